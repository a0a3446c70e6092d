/*
 * Entity that pairs a CentroCusto with a Funcao and stores a cost value and a short active flag;
 * both links are nullable many-to-one.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class ContratoLocacaoFuncao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private CentroCusto centroCusto;
    private Funcao funcao;
    private Double valorCusto;
    private Short statusAtivo;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Many rows may point to the same centroCusto, and nothing here prevents two rows from
     * repeating the same centroCusto and funcao pair.
     */
    @ManyToOne
    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    @ManyToOne
    public Funcao getFuncao() {
        return funcao;
    }

    public void setFuncao(Funcao funcao) {
        this.funcao = funcao;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    /**
     * statusAtivo is a bare Short with no meaning fixed in this class, and a null value is
     * allowed.
     */
    public Short getStatusAtivo() {
        return statusAtivo;
    }

    public void setStatusAtivo(Short statusAtivo) {
        this.statusAtivo = statusAtivo;
    }
}
