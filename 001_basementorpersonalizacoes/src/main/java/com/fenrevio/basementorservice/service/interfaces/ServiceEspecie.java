/*
 * Service contract for Especie entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceEspecie extends ServiceGenericEntity<Especie, Long> {
}
