/*
 * Service contract for TipoAtendTipoPessoaContAcesso entities keyed by Long, with only the generic
 * entity operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoAtendTipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoAtendTipoPessoaContAcesso extends ServiceGenericEntity<TipoAtendTipoPessoaContAcesso, Long> {
}
