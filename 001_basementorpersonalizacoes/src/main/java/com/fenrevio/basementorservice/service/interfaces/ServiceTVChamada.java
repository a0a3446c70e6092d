/*
 * Service contract for TVChamada entities keyed by Long, with only generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTVChamada extends ServiceGenericEntity<TVChamada, Long> {

}
