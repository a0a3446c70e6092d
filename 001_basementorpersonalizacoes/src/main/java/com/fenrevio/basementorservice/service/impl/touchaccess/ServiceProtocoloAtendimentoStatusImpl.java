/*
 * Spring service for ProtocoloAtendimentoStatus over an injected DaoProtocoloAtendimentoStatus.
 * Both extra methods go through the DAO's findByTipos. One passes a single caller-given tipo; the
 * other passes a fixed set of four enum values.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimentoStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceProtocoloAtendimentoStatusImpl extends ServiceGenericEntityImpl<ProtocoloAtendimentoStatus, Long> implements ServiceProtocoloAtendimentoStatus {

    @Autowired
    public ServiceProtocoloAtendimentoStatusImpl(DaoProtocoloAtendimentoStatus dao) {
        super(dao);
    }

    @Override
    public List<ProtocoloAtendimentoStatus> getStatusByTipo(short tipo) {
        // The single tipo is passed unchanged, and the DAO's list is returned as is.
        return ((DaoProtocoloAtendimentoStatus) getGenericDao()).findByTipos(tipo);
    }

    @Override
    public List<ProtocoloAtendimentoStatus> getStatusValEncerrarAtend() {
        // Asks for statuses whose tipo is one of ATENDIMENTO_CANCELADO,
        // ATENDIMENTO_CANCELADO_TRANSFERIDO, ATENDIMENTO_ENCERRADO or
        // ATENDIMENTO_ENCERRADO_TRANSFERIDO, so changing that set changes which statuses this
        // method returns.
        return ((DaoProtocoloAtendimentoStatus) getGenericDao()).findByTipos(EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO.value,
                EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO_TRANSFERIDO.value, EnumConstantsProtAtendStatus.ATENDIMENTO_ENCERRADO.value,
                EnumConstantsProtAtendStatus.ATENDIMENTO_ENCERRADO_TRANSFERIDO.value);
    }
}
