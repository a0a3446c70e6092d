/*
 * Entity that wraps one required Pessoa, with a generated id and an optimistic-lock version. Its
 * equality and hash code depend only on the identifier, and toString returns the person's name.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class Empresa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private Pessoa pessoa;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Version
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    /**
     * CascadeType.ALL passes every entity operation on this Empresa, including remove, on to its
     * Pessoa, and optional=false makes the Pessoa mandatory.
     */
    @ManyToOne(cascade = CascadeType.ALL, optional = false)
    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when they are the same object or both have the same
        // non-null id. For example, two new Empresa objects with a null id are never equal to each
        // other. The other object's id is read through getIdentificador(), so a lazy proxy
        // subclass is also compared by its id.
        return this == obj || obj instanceof Empresa && identificador != null && identificador.equals(((Empresa) obj).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, so the hash of a new instance changes once the
        // database assigns the id; for example it goes from 0 to the hash of the Long 5.
        return Objects.hashCode(identificador);
    }

    @Override
    public String toString() {
        // Returns an empty string when no Pessoa is set; otherwise it returns the Pessoa's
        // getNome() result.
        return pessoa == null ? "" : pessoa.getNome();
    }
}
