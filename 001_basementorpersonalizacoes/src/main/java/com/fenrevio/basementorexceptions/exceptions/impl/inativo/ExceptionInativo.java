/*
 * Checked ExceptionBase subtype that forwards a message and an optional cause unchanged. It
 * inherits getFormattedMessage, which prefixes the text with "ExceptionInativo: ".
 */
package com.fenrevio.basementorexceptions.exceptions.impl.inativo;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInativo extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionInativo(String message) {
        super(message);
    }

    public ExceptionInativo(String message, Throwable cause) {
        super(message, cause);
    }
}
