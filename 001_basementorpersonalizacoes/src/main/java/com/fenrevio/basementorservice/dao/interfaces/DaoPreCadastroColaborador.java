/*
 * Data access contract for PreCadastroColaborador: the generic operations plus a lookup by CPF
 * string.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoPreCadastroColaborador extends DAOGenericEntity<PreCadastroColaborador, Long> {

    PreCadastroColaborador getByCPF(String cpf);
}
