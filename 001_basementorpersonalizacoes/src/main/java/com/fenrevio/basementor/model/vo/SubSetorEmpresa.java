/*
 * Subsector of a company sector, with a required name, a mandatory parent sector, an optional
 * queue strategy and optimistic locking. ProtocoloAtendimento points to it as the ticket's
 * subsector.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class SubSetorEmpresa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String nome;
    private SetorEmpresa setorEmpresa;
    private TipoEstrategiaFila tipoEstrategiaFila;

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
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Required parent: a subsector cannot be saved without its sector, and its company is reached
     * only through that sector.
     */
    @ManyToOne(optional = false)
    public SetorEmpresa getSetorEmpresa() {
        return setorEmpresa;
    }

    public void setSetorEmpresa(SetorEmpresa setorEmpresa) {
        this.setorEmpresa = setorEmpresa;
    }

    /**
     * Optional, so a subsector may have no TipoEstrategiaFila, and callers must handle null.
     */
    @ManyToOne
    public TipoEstrategiaFila getTipoEstrategiaFila() {
        return tipoEstrategiaFila;
    }

    public void setTipoEstrategiaFila(TipoEstrategiaFila tipoEstrategiaFila) {
        this.tipoEstrategiaFila = tipoEstrategiaFila;
    }
}
