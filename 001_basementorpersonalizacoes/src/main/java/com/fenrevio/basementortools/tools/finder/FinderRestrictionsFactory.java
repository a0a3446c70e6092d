/*
 * Maps a field's Java type to the search options used for it: the allowed comparison criteria, a
 * default input value, and conversion from text to value and back. Finders are built once in the
 * static block and looked up by class or by class name. Any type with no entry falls back to a
 * text finder offering contains, equals and not-equals.
 */
package com.fenrevio.basementortools.tools.finder;

import static com.fenrevio.basementortools.constants.ConstBaseEnumCriteria.*;

import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.util.ClassUtils;

/**
 * Devolve o OpFinder do tipo de um campo; tipos sem finder proprio usam o de texto.
 */
public final class FinderRestrictionsFactory {

    /**
     * Insertion-ordered, so lookup checks the types in registration order and the first assignable
     * match wins.
     */
    private static final Map<Class<?>, OpFinder<?>> FINDERS = new LinkedHashMap<>();
    /**
     * Fallback for unregistered types: text passes through unchanged, values are shown with
     * String.valueOf, and the default is empty text.
     */
    private static final OpFinder<Object> FINDER_TEXTO = new OpFinder<>(restricoes(ILIKE, EQ, NE), () -> "", s -> s, String::valueOf);

    static {
        // Numeric and date types get range criteria; Short and Boolean get equality only. These
        // maps are shared by the finders built below.
        Map<String, String> ordem = restricoes(EQ, NE, GT, GE, LT, LE, BETWEEN);
        Map<String, String> igualdade = restricoes(EQ, NE);
        FINDERS.put(Long.class, new OpFinder<>(ordem, () -> "0", Long::valueOf, String::valueOf));
        FINDERS.put(Integer.class, new OpFinder<>(ordem, () -> "0", Integer::valueOf, String::valueOf));
        FINDERS.put(Short.class, new OpFinder<>(igualdade, () -> "0", Short::valueOf, String::valueOf));
        // The comma is swapped for a dot, so a decimal typed as 1,5 parses as 1.5.
        FINDERS.put(Double.class, new OpFinder<>(ordem, () -> "0", s -> Double.valueOf(s.replace(',', '.')), String::valueOf));
        FINDERS.put(BigDecimal.class, new OpFinder<>(ordem, () -> "0", s -> new BigDecimal(s.replace(',', '.')), BigDecimal::toPlainString));
        // The default is today's date as dd/MM/yyyy, computed again on each call.
        FINDERS.put(Date.class, new OpFinder<>(ordem, () -> ToolDate.dateToStr(new Date()), ToolDate::strToDate, ToolDate::dateToStr));
        // Input is true for true or sim in any case, or for 1; anything else is false, and output
        // is Sim or Nao.
        FINDERS.put(Boolean.class, new OpFinder<>(igualdade, () -> "false",
                s -> "true".equalsIgnoreCase(s) || "sim".equalsIgnoreCase(s) || "1".equals(s), b -> b ? "Sim" : "Nao"));
    }

    private FinderRestrictionsFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> OpFinder<T> getRestrictions(Class<?> clazz) {
        if (clazz != null) {
            for (Map.Entry<Class<?>, OpFinder<?>> e : FINDERS.entrySet()) {
                // Primitive types are boxed first, so int finds the Integer entry;
                // isAssignableFrom also lets a subclass such as java.sql.Timestamp use the Date
                // finder.
                if (e.getKey().isAssignableFrom(ClassUtils.resolvePrimitiveIfNecessary(clazz))) {
                    return (OpFinder<T>) e.getValue();
                }
            }
        }
        // A null class or a type with no match gets the text finder; the unchecked cast relies on
        // the caller asking for a matching T.
        return (OpFinder<T>) FINDER_TEXTO;
    }

    /**
     * Recebe o nome completo da classe (SearchClassField.fieldClass).
     */
    public static <T> OpFinder<T> getRestrictions(String className) {
        Class<?> clazz = null;
        // A name that cannot be loaded with the default class loader is treated like null and gets
        // the text finder instead of throwing.
        if (className != null && ClassUtils.isPresent(className, null)) {
            clazz = ClassUtils.resolveClassName(className, null);
        }
        return getRestrictions(clazz);
    }

    private static Map<String, String> restricoes(ConstBaseEnumCriteria... criterios) {
        Map<String, String> ret = new LinkedHashMap<>();
        for (ConstBaseEnumCriteria c : criterios) {
            // The key is the enum constant name and the value its description, kept in the order
            // given.
            ret.put(c.name(), c.getDescricao());
        }
        return ret;
    }
}
