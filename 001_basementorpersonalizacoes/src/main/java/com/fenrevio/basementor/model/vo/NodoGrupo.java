/*
 * Places a Nodo inside a tree kept per user group. Each row links to one node and stores its
 * parent row and its user group as raw Long ids rather than as mapped associations. Because
 * idNodoGrupoPai and idGrupoUsuarios are plain columns, JPA neither checks nor loads the rows they
 * refer to, and it accepts a null parent id.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class NodoGrupo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Long idNodoGrupoPai;
    private Long idGrupoUsuarios;
    private Nodo nodo;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdNodoGrupoPai() {
        return idNodoGrupoPai;
    }

    public void setIdNodoGrupoPai(Long idNodoGrupoPai) {
        this.idNodoGrupoPai = idNodoGrupoPai;
    }

    public Long getIdGrupoUsuarios() {
        return idGrupoUsuarios;
    }

    public void setIdGrupoUsuarios(Long idGrupoUsuarios) {
        this.idGrupoUsuarios = idGrupoUsuarios;
    }

    @ManyToOne
    public Nodo getNodo() {
        return nodo;
    }

    public void setNodo(Nodo nodo) {
        this.nodo = nodo;
    }
}
