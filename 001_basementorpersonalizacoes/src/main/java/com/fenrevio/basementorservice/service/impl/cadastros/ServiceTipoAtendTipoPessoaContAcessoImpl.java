/*
 * Spring service for TipoAtendTipoPessoaContAcesso that adds nothing to the inherited operations.
 * Its no-argument constructor builds a DaoGenericEntityImpl for that entity class with new, and
 * every call is forwarded to that DAO.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.TipoAtendTipoPessoaContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendTipoPessoaContAcesso;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoAtendTipoPessoaContAcessoImpl extends ServiceGenericEntityImpl<TipoAtendTipoPessoaContAcesso, Long> implements ServiceTipoAtendTipoPessoaContAcesso {

    public ServiceTipoAtendTipoPessoaContAcessoImpl() {
        super(new DaoGenericEntityImpl<>(TipoAtendTipoPessoaContAcesso.class));
    }
}
