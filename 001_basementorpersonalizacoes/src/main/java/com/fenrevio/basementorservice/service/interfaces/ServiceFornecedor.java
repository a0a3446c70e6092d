/*
 * Service contract for Fornecedor entities keyed by Long, with only the generic operations.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Fornecedor;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceFornecedor extends ServiceGenericEntity<Fornecedor, Long> {
}
