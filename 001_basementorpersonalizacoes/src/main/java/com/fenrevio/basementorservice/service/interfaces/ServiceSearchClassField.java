/*
 * Service contract for SearchClassField entities keyed by Long, with only the generic entity
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceSearchClassField extends ServiceGenericEntity<SearchClassField, Long> {
}
