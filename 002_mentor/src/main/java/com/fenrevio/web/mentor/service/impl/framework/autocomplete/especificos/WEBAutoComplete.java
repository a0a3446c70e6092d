/*
 * Contract for a class-specific autocomplete data source, keyed by the entity class it serves.
 */
package com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos;

import com.fenrevio.basementor.annotations.QueryWeb;

import java.util.List;

public interface WEBAutoComplete<T> {

    List<Object[]> getDataAutoComplete(QueryWeb q, String strTyped);

    Class<T> getEntityClass();
}
