/*
 * Checked ExceptionBase subtype with no fields. It passes the message and the optional cause
 * straight through and formats as "ExceptionReflection: message".
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionReflection extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionReflection(String message) {
        super(message);
    }

    public ExceptionReflection(String message, Throwable cause) {
        super(message, cause);
    }
}
