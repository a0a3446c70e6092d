/*
 * Serves the attendance-status form at /protocolo-atendimento-status for
 * ProtocoloAtendimentoStatus records keyed by Long. Before display it builds the selectable status
 * types as a list of descricao/codigo pairs. Each pair holds a localized label from getMessage and
 * the matching EnumConstantsProtAtendStatus value.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.protocoloatendimentostatus;

import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/protocoloatendimentostatus/protocolo-atendimento-status-form")
@RequestMapping(name = "Protocolo Atendimento Status", value = "/protocolo-atendimento-status")
public class ContStatusAtendimento extends ControllerBaseFormImpl<ProtocoloAtendimentoStatus, Long> {

    @Override
    public void beforeShow(ModelViewFields model) {
        // A LinkedList keeps insertion order, so the six options reach the view in the order added
        // here, from ABERTO_AGUARDANDO_ATENDIMENTO through ATENDIMENTO_ENCERRADO_TRANSFERIDO.
        List<Map<String, Object>> ret = new LinkedList<Map<String, Object>>();
        HashMap<String, Object> h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.aguardando_atendimento"));
        h.put("codigo", EnumConstantsProtAtendStatus.ABERTO_AGUARDANDO_ATENDIMENTO.value);
        ret.add(h);
        // Each entry needs a fresh map. Reusing h would put the same map in the list six times,
        // all holding the last label and code.
        h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.em_atendimento"));
        h.put("codigo", EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value);
        ret.add(h);
        h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.cancelado"));
        h.put("codigo", EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO.value);
        ret.add(h);
        h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.cancelado_transferido"));
        h.put("codigo", EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO_TRANSFERIDO.value);
        ret.add(h);
        h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.encerrado"));
        h.put("codigo", EnumConstantsProtAtendStatus.ATENDIMENTO_ENCERRADO.value);
        ret.add(h);
        h = new HashMap<String, Object>();
        h.put("descricao", getMessage("def.text.encerrado_transferido"));
        h.put("codigo", EnumConstantsProtAtendStatus.ATENDIMENTO_ENCERRADO_TRANSFERIDO.value);
        ret.add(h);
        // The list is exposed to the view as tiposStatus. To add a status, add another map above
        // with its message key and enum value.
        model.addField("tiposStatus", ret);
    }
}
