/*
 * Data access contract for CentroCusto: the generic operations plus a lookup by String codigo.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoCentroCusto extends DAOGenericEntity<CentroCusto, Long> {

    CentroCusto findByCodigo(String codigo);
}
