/*
 * Service contract for ProtocoloAtendimento, the service tickets of the queue, adding queries by
 * date and card, by status type within a sector, subsector and centre, and the call of the next
 * waiting ticket. It also exposes the call-display TVs of a sector and the tickets called on each
 * one.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import java.util.Date;
import java.util.List;

public interface ServiceProtocoloAtendimento extends ServiceGenericEntity<ProtocoloAtendimento, Long> {

    List<ProtocoloAtendimento> getAtendimentosDataCartao(Date data, String codCartao);

    /**
     * The short tipo selects a status type, the same kind of code that
     * ServiceProtocoloAtendimentoStatus.getStatusByTipo takes.
     */
    List<ProtocoloAtendimento> findByTipoStatus(short tipo, SetorEmpresa setor, SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro);

    /**
     * Numa so transacao, passa o primeiro aguardando do subsetor ao centro com o status informado;
     * null com a fila vazia.
     */
    ProtocoloAtendimento chamarProximo(SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro, ProtocoloAtendimentoStatus status);

    /**
     * Lists the TVs of a sector; findChamadosTv then gives the tickets called on one of them.
     */
    List<TVChamada> findTvs(SetorEmpresa setor);

    List<ProtocoloAtendimento> findChamadosTv(TVChamada tv);

}
