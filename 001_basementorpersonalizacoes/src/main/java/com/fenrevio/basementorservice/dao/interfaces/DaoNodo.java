package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;

/**
 * Rows hold identificador, then the QueryWeb field values; at most ten rows.
 */
public interface DaoNodo extends DAOGenericEntity<Nodo, Long> {

    /**
     * Nodos nao bloqueados cujos campos de pesquisa contem o texto; identificador na coluna 0.
     */
    List<Object[]> getDataAutoComplete(QueryWeb q, String strTyped);
}
