/*
 * Spring service for CarteiraCobranca that offers only the inherited operations. Its no-argument
 * constructor builds a DaoGenericEntityImpl for CarteiraCobranca.class with new, rather than
 * taking one by injection.
 */
package com.fenrevio.basementorservice.service.impl.financeiro;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCarteiraCobranca;

import org.springframework.stereotype.Service;

@Service
public class ServiceCarteiraCobrancaImpl extends ServiceGenericEntityImpl<CarteiraCobranca, Long> implements ServiceCarteiraCobranca {

    public ServiceCarteiraCobrancaImpl() {
        super(new DaoGenericEntityImpl<>(CarteiraCobranca.class));
    }
}
