/*
 * Converts between Date and text: output is always dd/MM/yyyy, while input is tried against three
 * formats in order with strict parsing. formatDate turns driver date types back into a plain Date.
 */
package com.fenrevio.basementortools.tools.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ToolDate {

    private static final String FORMATO = "dd/MM/yyyy";
    private static final String[] FORMATOS_ACEITOS = {FORMATO, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd"};

    private ToolDate() {
    }

    public static String dateToStr(Date data) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe to
        // share.
        return data == null ? null : new SimpleDateFormat(FORMATO).format(data);
    }

    /**
     * Aceita dd/MM/yyyy, dd/MM/yyyy HH:mm:ss e yyyy-MM-dd; texto fora desses formatos lanca
     * IllegalArgumentException.
     */
    public static Date strToDate(String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            return null;
        }
        String valor = texto.trim();
        // Formats are tried in order and the first one that parses the whole text wins.
        for (String formato : FORMATOS_ACEITOS) {
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            // Strict parsing rejects a day of 32 instead of rolling it into the next month.
            sdf.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date data = sdf.parse(valor, pos);
            // The whole text must be consumed: dd/MM/yyyy followed by a time with seconds stops
            // the first parse early, so only the second format accepts it.
            if (data != null && pos.getIndex() == valor.length()) {
                return data;
            }
        }
        throw new IllegalArgumentException("Data invalida: " + texto);
    }

    /**
     * Copia como java.util.Date (datas vindas do banco sao java.sql.Timestamp), que as views formatam.
     */
    public static Date formatDate(Date data) {
        return data == null ? null : new Date(data.getTime());
    }
}
