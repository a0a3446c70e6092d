/*
 * Service contract for BusinessIntelligence entities keyed by Long, with only the generic entity
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceBusinessIntelligence extends ServiceGenericEntity<BusinessIntelligence, Long> {
}
