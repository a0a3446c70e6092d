/*
 * Spring service for TipoPessoaContAcesso that offers only the inherited operations. Its
 * no-argument constructor builds a DaoGenericEntityImpl for TipoPessoaContAcesso.class with new,
 * instead of receiving one by injection.
 */
package com.fenrevio.basementorservice.service.impl.pessoas;

import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoPessoaContAcessoImpl extends ServiceGenericEntityImpl<TipoPessoaContAcesso, Long> implements ServiceTipoPessoaContAcesso {

    public ServiceTipoPessoaContAcessoImpl() {
        super(new DaoGenericEntityImpl<>(TipoPessoaContAcesso.class));
    }
}
