/*
 * Search metadata access: finds a SearchClass by its value-object class name and fetches one page
 * of matching rows as alias-keyed maps.
 */
package com.fenrevio.web.mentor.dao.interfaces;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;
import java.util.Map;

public interface DaoSearchClass extends DAOGenericEntity<SearchClass, Long> {

    SearchClass findByVOClass(String voClass);

    List<Map<String, Object>> searchData(TempSearchResult temp, String idField);

}
