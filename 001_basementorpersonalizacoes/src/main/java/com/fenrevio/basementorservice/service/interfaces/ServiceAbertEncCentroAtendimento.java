/*
 * Service contract for AbertEncCentroAtendContAcesso records that adds to the generic entity
 * operations a query for the open ones, filtered by sector, user and service centre.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import java.util.List;

public interface ServiceAbertEncCentroAtendimento extends ServiceGenericEntity<AbertEncCentroAtendContAcesso, Long> {

    List<AbertEncCentroAtendContAcesso> findAbertos(SetorEmpresa setor, Usuario usuario, CentroAtendSubSetEmpresa centro);

}
