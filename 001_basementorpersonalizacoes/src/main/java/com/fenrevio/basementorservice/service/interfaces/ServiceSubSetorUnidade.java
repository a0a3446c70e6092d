/*
 * Service contract for SubSetorEmpresa entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceSubSetorUnidade extends ServiceGenericEntity<SubSetorEmpresa, Long> {

}
