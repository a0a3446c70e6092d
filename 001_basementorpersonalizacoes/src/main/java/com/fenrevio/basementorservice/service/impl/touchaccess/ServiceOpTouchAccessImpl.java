/*
 * Spring service for OpTouchAccess that offers only the inherited operations. Its no-argument
 * constructor builds a DaoGenericEntityImpl for OpTouchAccess.class with new, so no DAO is
 * injected.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;

import org.springframework.stereotype.Service;

@Service
public class ServiceOpTouchAccessImpl extends ServiceGenericEntityImpl<OpTouchAccess, Long> implements ServiceOpTouchAccess {

    public ServiceOpTouchAccessImpl() {
        super(new DaoGenericEntityImpl<>(OpTouchAccess.class));
    }
}
