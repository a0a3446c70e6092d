/*
 * Service contract for TipoIdentContAcesso entities keyed by Long, with only the generic
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoIdentificacao extends ServiceGenericEntity<TipoIdentContAcesso, Long> {
}
