/*
 * Data access contract for SearchClassField with only the generic entity operations.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

public interface DaoSearchClassField extends DAOGenericEntity<SearchClassField, Long> {
}
