/*
 * Spring service for CentroCusto over an injected DaoCentroCusto. findByCodigo looks up one
 * CentroCusto by a code string. The service does no checks and returns whatever the DAO gives,
 * after casting the stored generic DAO back to DaoCentroCusto.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementorservice.dao.interfaces.DaoCentroCusto;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceCentroCustoImpl extends ServiceGenericEntityImpl<CentroCusto, Long> implements ServiceCentroCusto {

    @Autowired
    public ServiceCentroCustoImpl(DaoCentroCusto dao) {
        super(dao);
    }

    @Override
    public CentroCusto findByCodigo(String codigo) {
        return ((DaoCentroCusto) getGenericDao()).findByCodigo(codigo);
    }
}
