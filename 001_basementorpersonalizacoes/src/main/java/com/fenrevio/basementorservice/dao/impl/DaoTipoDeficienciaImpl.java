/*
 * Spring repository for TipoDeficiencia that adds a lookup by Integer codigo to the generic entity
 * DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.TipoDeficiencia;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoDeficiencia;

import org.springframework.stereotype.Repository;

@Repository
public class DaoTipoDeficienciaImpl extends DaoGenericEntityImpl<TipoDeficiencia, Long> implements DaoTipoDeficiencia {

    @Override
    public TipoDeficiencia getByCodigo(Integer codigo) {
        return (TipoDeficiencia) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
