/*
 * Immutable pair of a field code and the message describing the validation error on that field.
 */
package com.fenrevio.basementorservice.valid.model;

public class ValidContainerItem {

    private final String codigo;
    private final String descricao;

    public ValidContainerItem(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
