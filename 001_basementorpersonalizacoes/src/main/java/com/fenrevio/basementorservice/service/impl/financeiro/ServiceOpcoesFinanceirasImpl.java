/*
 * Spring service for OpcoesFinanceiras over an injected DaoOpcoesFinanceiras. findByEmpresa asks
 * the DAO for the single OpcoesFinanceiras of a given Empresa and returns it unchanged.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFinanceiras;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesFinanceiras;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceOpcoesFinanceirasImpl extends ServiceGenericEntityImpl<OpcoesFinanceiras, Long> implements ServiceOpcoesFinanceiras {

    @Autowired
    public ServiceOpcoesFinanceirasImpl(DaoOpcoesFinanceiras dao) {
        super(dao);
    }

    @Override
    public OpcoesFinanceiras findByEmpresa(Empresa empresa) {
        // The cast holds because the only constructor takes a DaoOpcoesFinanceiras and the base
        // class keeps it in a final field.
        return ((DaoOpcoesFinanceiras) getGenericDao()).findByEmpresa(empresa);
    }
}
