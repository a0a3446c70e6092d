/*
 * Delegates entity lookups to the injected DaoConverterEntity, either by entity name or by entity
 * class, together with a primary key. Both overloads return whatever the DAO returns, adding no
 * checks, conversion or caching of their own.
 */
package com.fenrevio.web.mentor.service.impl.converterentity;

import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.web.mentor.dao.interfaces.DaoConverterEntity;
import com.fenrevio.web.mentor.service.interfaces.ServiceWEBConverterEntity;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBConverterEntityImpl extends ServiceGenericImpl implements ServiceWEBConverterEntity {

    @Autowired
    private DaoConverterEntity daoConverterEntity;

    @Override
    public Object getEntity(String entityName, Serializable id) {
        // The name and id are passed through unchanged, so any validation or not-found handling
        // comes from the DAO.
        return daoConverterEntity.getEntity(entityName, id);
    }

    @Override
    public Object getEntity(Class<?> entityClass, Serializable id) {
        return daoConverterEntity.getEntity(entityClass, id);
    }
}
