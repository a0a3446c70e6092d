/*
 * Repository for Endereco that adds a query for the Cidade whose CEP range contains a given CEP.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoEndereco;
import com.fenrevio.basementortools.tools.string.ToolString;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DaoEnderecoImpl extends DaoGenericEntityImpl<Endereco, Long> implements DaoEndereco {

    @Override
    public Cidade getCidadeByCep(String cep) {
        // Cada cidade guarda a faixa de CEPs (so digitos, 8 posicoes) que lhe pertence.
        Query q = query("from Cidade c where :cep between c.cepInicial and c.cepFinal");
        // The parameter is bound as text, so the between compares strings. With equal-length digit
        // strings, such as "12345678" against "12000000" and "12999999", text order equals numeric
        // order.
        q.setString("cep", ToolString.onlyNumbers(cep));
        // When ranges overlap, one city comes back instead of uniqueResult failing, and a CEP that
        // falls in no range gives null.
        q.setMaxResults(1);
        return (Cidade) q.uniqueResult();
    }
}
