/*
 * Data access contract for CartaoIdentContAcesso: the generic operations plus the listing
 * findCartoesOrdernadosCodigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;

public interface DaoCartaoIdentificacao extends DAOGenericEntity<CartaoIdentContAcesso, Long> {

    List<CartaoIdentContAcesso> findCartoesOrdernadosCodigo();
}
