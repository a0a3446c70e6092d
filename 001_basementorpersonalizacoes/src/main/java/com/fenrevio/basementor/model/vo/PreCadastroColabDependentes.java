/*
 * Maps one dependant listed on a PreCadastroColaborador, with nome, cpf, dataNascimento, a
 * declaradoImpRenda flag and an EsocTipoDependente type. The preCadastroColaborador reference
 * holds the foreign key for the parent's dependentes list, so the parent's cascade and orphan
 * removal decide when these rows are written and deleted.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PreCadastroColabDependentes implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private PreCadastroColaborador preCadastroColaborador;
    private String nome;
    private String cpf;
    private Date dataNascimento;
    /**
     * declaradoImpRenda is a Short flag, and this class accepts any value for it, null included.
     */
    private Short declaradoImpRenda;
    private EsocTipoDependente tipoDependente;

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

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Short getDeclaradoImpRenda() {
        return declaradoImpRenda;
    }

    public void setDeclaradoImpRenda(Short declaradoImpRenda) {
        this.declaradoImpRenda = declaradoImpRenda;
    }

    /**
     * The dependant type is a plain reference without cascade, so its row must already be
     * persistent.
     */
    @ManyToOne
    public EsocTipoDependente getTipoDependente() {
        return tipoDependente;
    }

    public void setTipoDependente(EsocTipoDependente tipoDependente) {
        this.tipoDependente = tipoDependente;
    }
}
