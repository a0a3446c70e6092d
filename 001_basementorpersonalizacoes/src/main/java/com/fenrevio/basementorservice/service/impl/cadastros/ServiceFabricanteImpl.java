/*
 * Spring service for Fabricante with only the inherited operations. It creates its
 * DaoGenericEntityImpl itself with new, keyed on Fabricante.class, instead of having one injected.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.Fabricante;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceFabricante;

import org.springframework.stereotype.Service;

@Service
public class ServiceFabricanteImpl extends ServiceGenericEntityImpl<Fabricante, Long> implements ServiceFabricante {

    public ServiceFabricanteImpl() {
        super(new DaoGenericEntityImpl<>(Fabricante.class));
    }
}
