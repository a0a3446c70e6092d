/*
 * Spring repository for PlanoConta that adds a lookup by String codigo to the generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPlanoConta;

import org.springframework.stereotype.Repository;

@Repository
public class DaoPlanoContaImpl extends DaoGenericEntityImpl<PlanoConta, Long> implements DaoPlanoConta {

    @Override
    public PlanoConta findByCodigo(String codigo) {
        return (PlanoConta) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
