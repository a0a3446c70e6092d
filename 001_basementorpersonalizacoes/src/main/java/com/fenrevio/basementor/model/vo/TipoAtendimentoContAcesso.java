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
public class TipoAtendimentoContAcesso implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String descricao;
    private TipoIdentContAcesso tipoIdentificacao;
    private List<TipoAtendTipoPessoaContAcesso> tiposPessoas = new ArrayList<>();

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
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @ManyToOne
    public TipoIdentContAcesso getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(TipoIdentContAcesso tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    @OneToMany(mappedBy = "tipoAtendContAcesso", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<TipoAtendTipoPessoaContAcesso> getTiposPessoas() {
        return tiposPessoas;
    }

    public void setTiposPessoas(List<TipoAtendTipoPessoaContAcesso> tiposPessoas) {
        this.tiposPessoas = tiposPessoas;
    }
}
