/*
 * Reflection-based fallback validator that walks the bean properties of any object and records an
 * error for each one whose getter carries a JPA mapping marking it mandatory and whose value is
 * null or blank text. Errors build up in a container held by the instance, so callers clear it
 * between runs, and prototype scope gives each injection point its own instance.
 */
package com.fenrevio.basementorservice.valid.impl;

import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.basementorservice.valid.model.ValidContainer;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Validador padrao: injetado em todo ValidGeneric<T> sem validador proprio (o tipo T fica sem
 * resolucao, e o Spring so o escolhe quando nenhum bean casa com o tipo exato). Acusa as
 * propriedades obrigatorias pelo mapeamento que estao nulas ou em branco.
 */
@Component
@Scope("prototype")
public class ValidGenericImpl<T> implements ValidGeneric<T> {

    private ValidContainer container = new ValidContainer();

    @Override
    public void clearContainer() {
        // Replaces the container instead of emptying it, so a container handed out earlier by
        // getContainer keeps its items.
        container = new ValidContainer();
    }

    @Override
    public boolean isValidData(T obj) {
        try {
            // Annotations are read from the getter methods only, so a mapping declared on a field
            // does not mark that property mandatory here.
            for (PropertyDescriptor pd : Introspector.getBeanInfo(obj.getClass()).getPropertyDescriptors()) {
                Method get = pd.getReadMethod();
                // The getter is invoked only when the property is mandatory, so getters of
                // unmapped properties never run.
                if (get != null && isObrigatorio(get) && isVazio(get.invoke(obj))) {
                    container.add(pd.getName(), MessagesBaseMentor.getMsg("error.campo.obrigatorio", pd.getName()));
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            // Introspection and invocation failures surface as a programming error, not as a
            // validation message.
            throw new ExceptionErroProgramacao(e.getMessage(), e);
        }
        return !hasErrors();
    }

    private boolean isObrigatorio(Method get) {
        Column c = get.getAnnotation(Column.class);
        ManyToOne m = get.getAnnotation(ManyToOne.class);
        JoinColumn j = get.getAnnotation(JoinColumn.class);
        // Mandatory means a column with nullable=false, a non-optional ManyToOne, or a join column
        // with nullable=false; e.g. @Column(nullable = false) on getNome makes a blank nome an
        // error.
        return (c != null && !c.nullable()) || (m != null && !m.optional()) || (j != null && !j.nullable());
    }

    private boolean isVazio(Object valor) {
        // Whitespace-only text counts as empty, so "  " fails; zero numbers and empty collections
        // pass.
        return valor == null || (valor instanceof String && ((String) valor).trim().isEmpty());
    }

    @Override
    public boolean hasErrors() {
        // Any item in the container means failure, including items left from an earlier run when
        // clearContainer was not called.
        return container.getItens().iterator().hasNext();
    }

    @Override
    public ValidContainer getContainer() {
        return container;
    }
}
