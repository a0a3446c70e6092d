/*
 * Spring repository for OpcoesFinanceiras that adds a lookup of the financial options belonging to
 * a given Empresa.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoOpcoesFinanceiras;

import org.springframework.stereotype.Repository;

@Repository
public class DaoOpcoesFinanceirasImpl extends DaoGenericEntityImpl<OpcoesFinanceiras, Long> implements DaoOpcoesFinanceiras {

    @Override
    public OpcoesFinanceiras findByEmpresa(Empresa empresa) {
        return (OpcoesFinanceiras) toUnique(criteria().add(eq("empresa", empresa)));
    }
}
