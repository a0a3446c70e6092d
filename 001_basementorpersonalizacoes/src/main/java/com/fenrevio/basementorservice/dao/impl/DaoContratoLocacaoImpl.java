/*
 * Repository for ContratoLocacao that adds nothing of its own. Get, merge-based save, delete,
 * ordered listing and count all come from DaoGenericEntityImpl, which reads the entity class from
 * this generic declaration.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoContratoLocacao;

import org.springframework.stereotype.Repository;

@Repository
public class DaoContratoLocacaoImpl extends DaoGenericEntityImpl<ContratoLocacao, Long> implements DaoContratoLocacao {}
