/*
 * Service contract for Empresa entities that adds a lookup of a single company by its CNPJ.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceEmpresa extends ServiceGenericEntity<Empresa, Long> {

    Empresa findByCnpj(String cnpj);

}
