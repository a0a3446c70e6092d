/*
 * Declares the single query returning rental contracts without a closing record, each with its
 * items, under Spring's @Transactional.
 */
package com.fenrevio.basementorpersonalizacoes.dao.interfaces;

import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoPERSSeSuite extends DAOGeneric {

    public List<PERSContratoLocacao> getDadosContrato();

}
