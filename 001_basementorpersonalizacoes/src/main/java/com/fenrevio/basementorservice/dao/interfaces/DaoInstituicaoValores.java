/*
 * Data access contract for InstituicaoValores: the generic operations plus a lookup by String
 * codigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoInstituicaoValores extends DAOGenericEntity<InstituicaoValores, Long> {

    InstituicaoValores getByCodigo(String codigo);
}
