/*
 * Root of the checked exceptions. It adds getFormattedMessage, which puts the simple name of the
 * concrete class in front of the message.
 */
package com.fenrevio.basementorexceptions.exceptions;

/**
 * Base das excecoes verificadas do sistema.
 */
public class ExceptionBase extends Exception {

    private static final long serialVersionUID = 1L;

    public ExceptionBase(String message) {
        super(message);
    }

    public ExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The name comes from the runtime class, so new ExceptionIO("disco") formats as "ExceptionIO:
     * disco".
     */
    public String getFormattedMessage() {
        return getClass().getSimpleName() + ": " + getMessage();
    }
}
