/*
 * Repository for AbertEncCentroAtendContAcesso whose one query lists every record that is not
 * closed. The list can be narrowed by a SetorEmpresa, a Usuario and a CentroAtendSubSetEmpresa,
 * and it comes back highest identificador first.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.constants.enums.abertenccentroatendimento.EnumConstStatusAbertEncCentroAtend;
import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoAbertEncCentroAtendimento;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoAbertEncCentroAtendimentoImpl extends DaoGenericEntityImpl<AbertEncCentroAtendContAcesso, Long> implements DaoAbertEncCentroAtendimento {

    @SuppressWarnings("unchecked")
    @Override
    public List<AbertEncCentroAtendContAcesso> findAbertos(SetorEmpresa setor, Usuario usuario, CentroAtendSubSetEmpresa centro) {
        // createAlias uses an inner join by default, so a record with no centroAtendimento, or
        // whose centro has no subSetorEmpresa, never appears.
        Criteria c = criteria().createAlias("centroAtendimento", "cen").createAlias("cen.subSetorEmpresa", "sub")
                .add(Restrictions.ne("statusAbertEnc", EnumConstStatusAbertEncCentroAtend.FECHADO.value));
        // Each filter applies only when its argument is non-null, so passing all three as null
        // lists every open record. Filters match on identificador, so an argument only needs its
        // id set.
        if (setor != null) {
            c.add(Restrictions.eq("sub.setorEmpresa.identificador", setor.getIdentificador()));
        }
        if (usuario != null) {
            c.add(Restrictions.eq("usuario.identificador", usuario.getIdentificador()));
        }
        if (centro != null) {
            c.add(Restrictions.eq("cen.identificador", centro.getIdentificador()));
        }
        // Sorting by identificador descending puts the highest identifiers first.
        return c.addOrder(Order.desc("identificador")).list();
    }

}
