/*
 * Spring repository for PlanoContaGerencial that adds a lookup by its String codigo to the generic
 * entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPlanoContaGerencial;

import org.springframework.stereotype.Repository;

@Repository
public class DaoPlanoContaGerencialImpl extends DaoGenericEntityImpl<PlanoContaGerencial, Long> implements DaoPlanoContaGerencial {

    @Override
    public PlanoContaGerencial findByCodigo(String codigo) {
        return (PlanoContaGerencial) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
