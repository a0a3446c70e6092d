/*
 * Spring service for Endereco built on an injected DaoEndereco. getCidadeByCep returns a Cidade
 * rather than an Endereco: it forwards the cep string unchanged to the DAO, which it reaches by
 * casting the stored generic reference back to DaoEndereco.
 */
package com.fenrevio.basementorservice.service.impl.endereco;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementorservice.dao.interfaces.DaoEndereco;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEndereco;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceEnderecoImpl extends ServiceGenericEntityImpl<Endereco, Long> implements ServiceEndereco {

    @Autowired
    public ServiceEnderecoImpl(DaoEndereco dao) {
        super(dao);
    }

    @Override
    public Cidade getCidadeByCep(String cep) {
        return ((DaoEndereco) getGenericDao()).getCidadeByCep(cep);
    }
}
