/*
 * Generic Hibernate DAO for one entity type, built on the session and Criteria helpers of
 * DaoGenericImpl. The entity class is fixed once at construction, either read from a subclass's
 * generic declaration or passed in, and every query builds its Criteria from it. findAll and
 * getFirst share a private ordering by the entity's identifier property, so both follow ascending
 * key order.
 */
package com.fenrevio.basementorservice.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;

/**
 * DAO de uma entidade: por heranca (DaoXImpl extends DaoGenericEntityImpl&lt;X, Long&gt;) ou
 * criada com a classe da entidade.
 */
@SuppressWarnings("unchecked")
public class DaoGenericEntityImpl<T, K extends Serializable> extends DaoGenericImpl implements DAOGenericEntity<T, K> {

    /**
     * Set once in a constructor and used by every query method.
     */
    private final Class<T> entityClass;

    public DaoGenericEntityImpl() {
        // Reads the first type argument of the direct superclass, so it only works from a subclass
        // that names T. For example, DaoCentroCustoImpl extends DaoGenericEntityImpl<CentroCusto,
        // Long> yields CentroCusto.class, while a plain instance fails the ParameterizedType cast.
        entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public DaoGenericEntityImpl(Class<T> entityClass) {
        // For use without a subclass, where the given class is taken as it is.
        this.entityClass = entityClass;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    @Override
    public T get(Serializable id) {
        // A null id returns null immediately instead of reaching Session.get.
        return id == null ? null : getSession().get(entityClass, id);
    }

    @Override
    public T saveOrUpdate(T entity) {
        // merge copies the state onto the instance the session manages and returns that instance,
        // so callers must keep the returned object because a detached argument stays detached.
        return (T) getSession().merge(entity);
    }

    @Override
    public void delete(T entity) {
        // Session.delete needs an instance attached to this session, so a detached entity is
        // merged first and the managed copy is the one removed.
        getSession().delete(getSession().contains(entity) ? entity : getSession().merge(entity));
    }

    @Override
    public List<T> findAll() {
        return ordenado().list();
    }

    @Override
    public T getFirst() {
        // Limiting the result to one row stops uniqueResult from failing when several rows exist,
        // and an empty table gives null.
        return (T) ordenado().setMaxResults(1).uniqueResult();
    }

    @Override
    public T refresh(T entity) {
        if (entity == null) {
            return null;
        }
        // Reads the identifier through the persistence unit util and fetches the row again with
        // get, so an entity without an id ends with get returning null.
        Serializable id = (Serializable) getSession().getSessionFactory().getPersistenceUnitUtil().getIdentifier(entity);
        return get(id);
    }

    @Override
    public long countOf() {
        // The rowCount projection returns a Long.
        return (Long) criteria().setProjection(Projections.rowCount()).uniqueResult();
    }

    protected Criteria criteria() {
        return criteria(entityClass);
    }

    protected Criteria restrictions(Criteria criteria, Criterion[] criterions) {
        // Adds each criterion in array order, and an empty array leaves the Criteria unchanged.
        for (Criterion c : criterions) {
            criteria.add(c);
        }
        return criteria;
    }

    protected Object toUnique(Criteria criteria) {
        return criteria.uniqueResult();
    }

    private Criteria ordenado() {
        // Takes the identifier property name from Hibernate metadata, so the ordering works
        // whatever the key is called.
        String id = getSession().getSessionFactory().getClassMetadata(entityClass).getIdentifierPropertyName();
        return criteria().addOrder(Order.asc(id));
    }
}
