/*
 * Spring service that gives TVChamada records, keyed by Long, the generic entity operations it
 * inherits from ServiceGenericEntityImpl.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceTVChamada;

import org.springframework.stereotype.Service;

@Service
public class ServiceTVChamadaImpl extends ServiceGenericEntityImpl<TVChamada, Long> implements ServiceTVChamada {

    public ServiceTVChamadaImpl() {
        // Creates the DAO for TVChamada directly, so no DAO bean has to exist for this service to
        // start.
        super(new DaoGenericEntityImpl<>(TVChamada.class));
    }
}
