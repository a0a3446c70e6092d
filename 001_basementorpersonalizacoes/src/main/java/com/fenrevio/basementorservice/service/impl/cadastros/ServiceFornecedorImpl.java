/*
 * Spring service for Fornecedor with only the inherited operations. It creates its
 * DaoGenericEntityImpl itself with new, keyed on Fornecedor.class, instead of having one injected.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.Fornecedor;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceFornecedor;

import org.springframework.stereotype.Service;

@Service
public class ServiceFornecedorImpl extends ServiceGenericEntityImpl<Fornecedor, Long> implements ServiceFornecedor {

    public ServiceFornecedorImpl() {
        super(new DaoGenericEntityImpl<>(Fornecedor.class));
    }
}
