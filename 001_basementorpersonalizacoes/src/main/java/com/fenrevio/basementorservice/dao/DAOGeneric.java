package com.fenrevio.basementorservice.dao;

/**
 * Marca as DAOs do sistema.
 */
public interface DAOGeneric {
}
