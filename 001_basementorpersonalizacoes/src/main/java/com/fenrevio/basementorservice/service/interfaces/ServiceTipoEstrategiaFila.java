/*
 * Service contract for TipoEstrategiaFila entities keyed by Long, with only the generic
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoEstrategiaFila;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoEstrategiaFila extends ServiceGenericEntity<TipoEstrategiaFila, Long> {

}
