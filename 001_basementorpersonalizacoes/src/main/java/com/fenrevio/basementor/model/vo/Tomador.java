/*
 * Entity that pairs a generated key with an optional many-to-one reference to a Pessoa.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Tomador implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Pessoa pessoa;

    /**
     * The key is assigned by the identity column on insert and is null before then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Nullable and not declared unique, so several Tomador rows may point to the same Pessoa.
     */
    @ManyToOne
    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }
}
