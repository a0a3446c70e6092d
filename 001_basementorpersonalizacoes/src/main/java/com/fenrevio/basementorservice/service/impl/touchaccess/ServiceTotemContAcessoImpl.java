/*
 * Spring service that gives TotemContAcesso records, keyed by Long, the generic entity operations
 * it inherits from ServiceGenericEntityImpl.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTotemContAcesso;

import org.springframework.stereotype.Service;

@Service
public class ServiceTotemContAcessoImpl extends ServiceGenericEntityImpl<TotemContAcesso, Long> implements ServiceTotemContAcesso {

    public ServiceTotemContAcessoImpl() {
        // Creates its own DAO for TotemContAcesso, so this service needs no injected DAO and has
        // no constructor arguments.
        super(new DaoGenericEntityImpl<>(TotemContAcesso.class));
    }
}
