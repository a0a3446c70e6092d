/*
 * Entity that connects one ContratoLocacao to one ContratoLocacaoFuncao, with a generated id. Both
 * links are plain many-to-one without optional=false, so either may be null, and the same contract
 * or function may appear in many items. Nothing here requires the function's centroCusto to match
 * the contract's centroCusto, and nothing stops the same pair from being repeated.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ItemContratoLocacao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private ContratoLocacao contratoLocacao;
    private ContratoLocacaoFuncao contratoLocacaoFuncao;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * No cascade, so the contract must already be persisted before the item is saved.
     */
    @ManyToOne
    public ContratoLocacao getContratoLocacao() {
        return contratoLocacao;
    }

    public void setContratoLocacao(ContratoLocacao contratoLocacao) {
        this.contratoLocacao = contratoLocacao;
    }

    /**
     * No cascade here either; the function row must already exist when the item is saved.
     */
    @ManyToOne
    public ContratoLocacaoFuncao getContratoLocacaoFuncao() {
        return contratoLocacaoFuncao;
    }

    public void setContratoLocacaoFuncao(ContratoLocacaoFuncao contratoLocacaoFuncao) {
        this.contratoLocacaoFuncao = contratoLocacaoFuncao;
    }
}
