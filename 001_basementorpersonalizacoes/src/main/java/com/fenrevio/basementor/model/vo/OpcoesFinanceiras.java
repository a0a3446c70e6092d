/*
 * Maps a setting that links an Empresa to a CarteiraCobranca through two foreign keys, with an id
 * generated by the database. Nothing in the mapping makes empresa unique, so several rows may
 * reference the same company. Neither link cascades, so both targets must already be persistent
 * when this row is saved.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class OpcoesFinanceiras implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Empresa empresa;
    private CarteiraCobranca carteiraCobranca;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @ManyToOne
    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @ManyToOne
    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }
}
