/*
 * Six status constants, each with a fixed short code from 0 to 5 in value; for example
 * ATENDIMENTO_ENCERRADO carries 4.
 */
package com.fenrevio.basementor.constants.enums.protocoloatendimentostatus;

public enum EnumConstantsProtAtendStatus {
    ABERTO_AGUARDANDO_ATENDIMENTO(0),
    EM_ATENDIMENTO(1),
    ATENDIMENTO_CANCELADO(2),
    ATENDIMENTO_CANCELADO_TRANSFERIDO(3),
    ATENDIMENTO_ENCERRADO(4),
    ATENDIMENTO_ENCERRADO_TRANSFERIDO(5);

    public final short value;

    /**
     * The constructor takes an int so the constants can use plain literals, then narrows it to
     * short.
     */
    EnumConstantsProtAtendStatus(int value) {
        this.value = (short) value;
    }
}
