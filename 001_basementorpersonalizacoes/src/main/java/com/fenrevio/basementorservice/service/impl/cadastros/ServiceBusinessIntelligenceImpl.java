/*
 * Spring service for BusinessIntelligence that offers only the inherited operations. Its
 * no-argument constructor builds its own DaoGenericEntityImpl for the entity class with new,
 * rather than receiving a DAO by injection.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceBusinessIntelligence;

import org.springframework.stereotype.Service;

@Service
public class ServiceBusinessIntelligenceImpl extends ServiceGenericEntityImpl<BusinessIntelligence, Long> implements ServiceBusinessIntelligence {

    public ServiceBusinessIntelligenceImpl() {
        super(new DaoGenericEntityImpl<>(BusinessIntelligence.class));
    }
}
