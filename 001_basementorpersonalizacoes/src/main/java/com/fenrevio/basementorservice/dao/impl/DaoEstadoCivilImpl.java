/*
 * Spring repository for EstadoCivil that adds one lookup by codigo on top of the generic entity
 * DAO it extends.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.EstadoCivil;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoEstadoCivil;

import org.springframework.stereotype.Repository;

@Repository
public class DaoEstadoCivilImpl extends DaoGenericEntityImpl<EstadoCivil, Long> implements DaoEstadoCivil {

    @Override
    public EstadoCivil getByCodigo(Long codigo) {
        return (EstadoCivil) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
