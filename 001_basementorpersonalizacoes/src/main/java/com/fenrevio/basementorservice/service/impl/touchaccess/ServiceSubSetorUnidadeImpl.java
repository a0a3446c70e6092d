/*
 * Spring service that gives SubSetorEmpresa records, keyed by Long, the generic entity operations
 * it inherits from ServiceGenericEntityImpl.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSubSetorUnidade;

import org.springframework.stereotype.Service;

@Service
public class ServiceSubSetorUnidadeImpl extends ServiceGenericEntityImpl<SubSetorEmpresa, Long> implements ServiceSubSetorUnidade {

    public ServiceSubSetorUnidadeImpl() {
        // The DAO is created here for SubSetorEmpresa rather than injected, so the no-argument
        // constructor is the only one Spring can use.
        super(new DaoGenericEntityImpl<>(SubSetorEmpresa.class));
    }
}
