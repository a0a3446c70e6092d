/*
 * Lists the navigation nodes granted to a user group with one HQL query. Each row comes back as a
 * map keyed by the select aliases, for example "PATH_WEB" or "ID_NODO_GRUPO_PAI".
 */
package com.fenrevio.web.mentor.dao.impl;

import com.fenrevio.basementor.model.vo.Grupo;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.web.mentor.dao.interfaces.DaoGrupo;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DaoGrupoImpl extends DaoGenericEntityImpl<Grupo, Long> implements DaoGrupo {

    @Override
    public List<Map<String, Object>> getNodosGrupos(Grupo grupo) {

        // Only nodes with bloqueado = 0 are kept. Rows are sorted by parent node id and then by
        // description, so children sharing a parent come out together in name order.
        String baseQuery = "select distinct n.identificador as ID_NODO_GRUPO, nd.pathWeb as PATH_WEB, nd.descricao as NODO, n.idNodoGrupoPai as ID_NODO_GRUPO_PAI from NodoGrupo n " +
                " inner join n.nodo nd where "
                + " n.idGrupoUsuarios = :idGrupoUsuarios and "
                + " nd.bloqueado = :nao order by n.idNodoGrupoPai,nd.descricao";

        Query hqlQuery = query(baseQuery);
        // The group's id comes from grupo.getIdGrupo(), so grupo must not be null.
        hqlQuery.setLong("idGrupoUsuarios", grupo.getIdGrupo());
        hqlQuery.setShort("nao", (short) 0);
        return toHashList(hqlQuery);

    }

}
