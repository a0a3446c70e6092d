/*
 * Data access contract for ContratoLocacao with only the generic entity operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoContratoLocacao extends DAOGenericEntity<ContratoLocacao, Long> {}
