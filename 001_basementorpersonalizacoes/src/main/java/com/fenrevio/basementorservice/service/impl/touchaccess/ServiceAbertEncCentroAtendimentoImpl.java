/*
 * Spring service for AbertEncCentroAtendContAcesso over an injected DaoAbertEncCentroAtendimento.
 * Besides the inherited operations, it offers findAbertos, which filters records by a
 * SetorEmpresa, a Usuario and a CentroAtendSubSetEmpresa.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.interfaces.DaoAbertEncCentroAtendimento;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceAbertEncCentroAtendimento;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceAbertEncCentroAtendimentoImpl extends ServiceGenericEntityImpl<AbertEncCentroAtendContAcesso, Long> implements ServiceAbertEncCentroAtendimento {

    @Autowired
    public ServiceAbertEncCentroAtendimentoImpl(DaoAbertEncCentroAtendimento dao) {
        super(dao);
    }

    @Override
    public List<AbertEncCentroAtendContAcesso> findAbertos(SetorEmpresa setor, Usuario usuario, CentroAtendSubSetEmpresa centro) {
        // All three filters reach the DAO unchanged, and this layer adds no checks of its own. The
        // cast holds because the only constructor takes a DaoAbertEncCentroAtendimento, stored in
        // a final field.
        return ((DaoAbertEncCentroAtendimento) getGenericDao()).findAbertos(setor, usuario, centro);
    }

}
