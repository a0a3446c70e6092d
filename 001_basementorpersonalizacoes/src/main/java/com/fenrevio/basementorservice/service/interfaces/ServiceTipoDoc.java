/*
 * Service contract for TipoDoc entities keyed by Long, with only generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTipoDoc extends ServiceGenericEntity<TipoDoc, Long> {}
