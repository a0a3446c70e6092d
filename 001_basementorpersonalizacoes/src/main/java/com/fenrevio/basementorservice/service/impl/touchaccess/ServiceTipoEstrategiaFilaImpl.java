/*
 * Spring service that gives TipoEstrategiaFila records, keyed by Long, the generic entity
 * operations it inherits from ServiceGenericEntityImpl.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.TipoEstrategiaFila;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoEstrategiaFila;

import org.springframework.stereotype.Service;

@Service
public class ServiceTipoEstrategiaFilaImpl extends ServiceGenericEntityImpl<TipoEstrategiaFila, Long> implements ServiceTipoEstrategiaFila {

    public ServiceTipoEstrategiaFilaImpl() {
        // The DAO is built here for TipoEstrategiaFila instead of being injected, so the service
        // depends on no DAO bean.
        super(new DaoGenericEntityImpl<>(TipoEstrategiaFila.class));
    }
}
