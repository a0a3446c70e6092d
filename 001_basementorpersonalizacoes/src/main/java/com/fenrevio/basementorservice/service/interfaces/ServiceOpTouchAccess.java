/*
 * Service contract for OpTouchAccess entities keyed by Long, with only the generic entity
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceOpTouchAccess extends ServiceGenericEntity<OpTouchAccess, Long> {

}
