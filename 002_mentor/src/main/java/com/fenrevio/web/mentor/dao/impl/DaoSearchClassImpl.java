/*
 * Backs a configurable search screen. findByVOClass loads the SearchClass metadata for a
 * value-object class. searchData runs a paged Criteria query over that class, projecting every
 * configured field plus the id field, and filters on the single chosen field using the chosen
 * operator and values. Rows come back as maps keyed by projection alias. The page position is kept
 * in TempSearchResult and may be moved back by searchData.
 */
package com.fenrevio.web.mentor.dao.impl;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.web.mentor.constants.ConstWebSearch;
import com.fenrevio.web.mentor.dao.interfaces.DaoSearchClass;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class DaoSearchClassImpl extends DaoGenericEntityImpl<SearchClass, Long> implements DaoSearchClass {

    @Override
    public SearchClass findByVOClass(String voClass) {
        // Expects at most one SearchClass per voClass value.
        return (SearchClass) toUnique(restrictions(criteria(), new Criterion[]{Restrictions.eq("voClass", voClass)}));
    }

    @Override
    public List<Map<String, Object>> searchData(TempSearchResult temp, String idField) {
        List<String> aliases = new LinkedList<>();
        Criteria c = criteria(temp.getSearchClass().getVoClass());
        ProjectionList list = Projections.projectionList();
        // Each field's alias is its identifier as text, so a field with identificador 7 shows up
        // in the row map under the key "7". The id field uses its own path as its alias.
        addFields(c, temp.getSearchClass(), aliases, list);
        addField(c, idField, idField, aliases, list);
        c.setProjection(list);
        // The restriction shares the same alias list, so a join already made for a projected path
        // is reused and not created twice.
        addRestricions(temp, c, idField, "aux", aliases, list);
        // Turns each projected row into a Map from alias to value, so no Object[] positions need
        // to be tracked.
        c.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        c.setMaxResults(ConstWebSearch.MAX_NR_RECORDS);
        c.setFirstResult(temp.getPosicaoPesquisa());
        List<Map<String, Object>> data = c.list();
        // An empty page moves the position back by the per-page count, never below the first
        // page, and runs the query once more. A repeat that is still empty is returned as it is.
        if (data.isEmpty()) {
            // For example, position 20 with 10 per page becomes 10, while position 5 becomes 0.
            // The new position stays in temp for later calls.
            temp.setPosicaoPesquisa(Math.max(0, temp.getPosicaoPesquisa() - temp.getNrRegistrosPorVez()));
            c.setMaxResults(ConstWebSearch.MAX_NR_RECORDS);
            c.setFirstResult(temp.getPosicaoPesquisa());
            data = c.list();
        }
        return data;
    }

    /**
     * Adds one projection per configured search field; a class with no search fields adds nothing
     * here.
     */
    protected void addFields(Criteria c, SearchClass search, List<String> aliases, ProjectionList list) {
        if (search.getSearchFields().isEmpty()) {
            return;
        }

        for (SearchClassField field : search.getSearchFields()) {
            addField(c, field.getPathField(), String.valueOf(field.getIdentificador()), aliases, list);
        }

    }

    private void addRestricions(TempSearchResult temp, Criteria c, String aliasField, String baseAlias, List<String> aliases, ProjectionList list) {
        // Both bounds go through the converter chosen for the search field's class, so text from
        // the screen becomes the field's type. The option text must match a ConstBaseEnumCriteria
        // constant name, otherwise valueOf throws IllegalArgumentException.
        Object value1 = FinderRestrictionsFactory.getRestrictions(temp.getSearchField().getFieldClass()).convertValue(temp.getValue1());
        Object value2 = FinderRestrictionsFactory.getRestrictions(temp.getSearchField().getFieldClass()).convertValue(temp.getValue2());
        String prop = createAliasField(c, temp.getSearchField().getPathField(), aliases);
        c.add(getExpression(prop, ConstBaseEnumCriteria.valueOf(temp.getOption()), value1, value2));
    }
}
