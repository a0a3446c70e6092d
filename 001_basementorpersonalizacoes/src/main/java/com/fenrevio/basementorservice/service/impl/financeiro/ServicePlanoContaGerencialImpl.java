/*
 * Spring service for PlanoContaGerencial over an injected DaoPlanoContaGerencial. It adds
 * findByCodigo, which returns the one entry the DAO finds for a code string.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorservice.dao.interfaces.DaoPlanoContaGerencial;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicePlanoContaGerencialImpl extends ServiceGenericEntityImpl<PlanoContaGerencial, Long> implements ServicePlanoContaGerencial {

    @Autowired
    public ServicePlanoContaGerencialImpl(DaoPlanoContaGerencial dao) {
        super(dao);
    }

    @Override
    public PlanoContaGerencial findByCodigo(String codigo) {
        // The cast holds because the only constructor accepts a DaoPlanoContaGerencial and the
        // base class stores it in a final field.
        return ((DaoPlanoContaGerencial) getGenericDao()).findByCodigo(codigo);
    }
}
