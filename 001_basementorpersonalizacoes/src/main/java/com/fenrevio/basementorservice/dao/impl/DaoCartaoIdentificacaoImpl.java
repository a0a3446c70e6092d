/*
 * Repository for CartaoIdentContAcesso that adds a single listing of all cards, in addition to the
 * generic DAO operations.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoCartaoIdentificacao;

import java.util.List;

import org.hibernate.criterion.Order;
import org.springframework.stereotype.Repository;

@Repository
public class DaoCartaoIdentificacaoImpl extends DaoGenericEntityImpl<CartaoIdentContAcesso, Long> implements DaoCartaoIdentificacao {

    @Override
    public List<CartaoIdentContAcesso> findCartoesOrdernadosCodigo() {
        // Applies no filter, so every card is loaded, sorted ascending by codigo according to that
        // column's type.
        return criteria().addOrder(Order.asc("codigo")).list();
    }
}
