/*
 * Spring service for CartaoIdentContAcesso that takes a DaoCartaoIdentificacao by constructor
 * injection and adds one query to the inherited operations.
 */
package com.fenrevio.basementorservice.service.impl.cadastros;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementorservice.dao.interfaces.DaoCartaoIdentificacao;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceCartaoIdentificacaoImpl extends ServiceGenericEntityImpl<CartaoIdentContAcesso, Long> implements ServiceCartaoIdentificacao {

    @Autowired
    public ServiceCartaoIdentificacaoImpl(DaoCartaoIdentificacao dao) {
        super(dao);
    }

    @Override
    public List<CartaoIdentContAcesso> findCartoesOrdernadosCodigo() {
        // The cast cannot fail, since the only constructor accepts a DaoCartaoIdentificacao and
        // the base class keeps it in a final field. The DAO's list is returned unchanged.
        return ((DaoCartaoIdentificacao) getGenericDao()).findCartoesOrdernadosCodigo();
    }
}
