package com.fenrevio.basementorservice.valid;

import com.fenrevio.basementorservice.valid.model.ValidContainer;

/**
 * Validador de T: acumula os erros encontrados no seu container.
 */
public interface ValidGeneric<T> {

    /**
     * Starts a new empty error list; without it, errors pile up across calls.
     */
    void clearContainer();

    boolean isValidData(T object);

    boolean hasErrors();

    ValidContainer getContainer();
}
