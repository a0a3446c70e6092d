/*
 * Service contract for SearchClass entities that adds a lookup by the value-object class name and
 * a search that fills a TempSearchResult for a given class.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceSearchClass extends ServiceGenericEntity<SearchClass, Long> {

    SearchClass findByVOClass(String voClass);

    TempSearchResult searchData(TempSearchResult temp, Class<?> voClass);
}
