package com.fenrevio.basementorservice.service;

/**
 * Marca os servicos do sistema.
 */
public interface ServiceGeneric {
}
