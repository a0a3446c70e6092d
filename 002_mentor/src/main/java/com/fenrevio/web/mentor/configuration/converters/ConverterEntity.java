/*
 * Spring converter that turns a request id into the entity it names, for every entity type the
 * Hibernate session factory maps. The supported String-to-entity pairs come from the factory's
 * metamodel. Conversion parses the id to a Long and passes loading to ServiceWEBConverterEntity.
 */
package com.fenrevio.web.mentor.configuration.converters;

import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.web.mentor.service.interfaces.ServiceWEBConverterEntity;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.metamodel.EntityType;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.GenericConverter;
import org.springframework.stereotype.Component;

@Component
public class ConverterEntity implements GenericConverter {

    @Autowired
    private ServiceWEBConverterEntity service;

    @Override
    public Set<ConvertiblePair> getConvertibleTypes() {
        Set<ConvertiblePair> convertiblePairs = new HashSet<ConvertiblePair>();
        // The session factory is looked up from the application context at call time instead of
        // being injected.
        Set<EntityType<?>> entities = getSessionFactory().getMetamodel().getEntities();
        for (@SuppressWarnings("rawtypes") EntityType ent : entities) {
            Class<?> cl = ent.getJavaType();
            convertiblePairs.add(new GenericConverter.ConvertiblePair(String.class, cl));
        }
        return convertiblePairs;
    }

    private SessionFactory getSessionFactory() {
        return (SessionFactory) ConfApplicationContext.getBean("sessionFactory");
    }

    @Override
    public Object convert(Object source, TypeDescriptor sourceType, TypeDescriptor targetType) {
        // A null or empty value converts to null, so a blank form field binds as no entity.
        if (source == null || source.toString().length() == 0) {
            return null;
        } else {
            Long id;
            if (source instanceof Number) {
                id = ((Number) source).longValue();
            } else {
                // Non-numeric text makes Long.valueOf throw NumberFormatException; surrounding
                // spaces are not trimmed.
                id = Long.valueOf(source.toString());
            }
            // targetType.getType() is the entity class the binder asked for.
            return service.getEntity(targetType.getType(), id);
        }
    }

}
