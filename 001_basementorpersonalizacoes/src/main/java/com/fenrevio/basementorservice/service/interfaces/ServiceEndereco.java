/*
 * Service contract for Endereco entities that adds a lookup resolving the Cidade for a given CEP
 * string.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceEndereco extends ServiceGenericEntity<Endereco, Long> {

    Cidade getCidadeByCep(String cep);
}
