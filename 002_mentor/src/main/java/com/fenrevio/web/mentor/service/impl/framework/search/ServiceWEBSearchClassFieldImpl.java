/*
 * Gives SearchClassField the generic entity service operations inherited from
 * ServiceGenericEntityImpl, backed by the DaoSearchClassField that Spring injects through the
 * constructor and hands to the superclass.
 */
package com.fenrevio.web.mentor.service.impl.framework.search;

import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorservice.dao.interfaces.DaoSearchClassField;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClassField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBSearchClassFieldImpl extends ServiceGenericEntityImpl<SearchClassField, Long> implements ServiceSearchClassField {

    @Autowired
    public ServiceWEBSearchClassFieldImpl(DaoSearchClassField genericDao) {
        super(genericDao);
    }
}
