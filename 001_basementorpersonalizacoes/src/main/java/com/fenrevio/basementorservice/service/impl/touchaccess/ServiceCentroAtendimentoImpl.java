/*
 * Spring service for CentroAtendSubSetEmpresa that offers only the inherited operations. Its
 * no-argument constructor builds a DaoGenericEntityImpl for that entity class with new, rather
 * than taking one by injection.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroAtendimento;

import org.springframework.stereotype.Service;

@Service
public class ServiceCentroAtendimentoImpl extends ServiceGenericEntityImpl<CentroAtendSubSetEmpresa, Long> implements ServiceCentroAtendimento {

    public ServiceCentroAtendimentoImpl() {
        super(new DaoGenericEntityImpl<>(CentroAtendSubSetEmpresa.class));
    }
}
