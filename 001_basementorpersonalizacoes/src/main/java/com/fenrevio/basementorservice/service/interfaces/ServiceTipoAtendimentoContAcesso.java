/*
 * Service contract for TipoAtendimentoContAcesso entities keyed by Long, with only the generic
 * entity operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoAtendimentoContAcesso extends ServiceGenericEntity<TipoAtendimentoContAcesso, Long> {
}
