/*
 * Maps a node with descricao text, a pathWeb string and a bloqueado Short. Through the project's
 * QueryWeb annotation it declares identificador as the id field and descricao as the queried
 * field, with mask "{1}". Because NodoGrupo rows point to it, one node can be shared by several
 * group entries.
 */
package com.fenrevio.basementor.model.vo;

import com.fenrevio.basementor.annotations.QueryWeb;
import com.fenrevio.basementor.annotations.QueryWebFields;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
@QueryWeb(idField = "identificador", fields = {@QueryWebFields(fieldName = "descricao", isQuery = true)}, mask = "{1}")
public class Nodo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String descricao;
    private String pathWeb;
    private Short bloqueado;

    // Because the annotations sit on the getters, the whole entity uses property access. The
    // IDENTITY id stays null until the row is inserted.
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

    public String getPathWeb() {
        return pathWeb;
    }

    public void setPathWeb(String pathWeb) {
        this.pathWeb = pathWeb;
    }

    public Short getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(Short bloqueado) {
        this.bloqueado = bloqueado;
    }
}
