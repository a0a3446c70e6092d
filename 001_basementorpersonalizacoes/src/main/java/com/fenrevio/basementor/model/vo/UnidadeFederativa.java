/*
 * Lookup entity that holds a generated key and a sigla string, with no length or uniqueness
 * constraint declared.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class UnidadeFederativa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String sigla;

    /**
     * Identity-generated, and null on new instances until the insert runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }
}
