/*
 * Spring service that gives SetorEmpresa records, keyed by Long, the generic entity operations it
 * inherits from ServiceGenericEntityImpl.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;

import org.springframework.stereotype.Service;

@Service
public class ServiceSetorUnidadeImpl extends ServiceGenericEntityImpl<SetorEmpresa, Long> implements ServiceSetorUnidade {

    public ServiceSetorUnidadeImpl() {
        // Builds its own DAO for SetorEmpresa instead of taking one by injection, so this service
        // needs no DAO bean from the container.
        super(new DaoGenericEntityImpl<>(SetorEmpresa.class));
    }
}
