/*
 * Spring service for TipoAtendimentoContAcesso that adds nothing to the inherited operations. Its
 * no-argument constructor builds a DaoGenericEntityImpl for that entity class with new, and every
 * call goes to it.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendimentoContAcesso;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoAtendimentoContAcessoImpl extends ServiceGenericEntityImpl<TipoAtendimentoContAcesso, Long> implements ServiceTipoAtendimentoContAcesso {

    public ServiceTipoAtendimentoContAcessoImpl() {
        super(new DaoGenericEntityImpl<>(TipoAtendimentoContAcesso.class));
    }
}
