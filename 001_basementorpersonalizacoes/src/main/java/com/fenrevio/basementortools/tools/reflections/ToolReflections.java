/*
 * Finds classes under a package and its subpackages by running Spring's classpath scanner with a
 * single include filter, then loading each match by name. Both public methods go through buscar
 * and differ only in the filter and in whether abstract classes are kept.
 */
package com.fenrevio.basementortools.tools.reflections;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Busca classes no classpath (diretorio, jar ou war executavel) pelo scanner do Spring.
 */
public final class ToolReflections {

    private ToolReflections() {
    }

    /**
     * Classes do pacote e subpacotes que carregam a anotacao.
     */
    public static Class<?>[] getClasses(String pkg, Class<? extends Annotation> anotacao) throws ExceptionReflection {
        // Abstract classes are kept here; interfaces and non-static inner classes are not.
        return buscar(pkg, new AnnotationTypeFilter(anotacao), false).toArray(new Class<?>[0]);
    }

    /**
     * Classes concretas do pacote e subpacotes que implementam a interface.
     */
    @SuppressWarnings("rawtypes")
    public static List<Class> getClassesFromInterface(String pkg, Class<?> interfaceClass) throws ExceptionReflection {
        // Only concrete classes pass, so the interface itself and abstract implementations are
        // dropped; the result is copied into a raw list.
        return new ArrayList<>(buscar(pkg, new AssignableTypeFilter(interfaceClass), true));
    }

    private static List<Class<?>> buscar(String pkg, TypeFilter filtro, final boolean apenasConcretas) throws ExceptionReflection {
        // Default filters are off, so only the given filter includes classes; this override
        // replaces Spring's own candidate rule, which would also reject most abstract classes.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition bd) {
                return bd.getMetadata().isIndependent() && (apenasConcretas ? bd.getMetadata().isConcrete() : !bd.getMetadata().isInterface());
            }
        };
        scanner.addIncludeFilter(filtro);
        List<Class<?>> ret = new ArrayList<>();
        try {
            for (BeanDefinition bd : scanner.findCandidateComponents(pkg)) {
                // Loading uses the default class loader; a class that fails to load aborts the
                // whole scan rather than being skipped.
                ret.add(ClassUtils.forName(bd.getBeanClassName(), ClassUtils.getDefaultClassLoader()));
            }
        } catch (ClassNotFoundException | LinkageError | RuntimeException e) {
            throw new ExceptionReflection("Erro ao buscar classes do pacote " + pkg + ": " + e.getMessage(), e);
        }
        return ret;
    }
}
