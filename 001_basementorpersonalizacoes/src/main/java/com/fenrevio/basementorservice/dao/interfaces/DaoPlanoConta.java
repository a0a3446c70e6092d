/*
 * Data access contract for PlanoConta: the generic operations plus a lookup by String codigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoPlanoConta extends DAOGenericEntity<PlanoConta, Long> {

    PlanoConta findByCodigo(String codigo);
}
