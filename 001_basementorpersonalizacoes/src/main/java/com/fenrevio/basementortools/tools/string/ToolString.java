/*
 * Small string cleanups that return null for null input.
 */
package com.fenrevio.basementortools.tools.string;

import org.apache.commons.lang3.StringUtils;

public final class ToolString {

    private ToolString() {
    }

    public static String onlyNumbers(String texto) {
        // Strips every non-digit, e.g. "12.345-678" becomes "12345678".
        return texto == null ? null : texto.replaceAll("\\D", "");
    }

    public static String clearAndCut(String texto, int tamanho) {
        // Trims before cutting, so "  abc  " with 2 gives "ab".
        return texto == null ? null : StringUtils.left(texto.trim(), tamanho);
    }
}
