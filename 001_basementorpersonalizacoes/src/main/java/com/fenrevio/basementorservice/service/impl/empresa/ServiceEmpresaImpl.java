/*
 * Spring service for Empresa built on an injected DaoEmpresa. Besides the inherited operations, it
 * offers findByCnpj, which passes the given string unchanged to the DAO (the stored generic
 * reference cast back to DaoEmpresa) and returns its result.
 */
package com.fenrevio.basementorservice.service.impl.empresa;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceEmpresaImpl extends ServiceGenericEntityImpl<Empresa, Long> implements ServiceEmpresa {

    @Autowired
    public ServiceEmpresaImpl(DaoEmpresa dao) {
        super(dao);
    }

    @Override
    public Empresa findByCnpj(String cnpj) {
        return ((DaoEmpresa) getGenericDao()).findByCnpj(cnpj);
    }
}
