/*
 * Data access contract for Titulo: the generic operations plus a lookup by codigoAuxiliar.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoTitulo extends DAOGenericEntity<Titulo, Long> {

    Titulo getByCodigoAuxiliar(String codigoAuxiliar);
}
