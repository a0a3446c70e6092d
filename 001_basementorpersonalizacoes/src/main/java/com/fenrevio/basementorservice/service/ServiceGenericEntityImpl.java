/*
 * Implements each operation of ServiceGenericEntity by forwarding it, with its arguments
 * unchanged, to the one DAO given at construction, and returns the DAO's result as is. The class
 * extends ServiceGenericImpl, which is marked @Transactional, so each forwarded call runs in a
 * transaction.
 */
package com.fenrevio.basementorservice.service;

import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.io.Serializable;
import java.util.List;

public class ServiceGenericEntityImpl<T, K extends Serializable> extends ServiceGenericImpl implements ServiceGenericEntity<T, K> {

    /**
     * Set once in the constructor. Subclasses with extra queries cast it back to the DAO type
     * their constructor took, which holds because that constructor takes only that type.
     */
    private final DAOGenericEntity<T, K> genericDao;

    public ServiceGenericEntityImpl(DAOGenericEntity<T, K> genericDao) {
        this.genericDao = genericDao;
    }

    public DAOGenericEntity<T, K> getGenericDao() {
        return genericDao;
    }

    @Override
    public T get(Serializable id) {
        return getGenericDao().get(id);
    }

    @Override
    public T getFirst() {
        return getGenericDao().getFirst();
    }

    @Override
    public List<T> findAll() {
        return getGenericDao().findAll();
    }

    @Override
    public T saveOrUpdate(T entity) {
        return getGenericDao().saveOrUpdate(entity);
    }

    @Override
    public void delete(T entity) {
        getGenericDao().delete(entity);
    }

    @Override
    public T refresh(T entity) {
        return getGenericDao().refresh(entity);
    }

    @Override
    public long countOf() {
        return getGenericDao().countOf();
    }
}
