/*
 * Service contract for Nodo entities keyed by Long, with only generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceNodo extends ServiceGenericEntity<Nodo, Long> {
}
