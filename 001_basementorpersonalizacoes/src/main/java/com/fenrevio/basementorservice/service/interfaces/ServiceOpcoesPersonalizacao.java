/*
 * Service contract for OpcoesPersonalizacao entities keyed by Long, with only the generic entity
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceOpcoesPersonalizacao extends ServiceGenericEntity<OpcoesPersonalizacao, Long> {

}
