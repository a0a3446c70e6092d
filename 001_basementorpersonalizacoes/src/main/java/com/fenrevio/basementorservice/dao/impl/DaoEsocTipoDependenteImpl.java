/*
 * Repository for EsocTipoDependente that adds a lookup by its Integer codigo to the generic DAO
 * operations.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.EsocTipoDependente;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoEsocTipoDependente;

import org.springframework.stereotype.Repository;

@Repository
public class DaoEsocTipoDependenteImpl extends DaoGenericEntityImpl<EsocTipoDependente, Long> implements DaoEsocTipoDependente {

    @Override
    public EsocTipoDependente getByCodigo(Integer codigo) {
        // A null codigo searches for IS NULL. A code with no match gives null, and duplicate codes
        // make uniqueResult throw.
        return (EsocTipoDependente) toUnique(criteria().add(eq("codigo", codigo)));
    }
}
