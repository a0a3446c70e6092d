/*
 * Spring repository for SearchClassField with no queries of its own; all access goes through the
 * inherited generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoSearchClassField;

import org.springframework.stereotype.Repository;

@Repository
public class DaoSearchClassFieldImpl extends DaoGenericEntityImpl<SearchClassField, Long> implements DaoSearchClassField {
}
