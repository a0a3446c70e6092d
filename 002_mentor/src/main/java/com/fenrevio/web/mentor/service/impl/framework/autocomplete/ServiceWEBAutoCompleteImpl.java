/*
 * Builds autocomplete suggestions for a model class named by its simple name. The class is loaded
 * and must carry a QueryWeb annotation. Rows come from a class-specific WEBAutoComplete registered
 * in WEBAutoCompleteRepo when one exists, and otherwise from the generic DaoAutoComplete. Each row
 * becomes a map holding the first column as "identificador" and all columns, formatted through the
 * annotation's mask, as "descricao".
 */
package com.fenrevio.web.mentor.service.impl.framework.autocomplete;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceAutoComplete;
import com.fenrevio.web.mentor.dao.interfaces.DaoAutoComplete;
import com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos.WEBAutoComplete;
import com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos.WEBAutoCompleteRepo;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBAutoCompleteImpl extends ServiceGenericImpl implements ServiceAutoComplete {

    @Autowired
    private DaoAutoComplete daoAutoComplete;

    @Override
    public List<Map<String, Object>> getDataAutoComplete(String clazzStr, String strTyped) {
        try {
            // Only simple names are expected: "Nodo" becomes
            // "com.fenrevio.basementor.model.vo.Nodo"; a fully qualified name would get the prefix
            // twice and fail to load.
            clazzStr = "com.fenrevio.basementor.model.vo." + clazzStr;
            Class<?> clazz = Class.forName(clazzStr);
            QueryWeb q = clazz.getAnnotation(QueryWeb.class);
            if (q == null) {
                // This RuntimeException is not a ClassNotFoundException, so it passes the catch
                // below unlogged.
                throw new RuntimeException("Classe nao mapeada para autocomplete - QueryWeb");
            }
            List<Object[]> data = getData(clazz, q, strTyped);
            List<Map<String, Object>> toRet = new LinkedList<>();
            data.forEach(i -> {
                Map<String, Object> temp = new HashMap<>();
                // Column 0 of each row is taken as the identifier, so every query behind getData
                // must return the key first.
                temp.put("identificador", i[0]);
                temp.put("descricao", getDescFormatted(i, q));
                toRet.add(temp);

            });
            return toRet;
        } catch (ClassNotFoundException e) {
            doLogError(e);
            throw new RuntimeException("Classe nao encontrada.", e);
        }
    }

    /**
     * A specific implementation takes priority over the generic DAO query for the same class.
     */
    private List<Object[]> getData(Class<?> clazz, QueryWeb q, String strTyped) {
        WEBAutoComplete<?> w = WEBAutoCompleteRepo.getInstance().get(clazz);
        if (w != null) {
            return w.getDataAutoComplete(q, strTyped);

        }
        return daoAutoComplete.getDataAutoComplete(clazz, q, strTyped);
    }

    private String getDescFormatted(Object[] item, QueryWeb q) {
        // Every column is turned into text first, so MessageFormat does no number or date
        // formatting and null appears as "null". With mask "{0} - {1}" and row {7, "Home"} the
        // result is "7 - Home".
        Object[] strings = new String[item.length];
        for (int i = 0; i < item.length; i++) {
            strings[i] = String.valueOf(item[i]);
        }
        return MessageFormat.format(q.mask(), strings);
    }
}
