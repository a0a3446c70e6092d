/*
 * Entity service contract for Grupo with Long keys, adding one call that returns a group's nodes
 * as a tree of nested maps.
 */
package com.fenrevio.web.mentor.service.interfaces;

import com.fenrevio.basementor.model.vo.Grupo;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public interface ServiceWEBGrupo extends ServiceGenericEntity<Grupo, Long> {

    List<Map<String, Object>> getNodosGruposRootTree(Grupo grupo);

}
