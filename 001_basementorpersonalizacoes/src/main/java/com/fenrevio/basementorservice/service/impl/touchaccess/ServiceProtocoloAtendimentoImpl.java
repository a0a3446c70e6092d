/*
 * Spring service for ProtocoloAtendimento over an injected DaoProtocoloAtendimento. Most methods
 * pass their arguments straight to that DAO and return its result. chamarProximo is the one with
 * logic: it takes the next protocol of a subSetor from the DAO and stamps it with a status, a
 * centro and a start time.
 */
package com.fenrevio.basementorservice.service.impl.touchaccess;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimento;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimento;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceProtocoloAtendimentoImpl extends ServiceGenericEntityImpl<ProtocoloAtendimento, Long> implements ServiceProtocoloAtendimento {

    @Autowired
    public ServiceProtocoloAtendimentoImpl(DaoProtocoloAtendimento dao) {
        super(dao);
    }

    /**
     * Shared cast for all the extra queries. It holds because the only constructor takes a
     * DaoProtocoloAtendimento, which the base class keeps in a final field.
     */
    private DaoProtocoloAtendimento dao() {
        return (DaoProtocoloAtendimento) getGenericDao();
    }

    @Override
    public List<ProtocoloAtendimento> getAtendimentosDataCartao(Date data, String codCartao) {
        return dao().getAtendimentosDataCartao(data, codCartao);
    }

    @Override
    public List<ProtocoloAtendimento> findByTipoStatus(short tipo, SetorEmpresa setor, SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro) {
        return dao().findByTipoStatus(tipo, setor, subSetor, centro);
    }

    @Override
    public ProtocoloAtendimento chamarProximo(SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro, ProtocoloAtendimentoStatus status) {
        // Which protocol counts as next is decided by the DAO's findProximo; this method only acts
        // on what it returns.
        ProtocoloAtendimento p = dao().findProximo(subSetor);
        // If the DAO finds none, null is returned and nothing is set.
        if (p != null) {
            // The status, centro and the current time are set only on the returned object; this
            // method itself calls no saveOrUpdate.
            p.setStatusProtocolo(status);
            p.setAbertEncCentroAtend(centro);
            p.setDataInAtendimento(new Date());
        }
        return p;
    }

    @Override
    public List<TVChamada> findTvs(SetorEmpresa setor) {
        return dao().findTvs(setor);
    }

    @Override
    public List<ProtocoloAtendimento> findChamadosTv(TVChamada tv) {
        return dao().findChamadosTv(tv);
    }

}
