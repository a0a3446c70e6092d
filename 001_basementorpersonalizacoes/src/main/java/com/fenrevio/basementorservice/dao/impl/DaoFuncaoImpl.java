/*
 * Spring repository for Funcao with no queries of its own; every operation comes from the generic
 * entity DAO it extends and the DaoFuncao contract.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Funcao;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoFuncao;

import org.springframework.stereotype.Repository;

@Repository
public class DaoFuncaoImpl extends DaoGenericEntityImpl<Funcao, Long> implements DaoFuncao {}
