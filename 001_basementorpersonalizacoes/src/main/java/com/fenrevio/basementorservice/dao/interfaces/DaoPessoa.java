/*
 * Data access contract for Pessoa: the generic operations plus an active-person lookup by
 * CPF/CNPJ.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoPessoa extends DAOGenericEntity<Pessoa, Long> {

    Pessoa getByCPFCNPJAtiva(String cpfCnpj);
}
