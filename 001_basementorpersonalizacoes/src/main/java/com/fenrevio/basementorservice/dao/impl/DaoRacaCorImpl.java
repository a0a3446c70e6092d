/*
 * Spring repository for RacaCor that adds a lookup by Integer codigo to the generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.RacaCor;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoRacaCor;

import org.springframework.stereotype.Repository;

@Repository
public class DaoRacaCorImpl extends DaoGenericEntityImpl<RacaCor, Long> implements DaoRacaCor {

    @Override
    public RacaCor getByCodigo(Integer codigo) {
        return (RacaCor) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
