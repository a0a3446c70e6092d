/*
 * Reads and writes the identifier and version of an entity by reflection, finding each as the bean
 * property whose getter carries the JPA Id or Version annotation. getValor and setVersion both
 * resolve the property through getPropriedade, so an annotation placed only on a field is not
 * found: the read returns null and the write is skipped.
 */
package com.fenrevio.basementortools.tools.hibernate;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.annotation.Annotation;

import javax.persistence.Id;
import javax.persistence.Version;

import org.springframework.beans.BeanUtils;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.NumberUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Leitura e escrita do id e da versao de entidades anotadas nos getters.
 */
public final class ToolHibernate {

    private ToolHibernate() {
    }

    public static String getVersionEntity(Object entidade) {
        Object versao = getValor(entidade, Version.class);
        return versao == null ? null : versao.toString();
    }

    /**
     * The cast throws ClassCastException when the Id getter returns a value that is not
     * Serializable; a null entity or no annotated getter yields null.
     */
    public static Serializable getIdFromEntity(Object entidade) {
        return (Serializable) getValor(entidade, Id.class);
    }

    /**
     * Grava a versao postada no formulario; entidade sem id fica sem versao para ser inserida.
     */
    @SuppressWarnings("unchecked")
    public static void setVersion(Object entidade, Long versao) {
        if (entidade == null || versao == null) {
            return;
        }
        PropertyDescriptor pd = getPropriedade(entidade.getClass(), Version.class);
        if (pd == null || pd.getWriteMethod() == null) {
            return;
        }
        // Once the entity has an id, the Long is converted to the property's own type, e.g. 3L
        // into an Integer version becomes 3; a value outside the target range makes NumberUtils
        // throw IllegalArgumentException.
        Object valor = getIdFromEntity(entidade) == null ? null
                : NumberUtils.convertNumberToTargetClass(versao, (Class<Number>) pd.getPropertyType());
        ReflectionUtils.invokeMethod(pd.getWriteMethod(), entidade, valor);
    }

    private static Object getValor(Object entidade, Class<? extends Annotation> anotacao) {
        if (entidade == null) {
            return null;
        }
        PropertyDescriptor pd = getPropriedade(entidade.getClass(), anotacao);
        return pd == null ? null : ReflectionUtils.invokeMethod(pd.getReadMethod(), entidade);
    }

    private static PropertyDescriptor getPropriedade(Class<?> clazz, Class<? extends Annotation> anotacao) {
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(clazz)) {
            // Returns the first match in descriptor order; AnnotationUtils also finds the
            // annotation on interface or superclass methods that the getter overrides.
            if (pd.getReadMethod() != null && AnnotationUtils.findAnnotation(pd.getReadMethod(), anotacao) != null) {
                return pd;
            }
        }
        return null;
    }
}
