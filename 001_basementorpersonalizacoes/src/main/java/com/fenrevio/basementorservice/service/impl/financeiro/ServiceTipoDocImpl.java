/*
 * Spring service for TipoDoc with only the inherited operations. It creates its
 * DaoGenericEntityImpl itself with new, keyed on TipoDoc.class, instead of having one injected.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoDoc;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoDocImpl extends ServiceGenericEntityImpl<TipoDoc, Long> implements ServiceTipoDoc {

    public ServiceTipoDocImpl() {
        super(new DaoGenericEntityImpl<>(TipoDoc.class));
    }
}
