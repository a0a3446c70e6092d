/*
 * Spring service for PlanoConta over an injected DaoPlanoConta. findByCodigo forwards the code
 * string unchanged to the DAO, reached by casting the stored generic reference back to
 * DaoPlanoConta, and returns the single PlanoConta it yields, with no checks of its own.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementorservice.dao.interfaces.DaoPlanoConta;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicePlanoContaImpl extends ServiceGenericEntityImpl<PlanoConta, Long> implements ServicePlanoConta {

    @Autowired
    public ServicePlanoContaImpl(DaoPlanoConta dao) {
        super(dao);
    }

    @Override
    public PlanoConta findByCodigo(String codigo) {
        return ((DaoPlanoConta) getGenericDao()).findByCodigo(codigo);
    }
}
