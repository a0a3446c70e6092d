/*
 * Spring service for Pessoa over an injected DaoPessoa. getByCPFCNPJAtiva passes the cpfCnpj
 * string unchanged to the DAO, which it reaches by casting the stored generic reference back to
 * DaoPessoa, and returns the single Pessoa found.
 */
package com.fenrevio.basementorservice.service.impl.pessoa;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.interfaces.DaoPessoa;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicePessoaImpl extends ServiceGenericEntityImpl<Pessoa, Long> implements ServicePessoa {

    @Autowired
    public ServicePessoaImpl(DaoPessoa dao) {
        super(dao);
    }

    @Override
    public Pessoa getByCPFCNPJAtiva(String cpfCnpj) {
        return ((DaoPessoa) getGenericDao()).getByCPFCNPJAtiva(cpfCnpj);
    }
}
