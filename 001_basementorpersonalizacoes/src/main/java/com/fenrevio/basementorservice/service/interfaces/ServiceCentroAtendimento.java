/*
 * Service contract for CentroAtendSubSetEmpresa entities keyed by Long, with only the generic
 * entity operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceCentroAtendimento extends ServiceGenericEntity<CentroAtendSubSetEmpresa, Long> {

}
