/*
 * Spring service for TipoIdentContAcesso that offers only the inherited operations. Its
 * no-argument constructor builds a DaoGenericEntityImpl for TipoIdentContAcesso.class with new,
 * instead of receiving one by injection.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoIdentificacao;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoIdentificacaoImpl extends ServiceGenericEntityImpl<TipoIdentContAcesso, Long> implements ServiceTipoIdentificacao {

    public ServiceTipoIdentificacaoImpl() {
        super(new DaoGenericEntityImpl<>(TipoIdentContAcesso.class));
    }
}
