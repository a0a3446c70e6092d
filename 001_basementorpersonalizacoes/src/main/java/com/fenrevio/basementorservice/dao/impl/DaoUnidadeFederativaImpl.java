/*
 * Spring repository for UnidadeFederativa that adds a lookup by sigla to the generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoUnidadeFederativa;

import org.springframework.stereotype.Repository;

@Repository
public class DaoUnidadeFederativaImpl extends DaoGenericEntityImpl<UnidadeFederativa, Long> implements DaoUnidadeFederativa {

    @Override
    public UnidadeFederativa getBySigla(String sigla) {
        return (UnidadeFederativa) toUnique(criteria().add(eq("sigla", sigla)));
    }
}
