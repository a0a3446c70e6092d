package com.fenrevio.web.mentor.service.impl.framework.search;

import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;
import com.fenrevio.basementorservice.dao.interfaces.DaoSearchClassField;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClassField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBSearchClassFieldImpl extends ServiceGenericEntityImpl<SearchClassField, Long> implements ServiceSearchClassField {

    /**
     * The DAO interface is cast to the generic entity DAO type the base class requires; passing
     * anything else fails at startup.
     */
    @Autowired
    public ServiceWEBSearchClassFieldImpl(DaoSearchClassField genericDao) {
        super((DAOGenericEntity) genericDao);
    }
}
