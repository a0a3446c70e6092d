/*
 * Group data access, plus a query that lists a group's unblocked navigation nodes as alias-keyed
 * maps.
 */
package com.fenrevio.web.mentor.dao.interfaces;

import com.fenrevio.basementor.model.vo.Grupo;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;
import java.util.Map;

public interface DaoGrupo extends DAOGenericEntity<Grupo, Long> {

    List<Map<String, Object>> getNodosGrupos(Grupo grupo);

}
