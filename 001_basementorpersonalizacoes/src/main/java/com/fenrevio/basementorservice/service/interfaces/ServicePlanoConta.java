/*
 * Service contract for PlanoConta entities that adds a lookup of one account plan entry by its
 * code.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServicePlanoConta extends ServiceGenericEntity<PlanoConta, Long> {

    PlanoConta findByCodigo(String codigo);
}
