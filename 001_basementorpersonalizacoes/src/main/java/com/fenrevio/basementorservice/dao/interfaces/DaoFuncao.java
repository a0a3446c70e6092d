/*
 * Data access contract for Funcao with only the generic entity operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Funcao;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoFuncao extends DAOGenericEntity<Funcao, Long> {}
