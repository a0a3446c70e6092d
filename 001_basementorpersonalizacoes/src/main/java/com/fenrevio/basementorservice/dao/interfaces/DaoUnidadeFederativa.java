/*
 * Data access contract for UnidadeFederativa: the generic operations plus a lookup by sigla.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoUnidadeFederativa extends DAOGenericEntity<UnidadeFederativa, Long> {

    UnidadeFederativa getBySigla(String sigla);
}
