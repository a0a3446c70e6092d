/*
 * Service contract for CarteiraCobranca entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceCarteiraCobranca extends ServiceGenericEntity<CarteiraCobranca, Long> {}
