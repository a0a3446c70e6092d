/*
 * Service contract for PlanoContaGerencial entities that adds a lookup of one managerial account
 * plan entry by its code text.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServicePlanoContaGerencial extends ServiceGenericEntity<PlanoContaGerencial, Long> {

    PlanoContaGerencial findByCodigo(String codigo);
}
