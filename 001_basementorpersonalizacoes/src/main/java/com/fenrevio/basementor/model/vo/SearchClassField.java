/*
 * One searchable field of a SearchClass, recording a path, the field's class name and a
 * description. This side owns the link to its parent.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class SearchClassField implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private SearchClass searchClass;
    /**
     * Stored as plain text, and nothing here checks that the path exists on the searched class.
     */
    private String pathField;
    private String fieldClass;
    private String descricao;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Owning side of the relation: this reference supplies the foreign key that
     * SearchClass.getSearchFields reads back. It must be set for the field to appear in that list.
     */
    @ManyToOne
    public SearchClass getSearchClass() {
        return searchClass;
    }

    public void setSearchClass(SearchClass searchClass) {
        this.searchClass = searchClass;
    }

    public String getPathField() {
        return pathField;
    }

    public void setPathField(String pathField) {
        this.pathField = pathField;
    }

    /**
     * Nome completo da classe do campo (ex.: java.lang.String).
     */
    public String getFieldClass() {
        return fieldClass;
    }

    public void setFieldClass(String fieldClass) {
        this.fieldClass = fieldClass;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
