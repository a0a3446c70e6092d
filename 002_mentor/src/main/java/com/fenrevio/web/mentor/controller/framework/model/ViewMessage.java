/*
 * Immutable screen message; the shorter constructors chain to the full one and leave code and link
 * null, so new ViewMessage("Saved") sets only mensagem.
 */
package com.fenrevio.web.mentor.controller.framework.model;

/**
 * Mensagem mostrada na tela, com codigo e link opcionais.
 */
public class ViewMessage {

    private final String codigo;
    private final String mensagem;
    private final String link;

    public ViewMessage(String mensagem) {
        this(null, mensagem, null);
    }

    public ViewMessage(String codigo, String mensagem) {
        this(codigo, mensagem, null);
    }

    public ViewMessage(String codigo, String mensagem, String link) {
        this.codigo = codigo;
        this.mensagem = mensagem;
        this.link = link;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    /**
     * Null unless given; may be a relative path such as a page route.
     */
    public String getLink() {
        return link;
    }
}
