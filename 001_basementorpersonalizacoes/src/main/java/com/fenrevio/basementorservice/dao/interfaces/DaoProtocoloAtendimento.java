package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.Date;
import java.util.List;

public interface DaoProtocoloAtendimento extends DAOGenericEntity<ProtocoloAtendimento, Long> {

    /**
     * Protocols for that card within the calendar day of data, oldest first.
     */
    List<ProtocoloAtendimento> getAtendimentosDataCartao(Date data, String codCartao);

    /**
     * Protocolos cujo status e do tipo informado, em ordem de chegada; filtros nulos sao ignorados.
     */
    List<ProtocoloAtendimento> findByTipoStatus(short tipo, SetorEmpresa setor, SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro);

    /**
     * O primeiro aguardando do subsetor por ordem de chegada, bloqueado ate o fim da transacao
     * (linhas ja bloqueadas por outro centro sao puladas); null com a fila vazia.
     */
    ProtocoloAtendimento findProximo(SubSetorEmpresa subSetor);

    /**
     * TVs linked to the setor, each listed once; setor must not be null.
     */
    List<TVChamada> findTvs(SetorEmpresa setor);

    /**
     * Protocolos em atendimento nos setores da TV, ultima chamada primeiro.
     */
    List<ProtocoloAtendimento> findChamadosTv(TVChamada tv);

}
