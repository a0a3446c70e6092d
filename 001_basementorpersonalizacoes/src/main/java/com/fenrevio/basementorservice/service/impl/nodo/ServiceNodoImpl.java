/*
 * Spring service for Nodo that receives a DaoNodo by constructor injection. It adds nothing to the
 * inherited operations, each of which is forwarded to that DAO.
 */
package com.fenrevio.basementorservice.service.impl.nodo;

import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorservice.dao.interfaces.DaoNodo;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceNodo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceNodoImpl extends ServiceGenericEntityImpl<Nodo, Long> implements ServiceNodo {

    @Autowired
    public ServiceNodoImpl(DaoNodo dao) {
        super(dao);
    }
}
