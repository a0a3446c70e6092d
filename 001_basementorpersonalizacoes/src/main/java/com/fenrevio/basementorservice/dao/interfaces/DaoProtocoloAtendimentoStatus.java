package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

import java.util.List;

/**
 * Status rows are selected by their short tipo codes.
 */
public interface DaoProtocoloAtendimentoStatus extends DAOGenericEntity<ProtocoloAtendimentoStatus, Long> {

    /**
     * Status de qualquer um dos tipos informados, ordenados pela descricao.
     */
    List<ProtocoloAtendimentoStatus> findByTipos(Short... tipos);

}
