/*
 * Builds an autocomplete lookup with a Hibernate Criteria on the given class. It projects the
 * annotation's id field under the alias "identificador", then each listed field under the aliases
 * "1", "2" and so on in annotation order. It filters with an OR of case-insensitive likes on the
 * typed text over the fields flagged as queryable, orders by every listed field and returns at
 * most ten rows.
 */
package com.fenrevio.web.mentor.dao.impl;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.annotations.QueryWebFields;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.web.mentor.dao.interfaces.DaoAutoComplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Classe de implementações das dao genericas das classes implementadas para o
 * autocomplete
 */
@Repository
public class DaoAutoCompleteImpl extends DaoGenericImpl implements DaoAutoComplete {

    /**
     * Row cap for each lookup, so a short typed prefix cannot pull a whole table.
     */
    private static final int QUERY_MAX_RESULTS = 10;

    @Override
    public List<Object[]> getDataAutoComplete(Class<?> clazz, QueryWeb q, String strTyped) {
        Criteria criteria = criteria(clazz);
        List<String> repoAliases = new ArrayList<>();
        ProjectionList props = Projections.projectionList();
        addField(criteria, q.idField(), "identificador", repoAliases, props);

        List<QueryWebFields> fields = Arrays.asList(q.fields());
        int i = 1;
        List<Criterion> criterions = new LinkedList<>();
        for (QueryWebFields field : fields) {
            // The path returned here, which may go through an alias created for a nested property,
            // is the one the like is applied to. Pass repoAliases through so each join is made
            // only once.
            String fieldPath = addField(criteria, field.fieldName(), String.valueOf(i), repoAliases, props);
            if (field.isQuery()) {
                criterions.add(getExpression(fieldPath, ConstBaseEnumCriteria.ILIKE, strTyped));
            }
            i++;
        }
        criteria.add(Restrictions.or(criterions.toArray(new Criterion[]{})));
        // Ordering runs after every field has been added, so it reuses the aliases already
        // collected in repoAliases.
        Arrays.asList(q.fields()).forEach((field) -> {
            addOrder(criteria, field.fieldName(), repoAliases);
        });
        criteria.setProjection(props);
        criteria.setMaxResults(QUERY_MAX_RESULTS);
        return criteria.list();
    }

}
