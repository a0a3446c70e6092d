package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoEmpresa;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoEmpresaImpl extends DaoGenericEntityImpl<Empresa, Long> implements DaoEmpresa {

    @Override
    public Empresa findByCnpj(String cnpj) {
        Criteria c = criteria();
        c.createAlias("pessoa", "p");
        c.createAlias("p.complemento", "comp");
        c.add(eq("comp.cnpj", cnpj));
        // CNPJ repetido nao deve derrubar a busca: fica a primeira empresa
        c.setMaxResults(1);
        return (Empresa) toUnique(c);
    }
}
