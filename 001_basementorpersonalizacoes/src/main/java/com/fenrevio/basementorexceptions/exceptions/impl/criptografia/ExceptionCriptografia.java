/*
 * Checked ExceptionBase subtype with no state of its own. Both constructors hand the message and
 * the optional cause straight to the base, so getFormattedMessage prints "ExceptionCriptografia: "
 * plus the message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.criptografia;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionCriptografia extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionCriptografia(String message) {
        super(message);
    }

    public ExceptionCriptografia(String message, Throwable cause) {
        super(message, cause);
    }
}
