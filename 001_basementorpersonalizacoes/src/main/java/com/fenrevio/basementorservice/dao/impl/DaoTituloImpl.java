/*
 * Spring repository for Titulo that adds a lookup by codigoAuxiliar to the generic entity DAO.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoTitulo;

import org.springframework.stereotype.Repository;

@Repository
public class DaoTituloImpl extends DaoGenericEntityImpl<Titulo, Long> implements DaoTitulo {

    @Override
    public Titulo getByCodigoAuxiliar(String codigoAuxiliar) {
        return (Titulo) toUnique(criteria().add(eq("codigoAuxiliar", codigoAuxiliar)));
    }
}
