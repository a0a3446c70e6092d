package com.fenrevio.basementorservice.dao.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorservice.dao.DAOGenericEntity;

/**
 * Data access for Empresa entities.
 */
public interface DaoEmpresa extends DAOGenericEntity<Empresa, Long> {

    /**
     * Empresa cuja pessoa tem o complemento com o CNPJ informado, ou null.
     */
    Empresa findByCnpj(String cnpj);

}
