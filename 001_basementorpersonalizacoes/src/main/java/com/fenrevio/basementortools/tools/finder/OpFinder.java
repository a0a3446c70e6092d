/*
 * Bundles, for one field type, the allowed search criteria with a default value and the two
 * conversions between posted text and typed value. Instances come only from the package-private
 * constructor, which FinderRestrictionsFactory calls.
 */
package com.fenrevio.basementortools.tools.finder;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Opcoes de pesquisa e conversao de valores para um tipo de campo; criado por
 * FinderRestrictionsFactory.
 */
public class OpFinder<T> {

    private final Map<String, String> restricoes;
    private final Supplier<String> valorPadrao;
    private final Function<String, T> conversor;
    private final Function<T, String> formatador;

    OpFinder(Map<String, String> restricoes, Supplier<String> valorPadrao, Function<String, T> conversor, Function<T, String> formatador) {
        this.restricoes = restricoes;
        this.valorPadrao = valorPadrao;
        this.conversor = conversor;
        this.formatador = formatador;
    }

    /**
     * Nome da ConstBaseEnumCriteria -> descricao, na ordem de exibicao.
     */
    public Map<String, String> getRestrictions() {
        // Returns the shared map itself, which other finders may hold as well.
        return restricoes;
    }

    public String getDefaultValueStrNative() {
        return valorPadrao.get();
    }

    public T convertValue(String valor) {
        // Blank input gives null without calling the converter; other input is trimmed first, e.g.
        // " 42 " becomes Long 42 with the Long finder.
        return valor == null || valor.trim().isEmpty() ? null : conversor.apply(valor.trim());
    }

    public String convertValueToString(T valor) {
        // Null stays null, so a formatter is never called with null.
        return valor == null ? null : formatador.apply(valor);
    }
}
