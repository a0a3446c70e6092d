/*
 * Renders an overall summary of the queues with three counts taken from the FilaManager singleton.
 * The counts cover every sector at once rather than a chosen one, and each is the size of the list
 * the manager returns at the time of the request.
 */
package com.fenrevio.web.mentor.controller.touchaccess.estatisticas;

import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBase;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/estatisticas/estatisticas-summary-form")
@RequestMapping(name = "Estatisticas - Resumo", value = "/estatisticas-summary")
public class ContSummaryEstatisticas extends ControllerBase {

    @RequestMapping(value = {"show", "/**"})
    public ModelAndView show(ModelAndView model) {
        // The incoming model is discarded and a fresh one built, so only the counts from
        // beforeShow reach the view.
        model = newModelView();
        beforeShow(model);
        return model;
    }

    private void beforeShow(ModelAndView model) {
        model.addObject("nrSubSetores", FilaManager.getInstance().getSetoresAbertos().size());
        model.addObject("nrCentrosAbertos", FilaManager.getInstance().getCentrosAtendimentoAbertos().size());
        model.addObject("nrAtendAguardando", FilaManager.getInstance().getProtocolosAtendimentoAguardandoAtendimento().size());
    }

}
