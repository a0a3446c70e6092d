/*
 * Spring service for Especie with only the inherited operations. It creates its
 * DaoGenericEntityImpl itself with new, keyed on Especie.class, instead of having one injected.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEspecie;

import org.springframework.stereotype.Service;

@Service
public class ServiceEspecieImpl extends ServiceGenericEntityImpl<Especie, Long> implements ServiceEspecie {

    public ServiceEspecieImpl() {
        super(new DaoGenericEntityImpl<>(Especie.class));
    }
}
