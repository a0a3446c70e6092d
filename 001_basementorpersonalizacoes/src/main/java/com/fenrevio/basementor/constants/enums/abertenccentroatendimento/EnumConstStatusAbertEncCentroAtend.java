/*
 * Three status constants, each carrying a fixed short code in value: ABERTO is 0, PAUSADO is 1 and
 * FECHADO is 2.
 */
package com.fenrevio.basementor.constants.enums.abertenccentroatendimento;

public enum EnumConstStatusAbertEncCentroAtend {
    ABERTO(0),
    PAUSADO(1),
    FECHADO(2);

    public final short value;

    EnumConstStatusAbertEncCentroAtend(int value) {
        this.value = (short) value;
    }
}
