/*
 * Service contract for Titulo entities that adds a lookup of one title by its auxiliary code.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceTitulo extends ServiceGenericEntity<Titulo, Long> {

    Titulo getByCodigoAuxiliar(String codigoAuxiliar);
}
