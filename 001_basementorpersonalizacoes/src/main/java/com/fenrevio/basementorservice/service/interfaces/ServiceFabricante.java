/*
 * Service contract for Fabricante entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Fabricante;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceFabricante extends ServiceGenericEntity<Fabricante, Long> {
}
