/*
 * Service contract for Pessoa entities that adds a lookup of the active person with a given CPF or
 * CNPJ.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServicePessoa extends ServiceGenericEntity<Pessoa, Long> {

    Pessoa getByCPFCNPJAtiva(String cpfCnpj);
}
