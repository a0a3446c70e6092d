package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementorservice.service.ServiceGeneric;

import java.util.List;
import java.util.Map;

/**
 * Not bound to one entity type; each call names the entity by its simple class name.
 */
public interface ServiceAutoComplete extends ServiceGeneric {

    /**
     * Linhas {identificador, descricao} da entidade de nome simples informado que contem o texto.
     */
    List<Map<String, Object>> getDataAutoComplete(String simpleClassName, String strTyped);
}
