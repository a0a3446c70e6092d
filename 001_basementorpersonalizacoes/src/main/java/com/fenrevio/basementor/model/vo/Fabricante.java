/*
 * Entity for a required nome with an optional link to a Fornecedor, a generated id and an
 * optimistic-lock version.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class Fabricante implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String nome;
    private Fornecedor fornecedor;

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
     * The column is NOT NULL, so saving with a null nome fails; nothing here makes nome unique.
     */
    @Column(nullable = false)
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Nullable many-to-one, so a Fabricante may have no Fornecedor, and several may share one.
     */
    @ManyToOne
    public Fornecedor getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(Fornecedor fornecedor) {
        this.fornecedor = fornecedor;
    }
}
