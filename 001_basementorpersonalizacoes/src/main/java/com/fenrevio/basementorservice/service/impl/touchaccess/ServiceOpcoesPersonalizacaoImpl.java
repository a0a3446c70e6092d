/*
 * Spring service for OpcoesPersonalizacao that offers only the inherited operations. Its
 * no-argument constructor builds a DaoGenericEntityImpl for OpcoesPersonalizacao.class with new,
 * rather than receiving one by injection.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesPersonalizacao;

import org.springframework.stereotype.Service;

@Service
public class ServiceOpcoesPersonalizacaoImpl extends ServiceGenericEntityImpl<OpcoesPersonalizacao, Long> implements ServiceOpcoesPersonalizacao {

    public ServiceOpcoesPersonalizacaoImpl() {
        super(new DaoGenericEntityImpl<>(OpcoesPersonalizacao.class));
    }
}
