/*
 * Service contract for TotemContAcesso entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTotemContAcesso extends ServiceGenericEntity<TotemContAcesso, Long> {

}
