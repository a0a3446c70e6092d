/*
 * Base for the DAOs that builds Criteria, HQL queries, null-aware restrictions and map-shaped
 * results on the current session. createAliasField turns dotted property paths into left-joined
 * aliases, and addField and addOrder both reuse it. The caller passes one aliases list per
 * Criteria, so an association shared by several paths is joined only once across those calls.
 * getExpression turns a ConstBaseEnumCriteria constant and its values into a single restriction.
 */
package com.fenrevio.basementorservice.dao;

import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.Transformers;

/**
 * Auxiliares de Criteria e HQL sobre a sessao corrente do bean "sessionFactory".
 */
public class DaoGenericImpl implements DAOGeneric {

    public Session getSession() {
        // Looks up the bean on every call, and getCurrentSession returns the session bound to the
        // current context, so callers must run where such a session exists, such as inside a
        // transaction.
        return ((SessionFactory) ConfApplicationContext.getBean("sessionFactory")).getCurrentSession();
    }

    protected Criteria criteria(Class<?> clazz) {
        return getSession().createCriteria(clazz);
    }

    protected Criteria criteria(String entityName) {
        return getSession().createCriteria(entityName);
    }

    protected Query query(String hql) {
        return getSession().createQuery(hql);
    }

    protected Criterion isNull(String property) {
        return Restrictions.isNull(property);
    }

    protected Criterion eq(String property, Object value) {
        // A null value becomes IS NULL, because an SQL equality with null never matches, so
        // eq("codigo", null) finds rows that have no codigo.
        return value == null ? Restrictions.isNull(property) : Restrictions.eq(property, value);
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> toHashList(Criteria criteria) {
        // Each row becomes a map keyed by the projection aliases, such as those given to addField.
        return criteria.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> toHashList(Query query) {
        // Does the same for HQL, where the keys are the select aliases.
        return query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * Projeta o caminho (criando os aliases das associacoes) com o alias dado e devolve a
     * propriedade resolvida.
     */
    protected String addField(Criteria criteria, String path, String alias, List<String> aliases, ProjectionList props) {
        // The returned prop is alias-qualified, for example "al_pessoa.nome", so it can be reused
        // in restrictions or orders on the same Criteria.
        String prop = createAliasField(criteria, path, aliases);
        props.add(Projections.property(prop), alias);
        return prop;
    }

    /**
     * "pessoa.complemento.cnpj" cria os aliases al_pessoa e al_pessoa_complemento (left join) e
     * devolve "al_pessoa_complemento.cnpj".
     */
    protected String createAliasField(Criteria criteria, String path, List<String> aliases) {
        String[] partes = path.split("\\.");
        String atual = null;
        // Every part except the last is an association to join, and the last part is the property
        // read from the final alias.
        for (int i = 0; i < partes.length - 1; i++) {
            // The alias chains the previous alias with the part name, so "cidade.uf.sigla" gives
            // al_cidade and then al_cidade_uf.
            String alias = (atual == null ? "al" : atual) + "_" + partes[i];
            // The shared list lets repeat calls reuse an existing join, so "cidade.nome" after
            // "cidade.uf.sigla" creates nothing new and returns "al_cidade.nome".
            if (!aliases.contains(alias)) {
                // A left outer join keeps root rows whose association is null. The first hop joins
                // from the root property, and later hops join from the previous alias.
                criteria.createAlias(atual == null ? partes[i] : atual + "." + partes[i], alias, JoinType.LEFT_OUTER_JOIN);
                aliases.add(alias);
            }
            atual = alias;
        }
        // A path without a dot creates no alias and comes back unchanged.
        return atual == null ? path : atual + "." + partes[partes.length - 1];
    }

    protected Criterion getExpression(String property, ConstBaseEnumCriteria criteria, Object value) {
        // The single-value form, where value2 stays null because only BETWEEN reads it.
        return getExpression(property, criteria, value, null);
    }

    protected Criterion getExpression(String property, ConstBaseEnumCriteria criteria, Object value1, Object value2) {
        switch (criteria) {
            case NE:
                // With a null value, NE means the property has a value, that is IS NOT NULL.
                return value1 == null ? Restrictions.isNotNull(property) : Restrictions.ne(property, value1);
            case ILIKE:
                // The value is wrapped in wildcards on both sides, and a null value becomes an
                // empty pattern that matches every non-null value of the property.
                return Restrictions.ilike(property, value1 == null ? "" : value1.toString(), MatchMode.ANYWHERE);
            case LIKE:
                // The case-sensitive counterpart of the ILIKE branch, with the same null handling.
                return Restrictions.like(property, value1 == null ? "" : value1.toString(), MatchMode.ANYWHERE);
            case GT:
                // GT, GE, LT and LE pass the value as it is, with no special case for null.
                return Restrictions.gt(property, value1);
            case GE:
                return Restrictions.ge(property, value1);
            case LT:
                return Restrictions.lt(property, value1);
            case LE:
                return Restrictions.le(property, value1);
            case BETWEEN:
                // value1 is the lower bound and value2 the upper bound, and SQL BETWEEN includes
                // both.
                return Restrictions.between(property, value1, value2);
            default:
                // Every other constant falls back to equality, where null becomes IS NULL.
                return eq(property, value1);
        }
    }

    protected void addOrder(Criteria criteria, String path, List<String> aliases) {
        // Orders ascending on the aliased path, joining any associations it needs through the same
        // aliases list.
        criteria.addOrder(Order.asc(createAliasField(criteria, path, aliases)));
    }
}
