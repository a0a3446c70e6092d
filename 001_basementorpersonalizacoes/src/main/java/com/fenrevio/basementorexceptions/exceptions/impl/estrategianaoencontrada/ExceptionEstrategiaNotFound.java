/*
 * Checked ExceptionBase subtype that adds nothing of its own. It only forwards a message and an
 * optional cause, so callers must catch or declare it, and it formats as
 * "ExceptionEstrategiaNotFound: message".
 */
package com.fenrevio.basementorexceptions.exceptions.impl.estrategianaoencontrada;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionEstrategiaNotFound extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionEstrategiaNotFound(String message) {
        super(message);
    }

    public ExceptionEstrategiaNotFound(String message, Throwable cause) {
        super(message, cause);
    }
}
