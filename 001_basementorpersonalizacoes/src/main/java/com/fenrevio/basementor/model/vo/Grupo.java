/*
 * Entity with a generated id and a descricao, registered for autocomplete through QueryWeb, with a
 * transient alias for its id.
 */
package com.fenrevio.basementor.model.vo;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.annotations.QueryWebFields;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * The autocomplete is keyed by identificador and searches descricao; the mask "{1}" shows only the
 * first field, so a Grupo with id 7 and descricao "Admin" is displayed as "Admin".
 */
@Entity
@QueryWeb(idField = "identificador", fields = {@QueryWebFields(fieldName = "descricao", isQuery = true)}, mask = "{1}")
public class Grupo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String descricao;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    // @Transient keeps this alias out of the mapping; it returns the same value as
    // getIdentificador(), null before insert.
    @Transient
    public Long getIdGrupo() {
        return identificador;
    }
}
