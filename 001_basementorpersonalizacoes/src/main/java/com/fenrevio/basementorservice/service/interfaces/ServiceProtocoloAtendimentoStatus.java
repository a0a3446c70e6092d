package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

import java.util.List;

/**
 * Service for ProtocoloAtendimentoStatus with lookups by type and by the statuses that close an
 * attendance.
 */
public interface ServiceProtocoloAtendimentoStatus extends ServiceGenericEntity<ProtocoloAtendimentoStatus, Long> {

    List<ProtocoloAtendimentoStatus> getStatusByTipo(short tipo);

    /**
     * Status que encerram um atendimento: cancelados e encerrados, transferidos ou nao.
     */
    List<ProtocoloAtendimentoStatus> getStatusValEncerrarAtend();

}
