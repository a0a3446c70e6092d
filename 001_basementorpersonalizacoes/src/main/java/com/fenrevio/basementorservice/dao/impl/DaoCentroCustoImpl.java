/*
 * Repository for CentroCusto that adds a lookup by codigo to the generic operations.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCentroCusto;

import org.springframework.stereotype.Repository;

@Repository
public class DaoCentroCustoImpl extends DaoGenericEntityImpl<CentroCusto, Long> implements DaoCentroCusto {

    @Override
    public CentroCusto findByCodigo(String codigo) {
        // eq turns a null codigo into IS NULL. No match gives null, and more than one match makes
        // uniqueResult throw NonUniqueResultException.
        return (CentroCusto) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
