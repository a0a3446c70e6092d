/*
 * Unchecked exception whose message is the error code passed in together with a cause.
 */
package com.fenrevio.basementorexceptions.exceptions;

public class ExceptionRuntimeBase extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ExceptionRuntimeBase(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }
}
