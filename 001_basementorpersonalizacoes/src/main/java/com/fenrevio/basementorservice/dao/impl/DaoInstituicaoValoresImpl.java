/*
 * Spring repository for InstituicaoValores that adds a lookup by a String codigo to the generic
 * entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoInstituicaoValores;

import org.springframework.stereotype.Repository;

@Repository
public class DaoInstituicaoValoresImpl extends DaoGenericEntityImpl<InstituicaoValores, Long> implements DaoInstituicaoValores {

    @Override
    public InstituicaoValores getByCodigo(String codigo) {
        return (InstituicaoValores) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
