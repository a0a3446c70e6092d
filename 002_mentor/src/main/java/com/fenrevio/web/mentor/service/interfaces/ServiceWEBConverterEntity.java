/*
 * Service contract that loads an entity by its identifier, found either by entity name or by
 * class, returned as Object.
 */
package com.fenrevio.web.mentor.service.interfaces;

import com.fenrevio.basementorservice.service.ServiceGeneric;

import java.io.Serializable;

import org.springframework.stereotype.Service;

@Service
public interface ServiceWEBConverterEntity extends ServiceGeneric {

    Object getEntity(String entityName, Serializable id);

    Object getEntity(Class<?> entityClass, Serializable id);

}
