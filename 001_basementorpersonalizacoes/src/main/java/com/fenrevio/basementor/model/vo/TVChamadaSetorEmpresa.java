/*
 * Join row linking a call display to a company sector, one sector per row.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class TVChamadaSetorEmpresa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private TVChamada tvChamada;
    private SetorEmpresa setorEmpresa;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Owning side of TVChamada.getTvSetores: this reference writes the foreign key, and the row is
     * saved and deleted through its parent's cascade.
     */
    @ManyToOne
    public TVChamada getTvChamada() {
        return tvChamada;
    }

    public void setTvChamada(TVChamada tvChamada) {
        this.tvChamada = tvChamada;
    }

    /**
     * No optional flag is set, so the sector may be null, and nothing here stops the same sector
     * from being linked twice to one display.
     */
    @ManyToOne
    public SetorEmpresa getSetorEmpresa() {
        return setorEmpresa;
    }

    public void setSetorEmpresa(SetorEmpresa setorEmpresa) {
        this.setorEmpresa = setorEmpresa;
    }
}
