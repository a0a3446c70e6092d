/*
 * Backs the attendance lookup page. show returns the base view. A POST to
 * getAtendimentosDataCartao parses a date and a card code from the request, asks
 * ServiceProtocoloAtendimento for the matching ProtocoloAtendimento records and returns them under
 * atendimentos. Unlike the other touch-access controllers, it extends ControllerBase directly
 * rather than the generic form controller, so it has no entity form handling of its own.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.consultaratendimentos;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimento;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBase;

import java.util.Date;
import java.util.List;

import javax.persistence.Inheritance;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/cadastros/touchaccess/consultar_atendimentos-form")
@RequestMapping(name = "Consultar Protocolo Atendimento", value = "/consultar-protocoloco-atendimento")
public class ContConsultarAtendimentos extends ControllerBase {

    @Autowired
    private ServiceProtocoloAtendimento serviceProtocoloAtendimento;

    /**
     * RequestParam makes the action parameter required, so Spring rejects a POST without it before
     * the method body runs.
     */
    @RequestMapping(path = "getAtendimentosDataCartao", method = RequestMethod.POST)
    public ModelAndView getAtendimentosDataCartao(@RequestParam String action, HttpServletRequest req) {
        ModelAndView model = newModelView();
        // Reads only the first value of each parameter. If dataAtendimento or codCartao is absent,
        // the map returns null and indexing it throws NullPointerException.
        String dataAtendimentoStr = req.getParameterMap().get("dataAtendimento")[0];
        String codCartao = req.getParameterMap().get("codCartao")[0];
        Date dataAtendimento = ToolDate.strToDate(dataAtendimentoStr);
        List<ProtocoloAtendimento> atendimentos = serviceProtocoloAtendimento.getAtendimentosDataCartao(dataAtendimento, codCartao);
        model.addObject("atendimentos", atendimentos);
        return model;
    }

    @RequestMapping({"show", "/**"})
    public ModelAndView show(ModelAndView model) {
        model = newModelView();
        beforeShow(model);
        return model;
    }

    private void beforeShow(ModelAndView model) {

    }

    private List<ProtocoloAtendimento> formatarData(List<ProtocoloAtendimento> atendimentos) {
        for (ProtocoloAtendimento atendimento : atendimentos) {
            atendimento.setDataAtendimento(ToolDate.formatDate(atendimento.getDataAtendimento()));
            atendimento.setDataInAtendimento(ToolDate.formatDate(atendimento.getDataInAtendimento()));
            atendimento.setDataFimAtendimento(ToolDate.formatDate(atendimento.getDataFimAtendimento()));
        }
        return atendimentos;
    }
}
