/*
 * Spring repository for Pessoa that adds a lookup of an active person by CPF or CNPJ.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPessoa;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoPessoaImpl extends DaoGenericEntityImpl<Pessoa, Long> implements DaoPessoa {

    @Override
    public Pessoa getByCPFCNPJAtiva(String cpfCnpj) {
        return (Pessoa) toUnique(criteria().add(Restrictions.eq("cpfCnpj", cpfCnpj)).add(eq("ativo", (short) 1)).setMaxResults(1));
    }
}
