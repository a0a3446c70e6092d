/*
 * Checked ExceptionBase subtype that takes either free text, with an optional cause, or a code
 * from EnumExcepInvalidData.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

import com.fenrevio.basementorexceptions.exceptions.ExceptionBase;

public class ExceptionInvalidData extends ExceptionBase {

    private static final long serialVersionUID = 1L;

    /**
     * The constant's name becomes the message, for example ENTIDADE_AUTO_COMPLETE_NAO_INFORMADA,
     * and a null code throws NullPointerException.
     */
    public ExceptionInvalidData(EnumExcepInvalidData codigo) {
        super(codigo.name());
    }

    public ExceptionInvalidData(String message) {
        super(message);
    }

    public ExceptionInvalidData(String message, Throwable cause) {
        super(message, cause);
    }
}
