/*
 * Maps one keyed text row that belongs to an OpcoesPersonalizacao record. JPA reads the mapping
 * from the annotated getters, so property access is in use and the private fields carry no mapping
 * of their own. The parent's labels list is the inverse side, so the link is stored through this
 * entity's opcoesPersonalizacao reference.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class LabelOpcoesPersonalizacao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private OpcoesPersonalizacao opcoesPersonalizacao;
    private String chave;
    private String texto;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @ManyToOne
    public OpcoesPersonalizacao getOpcoesPersonalizacao() {
        return opcoesPersonalizacao;
    }

    public void setOpcoesPersonalizacao(OpcoesPersonalizacao opcoesPersonalizacao) {
        this.opcoesPersonalizacao = opcoesPersonalizacao;
    }

    /**
     * A schema generated from this mapping makes chave NOT NULL, so inserting a label with a null
     * key fails in the database.
     */
    @Column(nullable = false)
    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }
}
