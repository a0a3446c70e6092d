/*
 * Holds a single shared registry that maps each entity class to the WEBAutoComplete implementation
 * serving it. The registry is filled once, when the instance is built, by scanning the impl
 * package and instantiating each class found there. ServiceWEBAutoCompleteImpl then looks up a
 * class here before falling back to its generic DAO.
 */
package com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos;

import com.fenrevio.basementorexceptions.exceptions.ExceptionRuntimeBase;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.EnumReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WEBAutoCompleteRepo {

    private static WEBAutoCompleteRepo instance;
    /**
     * Keyed by getEntityClass(); if two implementations report the same class, the one put last
     * replaces the earlier one.
     */
    private Map<Class<?>, WEBAutoComplete<?>> repo = new HashMap<>();

    public static WEBAutoCompleteRepo getInstance() {
        // The instance is built on first use; if construction throws, it stays null and the next
        // call tries again.
        if (instance == null) {
            try {
                instance = new WEBAutoCompleteRepo();
            } catch (ExceptionReflection e) {
                // Checked reflection failures are rethrown unchecked, so callers of getInstance
                // need no throws clause.
                throw new ExceptionErroProgramacao(e.getMessage(), e);
            }
        }
        return instance;
    }

    public WEBAutoCompleteRepo() throws ExceptionReflection {
        // registers every implementation found in the impl package under its entity class
        List<Class> classes = ToolReflections.getClassesFromInterface(
                "com.fenrevio.web.mentor.service.impl.framework.autocomplete.especificos.impl", WEBAutoComplete.class);
        classes
                .forEach(i -> {
                    if (WEBAutoComplete.class.isAssignableFrom(i)) {
                        try {
                            // Each implementation is created through its no-argument constructor,
                            // not by Spring, so implementations cannot rely on injected fields.
                            WEBAutoComplete<?> w = (WEBAutoComplete<?>) i.newInstance();
                            repo.put(w.getEntityClass(), w);
                        } catch (InstantiationException | IllegalAccessException e) {
                            e.printStackTrace();
                            // A class that cannot be instantiated aborts building the whole
                            // registry rather than being skipped.
                            throw new ExceptionRuntimeBase(EnumReflection.INSTANTIATION.getErrorCode(), e);
                        }
                    }
                });
    }

    public WEBAutoComplete<?> get(Class<?> clazz) {
        // A null result means the class has no specific implementation.
        return repo.get(clazz);
    }
}
