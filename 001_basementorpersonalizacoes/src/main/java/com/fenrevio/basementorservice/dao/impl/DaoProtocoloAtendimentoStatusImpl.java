/*
 * Spring repository for ProtocoloAtendimentoStatus that lists statuses matching a set of type
 * codes.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimentoStatus;

import java.util.List;

import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoProtocoloAtendimentoStatusImpl extends DaoGenericEntityImpl<ProtocoloAtendimentoStatus, Long> implements DaoProtocoloAtendimentoStatus {

    @Override
    public List<ProtocoloAtendimentoStatus> findByTipos(Short... tipos) {
        return criteria().add(Restrictions.in("tipo", (Object[]) tipos)).addOrder(Order.asc("descricao")).list();
    }
}
