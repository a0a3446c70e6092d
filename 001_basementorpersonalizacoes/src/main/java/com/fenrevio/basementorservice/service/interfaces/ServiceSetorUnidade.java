/*
 * Service contract for SetorEmpresa entities keyed by Long, with only generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceSetorUnidade extends ServiceGenericEntity<SetorEmpresa, Long> {

}
