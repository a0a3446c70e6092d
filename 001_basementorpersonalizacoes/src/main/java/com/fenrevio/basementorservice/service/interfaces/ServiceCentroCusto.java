/*
 * Service contract for CentroCusto entities that adds a lookup of one cost centre by its code
 * text.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceCentroCusto extends ServiceGenericEntity<CentroCusto, Long> {

    CentroCusto findByCodigo(String codigo);
}
