/*
 * Backs autocomplete fields for Nodo: it builds a projection query from a QueryWeb description and
 * returns raw column arrays instead of entities.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.annotations.QueryWebFields;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoNodo;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoNodoImpl extends DaoGenericEntityImpl<Nodo, Long> implements DaoNodo {

    @Override
    @SuppressWarnings("unchecked")
    public List<Object[]> getDataAutoComplete(QueryWeb q, String strTyped) {
        Criteria c = criteria();
        List<String> aliases = new ArrayList<>();
        ProjectionList props = Projections.projectionList();
        addField(c, q.idField(), "identificador", aliases, props);
        // All query fields are OR-ed together, so a row matches when any field marked isQuery
        // matches the typed text. Fields not marked for query are still projected and sorted on.
        Disjunction ou = Restrictions.disjunction();
        int i = 1;
        for (QueryWebFields field : q.fields()) {
            String prop = addField(c, field.fieldName(), String.valueOf(i++), aliases, props);
            if (field.isQuery()) {
                ou.add(getExpression(prop, ConstBaseEnumCriteria.ILIKE, strTyped));
            }
            // Sorting follows the field order, so the first field is the primary sort key.
            addOrder(c, field.fieldName(), aliases);
        }
        c.add(ou);
        // Blocked nodes are excluded; only rows with bloqueado stored as 0 are returned.
        c.add(eq("bloqueado", (short) 0));
        c.setProjection(props);
        // At most 10 suggestions are returned per keystroke.
        c.setMaxResults(10);
        return c.list();
    }
}
