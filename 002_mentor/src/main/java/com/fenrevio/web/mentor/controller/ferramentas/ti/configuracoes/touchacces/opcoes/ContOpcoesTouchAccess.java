/*
 * Form controller at /opcoes-touchacces for the OpTouchAccess settings record. newInst reuses the
 * first stored record when one exists, so the form edits that record instead of creating another,
 * and search and delete are switched off to match. beforeShow runs the base hook and then adds two
 * status lists for the form to choose from: statuses of the waiting-for-service type and statuses
 * of the in-service type.
 */
package com.fenrevio.web.mentor.controller.ferramentas.ti.configuracoes.touchacces.opcoes;

import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimentoStatus;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(
        baseForm = "view/impl/opcoes/opcoes-form")
@RequestMapping(name
        = "Opcoes", value = "/opcoes-touchacces")
public class ContOpcoesTouchAccess extends ControllerBaseFormImpl<OpTouchAccess, Long> {

    @Autowired
    private ServiceProtocoloAtendimentoStatus serviceProtAtendimentoStatus;

    @Override
    public OpTouchAccess newInst() {
        OpTouchAccess op = getService().getFirst();
        // A fresh instance from the base class is used only when nothing is stored yet, as on
        // first setup.
        if (op == null) {
            op = super.newInst();
        }
        return op;
    }

    @Override
    public void beforeShow(ModelViewFields model) {
        super.beforeShow(model);
        // Each list is filtered by the numeric value of its status-type constant.
        model.addField("listaStatusAguardando", serviceProtAtendimentoStatus.getStatusByTipo(EnumConstantsProtAtendStatus.ABERTO_AGUARDANDO_ATENDIMENTO.value));
        model.addField("listaStatusAtendimento", serviceProtAtendimentoStatus.getStatusByTipo(EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value));
    }

    @Override
    public boolean isActionSearchEnabled() {
        return false;
    }

    @Override
    public boolean isActionDeleteEnabled() {
        return false;
    }
}
