package com.fenrevio.basementorservice.dao;

import java.io.Serializable;
import java.util.List;

/**
 * Operacoes basicas de persistencia de uma entidade T de chave K.
 */
public interface DAOGenericEntity<T, K extends Serializable> extends DAOGeneric {

    /**
     * Takes any Serializable, not K, so a key of the wrong type still compiles.
     */
    T get(Serializable id);

    /**
     * Grava (merge) e devolve a copia gerenciada.
     */
    T saveOrUpdate(T entity);

    void delete(T entity);

    List<T> findAll();

    /**
     * O registro de menor chave, ou null.
     */
    T getFirst();

    /**
     * Recarrega a entidade do banco.
     */
    T refresh(T entity);

    long countOf();
}
