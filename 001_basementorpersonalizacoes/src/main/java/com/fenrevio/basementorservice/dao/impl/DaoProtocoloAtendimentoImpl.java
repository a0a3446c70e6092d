/*
 * Queries behind the attendance queue. They find a card's protocols on one day and protocols by
 * status type in arrival order, and they take the next waiting protocol under a row lock. They
 * also list the TVs of a sector and the protocols in attendance that each TV shows. FilaManager
 * reaches these through the protocol service.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoProtocoloAtendimento;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository
public class DaoProtocoloAtendimentoImpl extends DaoGenericEntityImpl<ProtocoloAtendimento, Long> implements DaoProtocoloAtendimento {

    @Override
    public List<ProtocoloAtendimento> getAtendimentosDataCartao(Date data, String codCartao) {
        // Truncating to midnight and querying the half-open range [dia, dia + 1 day) covers the
        // whole calendar day. A call at 14:30 gives 00:00 of that day up to, but not including,
        // 00:00 of the next.
        Date dia = DateUtils.truncate(data, Calendar.DATE);
        return criteria().add(Restrictions.eq("codigoCartao", codCartao))
                .add(Restrictions.ge("dataAtendimento", dia))
                .add(Restrictions.lt("dataAtendimento", DateUtils.addDays(dia, 1)))
                .addOrder(Order.asc("dataAtendimento")).list();
    }

    @Override
    public List<ProtocoloAtendimento> findByTipoStatus(short tipo, SetorEmpresa setor, SubSetorEmpresa subSetor, AbertEncCentroAtendContAcesso centro) {
        // The aliases let the filters below reach st.tipo and sub.*. createAlias is an inner join,
        // so protocols without a status or a subsector never appear.
        Criteria c = criteria().createAlias("statusProtocolo", "st").createAlias("subSetorEmpresa", "sub")
                .add(Restrictions.eq("st.tipo", tipo));
        if (setor != null) {
            c.add(Restrictions.eq("sub.setorEmpresa.identificador", setor.getIdentificador()));
        }
        if (subSetor != null) {
            c.add(Restrictions.eq("sub.identificador", subSetor.getIdentificador()));
        }
        if (centro != null) {
            // The center filter needs no alias; Hibernate resolves the identifier of the
            // association directly.
            c.add(Restrictions.eq("abertEncCentroAtend.identificador", centro.getIdentificador()));
        }
        return ordemChegada(c).list();
    }

    @Override
    public ProtocoloAtendimento findProximo(SubSetorEmpresa subSetor) {
        Criteria c = criteria().createAlias("statusProtocolo", "st")
                .add(Restrictions.eq("st.tipo", EnumConstantsProtAtendStatus.ABERTO_AGUARDANDO_ATENDIMENTO.value))
                .add(Restrictions.eq("subSetorEmpresa.identificador", subSetor.getIdentificador()));
        // UPGRADE_SKIPLOCKED takes a pessimistic write lock and skips rows already locked by other
        // transactions. This lets two centers calling at once receive different protocols, but the
        // lock only holds inside an active transaction. uniqueResult returns null when nothing is
        // waiting.
        return (ProtocoloAtendimento) ordemChegada(c).setLockMode(LockMode.UPGRADE_SKIPLOCKED).setMaxResults(1).uniqueResult();
    }

    /**
     * Arrival order is dataAtendimento, then identificador as a tie-break. Two protocols with the
     * same timestamp therefore always come out in a stable order.
     */
    private Criteria ordemChegada(Criteria c) {
        return c.addOrder(Order.asc("dataAtendimento")).addOrder(Order.asc("identificador"));
    }

    @Override
    public List<TVChamada> findTvs(SetorEmpresa setor) {
        // distinct removes repeats when the same TV is linked to the sector by more than one link
        // row.
        return query("select distinct ts.tvChamada from TVChamadaSetorEmpresa ts where ts.setorEmpresa.identificador = :setor")
                .setParameter("setor", setor.getIdentificador()).list();
    }

    @Override
    public List<ProtocoloAtendimento> findChamadosTv(TVChamada tv) {
        // Joins protocols to the TV's sector links and keeps only those in EM_ATENDIMENTO. Newest
        // dataInAtendimento comes first, so a recall that renews that date moves a protocol to the
        // top.
        return query("select p from ProtocoloAtendimento p, TVChamadaSetorEmpresa ts where ts.tvChamada.identificador = :tv"
                + " and p.subSetorEmpresa.setorEmpresa = ts.setorEmpresa and p.statusProtocolo.tipo = :tipo order by p.dataInAtendimento desc")
                .setParameter("tv", tv.getIdentificador()).setParameter("tipo", EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value).list();
    }

}
