/*
 * Service contract for OpcoesFinanceiras entities that adds a lookup of the single financial
 * options record belonging to a given Empresa.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceOpcoesFinanceiras extends ServiceGenericEntity<OpcoesFinanceiras, Long> {

    OpcoesFinanceiras findByEmpresa(Empresa empresa);
}
