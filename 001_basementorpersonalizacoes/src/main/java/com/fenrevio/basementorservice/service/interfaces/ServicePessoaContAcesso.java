/*
 * Service contract for PessoaContAcesso entities keyed by Long, with only the generic entity
 * operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServicePessoaContAcesso extends ServiceGenericEntity<PessoaContAcesso, Long> {
}
