package com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao;

/**
 * Erro de programacao: nao verificada, sobe ate o tratador geral.
 */
public class ExceptionErroProgramacao extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Not an ExceptionBase, so a catch of ExceptionBase never stops it on its way up.
     */
    public ExceptionErroProgramacao(String message) {
        super(message);
    }

    public ExceptionErroProgramacao(String message, Throwable cause) {
        super(message, cause);
    }
}
