/*
 * Spring repository for PreCadastroColaborador that adds a lookup by CPF to the generic entity
 * DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPreCadastroColaborador;

import org.springframework.stereotype.Repository;

@Repository
public class DaoPreCadastroColaboradorImpl extends DaoGenericEntityImpl<PreCadastroColaborador, Long> implements DaoPreCadastroColaborador {

    @Override
    public PreCadastroColaborador getByCPF(String cpf) {
        return (PreCadastroColaborador) toUnique(criteria().add(eq("cpf", cpf)));
    }
}
