package com.fenrevio.web.mentor.dao.interfaces;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.List;

/**
 * Definições de funções para a consulta de autocomplete.
 */
public interface DaoAutoComplete extends DAOGeneric {

    /**
     * Each row holds the id first and the QueryWeb field values after it.
     */
    List<Object[]> getDataAutoComplete(Class<?> clazz, QueryWeb q, String strTyped);
}
