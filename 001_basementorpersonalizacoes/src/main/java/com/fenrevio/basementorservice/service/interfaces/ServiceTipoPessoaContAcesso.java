/*
 * Service contract for TipoPessoaContAcesso entities keyed by Long, with only the generic
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoPessoaContAcesso extends ServiceGenericEntity<TipoPessoaContAcesso, Long> {

}
