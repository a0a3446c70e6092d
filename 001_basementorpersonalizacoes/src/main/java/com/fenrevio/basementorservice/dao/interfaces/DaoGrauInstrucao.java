/*
 * Data access contract for GrauInstrucao: the generic operations plus a lookup by Integer codigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.GrauInstrucao;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoGrauInstrucao extends DAOGenericEntity<GrauInstrucao, Long> {

    GrauInstrucao getByCodigo(Integer codigo);
}
