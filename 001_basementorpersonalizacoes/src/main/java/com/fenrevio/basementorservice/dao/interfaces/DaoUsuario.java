package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

/**
 * Callers upper-case the name and cipher the password before calling.
 */
public interface DaoUsuario extends DAOGenericEntity<Usuario, Long> {

    /**
     * Usuario de nome (sem diferenciar maiusculas) e senha (ja cifrada) informados, ou null.
     */
    Usuario findByNameAndPassword(String upperName, String senhaCifrada);
}
