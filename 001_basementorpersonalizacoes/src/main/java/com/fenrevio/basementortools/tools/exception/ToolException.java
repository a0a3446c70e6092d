/*
 * Turns an exception's full stack trace, causes included, into one string using Commons Lang.
 */
package com.fenrevio.basementortools.tools.exception;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class ToolException {

    private ToolException() {
    }

    public static String getFullPrintStrack(Exception e) {
        return ExceptionUtils.getStackTrace(e);
    }
}
