/*
 * Entity that links a Tomador, an Empresa, a CentroCusto and a FechamentoContratoLocacao, and adds
 * a validity period and a contract number. Every link is a plain many-to-one without
 * optional=false, so any of them can be null and many contracts may share the same target row.
 * Nothing here checks that dataInicialVigencia comes before dataFinalVigencia, or that
 * numeroContrato is unique.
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
public class ContratoLocacao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Tomador tomador;
    private Empresa empresa;
    private CentroCusto centroCusto;
    private FechamentoContratoLocacao fechamentoContratoLocacao;
    private Date dataInicialVigencia;
    private Date dataFinalVigencia;
    private Long numeroContrato;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Many-to-one with default options: the link is nullable, and many contracts may point to the
     * same Tomador.
     */
    @ManyToOne
    public Tomador getTomador() {
        return tomador;
    }

    public void setTomador(Tomador tomador) {
        this.tomador = tomador;
    }

    @ManyToOne
    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @ManyToOne
    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    /**
     * The closing record is a plain nullable link with no cascade, so it must already be persisted
     * when the contract is saved.
     */
    @ManyToOne
    public FechamentoContratoLocacao getFechamentoContratoLocacao() {
        return fechamentoContratoLocacao;
    }

    public void setFechamentoContratoLocacao(FechamentoContratoLocacao fechamentoContratoLocacao) {
        this.fechamentoContratoLocacao = fechamentoContratoLocacao;
    }

    /**
     * The start and end of validity are stored independently, and either may be null.
     */
    public Date getDataInicialVigencia() {
        return dataInicialVigencia;
    }

    public void setDataInicialVigencia(Date dataInicialVigencia) {
        this.dataInicialVigencia = dataInicialVigencia;
    }

    public Date getDataFinalVigencia() {
        return dataFinalVigencia;
    }

    public void setDataFinalVigencia(Date dataFinalVigencia) {
        this.dataFinalVigencia = dataFinalVigencia;
    }

    /**
     * numeroContrato is a wrapper Long with no constraint here, so it can be null or repeated.
     */
    public Long getNumeroContrato() {
        return numeroContrato;
    }

    public void setNumeroContrato(Long numeroContrato) {
        this.numeroContrato = numeroContrato;
    }
}
