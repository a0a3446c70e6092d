/*
 * Data access contract for TipoDeficiencia: the generic operations plus a lookup by Integer
 * codigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.TipoDeficiencia;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoTipoDeficiencia extends DAOGenericEntity<TipoDeficiencia, Long> {

    TipoDeficiencia getByCodigo(Integer codigo);
}
