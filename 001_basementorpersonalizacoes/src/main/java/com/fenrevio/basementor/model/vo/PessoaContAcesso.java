package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Version;

@Entity
public class PessoaContAcesso implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String nome;
    private TipoPessoaContAcesso tipoPessoa;
    private List<PessoaIndentContAcesso> identificacoes = new ArrayList<>();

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

    @Column(nullable = false)
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @ManyToOne
    public TipoPessoaContAcesso getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoaContAcesso tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    @OneToMany(mappedBy = "pessoa", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<PessoaIndentContAcesso> getIdentificacoes() {
        return identificacoes;
    }

    public void setIdentificacoes(List<PessoaIndentContAcesso> identificacoes) {
        this.identificacoes = identificacoes;
    }
}
