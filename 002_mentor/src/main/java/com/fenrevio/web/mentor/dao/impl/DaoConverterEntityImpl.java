/*
 * Loads one entity by primary key through the current Hibernate session, addressed either by
 * entity name or by mapped class. Session.get returns null when no row has that id.
 */
package com.fenrevio.web.mentor.dao.impl;

import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.web.mentor.dao.interfaces.DaoConverterEntity;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

@Repository
public class DaoConverterEntityImpl extends DaoGenericImpl implements DaoConverterEntity {

    @Override
    public Object getEntity(String entityName, Serializable id) {
        return getSession().get(entityName, id);
    }

    @Override
    public Object getEntity(Class<?> entityClass, Serializable id) {
        return getSession().get(entityClass, id);
    }
}
