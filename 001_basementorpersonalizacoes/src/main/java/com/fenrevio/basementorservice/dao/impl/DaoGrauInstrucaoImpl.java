/*
 * Spring repository for GrauInstrucao that adds a lookup by codigo to the generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.GrauInstrucao;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoGrauInstrucao;

import org.springframework.stereotype.Repository;

@Repository
public class DaoGrauInstrucaoImpl extends DaoGenericEntityImpl<GrauInstrucao, Long> implements DaoGrauInstrucao {

    @Override
    public GrauInstrucao getByCodigo(Integer codigo) {
        return (GrauInstrucao) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
