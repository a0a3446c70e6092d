/*
 * Supplies autocomplete rows for Nodo by delegating to the DaoNodo bean. WEBAutoCompleteRepo
 * registers it under the class returned by getEntityClass.
 */
package com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos.impl;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorservice.dao.interfaces.DaoNodo;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos.WEBAutoComplete;

import java.util.List;

public class WEBNodoAutoComplete implements WEBAutoComplete<Nodo> {

    @Override
    public List<Object[]> getDataAutoComplete(QueryWeb q, String strTyped) {
        // The DAO is fetched from the application context on each call because the registry
        // creates this class with newInstance, outside Spring injection.
        return ConfApplicationContext.getBean(DaoNodo.class).getDataAutoComplete(q, strTyped);
    }

    @Override
    public Class<Nodo> getEntityClass() {
        return Nodo.class;
    }
}
