/*
 * Contract for loading one persisted entity by primary key, addressed either by entity name or by
 * mapped class.
 */
package com.fenrevio.web.mentor.dao.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

@Repository
public interface DaoConverterEntity extends DAOGeneric {
    Object getEntity(String entityName, Serializable id);
    Object getEntity(Class<?> entityClass, Serializable id);
}
