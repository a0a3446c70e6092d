/*
 * Ordered list of validation errors, each a field code with its message, kept in the order they
 * were added.
 */
package com.fenrevio.basementorservice.valid.model;

import java.util.LinkedList;
import java.util.List;

public class ValidContainer {

    private final List<ValidContainerItem> itens = new LinkedList<>();

    public List<ValidContainerItem> getItens() {
        // Returns the live list, so changes made by a caller show up in the container.
        return itens;
    }

    public void add(String codigo, String descricao) {
        itens.add(new ValidContainerItem(codigo, descricao));
    }
}
