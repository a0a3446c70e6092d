/*
 * Data access contract for Endereco: the generic operations plus a Cidade lookup from a CEP.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoEndereco extends DAOGenericEntity<Endereco, Long> {

    Cidade getCidadeByCep(String cep);
}
