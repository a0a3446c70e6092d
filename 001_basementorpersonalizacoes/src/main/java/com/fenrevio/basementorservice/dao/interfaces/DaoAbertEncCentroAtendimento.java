/*
 * Data access contract for center openings (AbertEncCentroAtendContAcesso), adding a filtered
 * listing of openings that are not closed.
 */
package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;

public interface DaoAbertEncCentroAtendimento extends DAOGenericEntity<AbertEncCentroAtendContAcesso, Long> {

    /**
     * Centros nao fechados (abertos ou pausados), mais recentes primeiro; filtros nulos sao
     * ignorados.
     */
    List<AbertEncCentroAtendContAcesso> findAbertos(SetorEmpresa setor, Usuario usuario, CentroAtendSubSetEmpresa centro);

}
