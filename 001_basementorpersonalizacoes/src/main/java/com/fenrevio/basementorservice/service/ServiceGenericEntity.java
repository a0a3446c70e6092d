package com.fenrevio.basementorservice.service;

import java.io.Serializable;
import java.util.List;

/**
 * Servico de uma entidade T de chave K; mesmas operacoes da DAOGenericEntity.
 */
public interface ServiceGenericEntity<T, K extends Serializable> extends ServiceGeneric {

    /**
     * The id is typed as any Serializable, not K, so a key of the wrong type still compiles.
     */
    T get(Serializable id);

    T getFirst();

    List<T> findAll();

    T saveOrUpdate(T entity);

    void delete(T entity);

    T refresh(T entity);

    long countOf();
}
