/*
 * Maps one bank entry of a PreCadastroColaborador: an InstituicaoValores link, agencia and conta
 * strings, a tipoConta code, a contaConjunta flag with nomeTitularConjunta, and free text in
 * outros. Its preCadastroColaborador reference is the owning side of the parent's dadosBancarios
 * list, so it must point at the parent for the row to be linked. The parent's cascade and orphan
 * removal decide when these entries are written and deleted.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PreCadastroColabDadosBanc implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private PreCadastroColaborador preCadastroColaborador;
    private InstituicaoValores instituicaoValores;
    /**
     * agencia and conta are kept as strings, so leading zeros survive exactly as entered.
     */
    private String agencia;
    private String conta;
    /**
     * tipoConta and contaConjunta are Short codes with no constraint here. nomeTitularConjunta is
     * an independent column that does not change when contaConjunta changes.
     */
    private Short tipoConta;
    private Short contaConjunta;
    private String nomeTitularConjunta;
    private String outros;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @ManyToOne
    public PreCadastroColaborador getPreCadastroColaborador() {
        return preCadastroColaborador;
    }

    public void setPreCadastroColaborador(PreCadastroColaborador preCadastroColaborador) {
        this.preCadastroColaborador = preCadastroColaborador;
    }

    /**
     * The institution link has no cascade, so the InstituicaoValores must already exist when the
     * entry is saved.
     */
    @ManyToOne
    public InstituicaoValores getInstituicaoValores() {
        return instituicaoValores;
    }

    public void setInstituicaoValores(InstituicaoValores instituicaoValores) {
        this.instituicaoValores = instituicaoValores;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public Short getTipoConta() {
        return tipoConta;
    }

    public void setTipoConta(Short tipoConta) {
        this.tipoConta = tipoConta;
    }

    public Short getContaConjunta() {
        return contaConjunta;
    }

    public void setContaConjunta(Short contaConjunta) {
        this.contaConjunta = contaConjunta;
    }

    public String getNomeTitularConjunta() {
        return nomeTitularConjunta;
    }

    public void setNomeTitularConjunta(String nomeTitularConjunta) {
        this.nomeTitularConjunta = nomeTitularConjunta;
    }

    public String getOutros() {
        return outros;
    }

    public void setOutros(String outros) {
        this.outros = outros;
    }
}
