/*
 * Service contract for CartaoIdentContAcesso entities that adds a query listing the cards ordered
 * by their code.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import java.util.List;

public interface ServiceCartaoIdentificacao extends ServiceGenericEntity<CartaoIdentContAcesso, Long> {

    List<CartaoIdentContAcesso> findCartoesOrdernadosCodigo();
}
