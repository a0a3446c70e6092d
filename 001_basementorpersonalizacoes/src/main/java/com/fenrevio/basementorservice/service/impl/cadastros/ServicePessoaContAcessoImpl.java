/*
 * Spring service for PessoaContAcesso that offers only the inherited operations. Its no-argument
 * constructor builds a DaoGenericEntityImpl for PessoaContAcesso.class with new, so no DAO is
 * injected.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;

import org.springframework.stereotype.Service;

@Service
public class ServicePessoaContAcessoImpl extends ServiceGenericEntityImpl<PessoaContAcesso, Long> implements ServicePessoaContAcesso {

    public ServicePessoaContAcessoImpl() {
        super(new DaoGenericEntityImpl<>(PessoaContAcesso.class));
    }
}
