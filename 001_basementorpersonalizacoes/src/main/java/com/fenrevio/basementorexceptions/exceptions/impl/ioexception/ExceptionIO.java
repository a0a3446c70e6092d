/*
 * Checked ExceptionBase subtype that only forwards a message and an optional cause. Its formatted
 * message reads "ExceptionIO: " followed by the text.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionIO extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    public ExceptionIO(String message) {
        super(message);
    }

    public ExceptionIO(String message, Throwable cause) {
        super(message, cause);
    }
}
