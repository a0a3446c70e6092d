/*
 * Checked ExceptionBase subtype with no extra state. Its constructors pass the message and the
 * optional cause to the base, and getFormattedMessage yields "ExceptionInvalidState: message".
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invalidstate;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidState extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionInvalidState(String message) {
        super(message);
    }

    public ExceptionInvalidState(String message, Throwable cause) {
        super(message, cause);
    }
}
