/*
 * Maps a versioned person record holding nome, a cpfCnpj string and an ativo Short, plus one
 * PessoaComplemento reached through a foreign key on this table.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class Pessoa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String nome;
    private String cpfCnpj;
    private Short ativo;
    private PessoaComplemento complemento;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * This is an optimistic-lock counter kept by the provider. A save based on a stale version
     * fails instead of overwriting a newer one.
     */
    @Version
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    /**
     * Cascade ALL on this many-to-one means that persisting or merging a Pessoa also saves its
     * complemento. Removing a Pessoa also removes the complemento row it references.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    public PessoaComplemento getComplemento() {
        return complemento;
    }

    public void setComplemento(PessoaComplemento complemento) {
        this.complemento = complemento;
    }
}
