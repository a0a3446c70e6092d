/*
 * Entity service contract for SearchClass with Long keys, adding a lookup by a voClass string and
 * a search that fills a TempSearchResult for a class.
 */
package com.fenrevio.web.mentor.service.interfaces;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceWEBSearchClass extends ServiceGenericEntity<SearchClass, Long> {

    public SearchClass findByVOClass(String voClass);

    public TempSearchResult searchData(TempSearchResult search, Class<?> clazz);
}
