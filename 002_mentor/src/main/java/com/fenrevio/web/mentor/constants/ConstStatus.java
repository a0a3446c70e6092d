/*
 * Pairs the status OK with 1 and ERROR with -1, read through the public value field.
 */
package com.fenrevio.web.mentor.constants;

public enum ConstStatus {

    OK(1),
    ERROR(-1);
    public final int value;

    private ConstStatus(int value) {
        this.value = value;
    }

}
