/*
 * Describes a searchable class by a name string, ties it to a Nodo, and lists its searchable
 * fields. It is the parent side of SearchClassField.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

@Entity
public class SearchClass implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String voClass;
    private Nodo nodo;
    private List<SearchClassField> searchFields = new ArrayList<>();

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getVoClass() {
        return voClass;
    }

    public void setVoClass(String voClass) {
        this.voClass = voClass;
    }

    @ManyToOne
    public Nodo getNodo() {
        return nodo;
    }

    public void setNodo(Nodo nodo) {
        this.nodo = nodo;
    }

    /**
     * Inverse side of SearchClassField.searchClass, so the foreign key is written only from the
     * field's own reference. Adding to this list alone stores no link. No cascade is set, so each
     * field must be persisted by itself. Fields load in ascending key order.
     */
    @OneToMany(mappedBy = "searchClass")
    @OrderBy("identificador")
    public List<SearchClassField> getSearchFields() {
        return searchFields;
    }

    public void setSearchFields(List<SearchClassField> searchFields) {
        this.searchFields = searchFields;
    }
}
