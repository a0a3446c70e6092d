/*
 * Entity with a generated id plus two string bounds, cepInicial and cepFinal.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Cidade implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    /**
     * Both bounds are plain strings; nothing here checks that cepInicial is at most cepFinal or
     * what format the values have.
     */
    private String cepInicial;
    private String cepFinal;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCepInicial() {
        return cepInicial;
    }

    public void setCepInicial(String cepInicial) {
        this.cepInicial = cepInicial;
    }

    public String getCepFinal() {
        return cepFinal;
    }

    public void setCepFinal(String cepFinal) {
        this.cepFinal = cepFinal;
    }
}
