/*
 * Serves the subsector form at /subsetor-unidade for SubSetorEmpresa records keyed by Long. Before
 * display it fills two lookup lists from two injected services, fetching both unfiltered on every
 * call.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.subsetor;

import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoEstrategiaFila;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.cadastros.touchaccess.setorunidade.ContSetorUnidade;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/subsetor/subsetor-unidade-form")
@RequestMapping(name = "Subsetor Unidade", value = "/subsetor-unidade")
public class ContSubSetorUnidade extends ControllerBaseFormImpl<SubSetorEmpresa, Long> {

    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;
    @Autowired
    private ServiceTipoEstrategiaFila serviceTipoEstrategiaFila;

    @Override
    public void beforeShow(ModelViewFields model) {
        // Every sector is loaded and tagged with ContSetorUnidade.class, the controller mapped to
        // /setor-unidade, so the form can pick the parent sector.
        model.addValField("setores", ContSetorUnidade.class, serviceSetorUnidade.findAll());
        // Queue strategy types go in through the addValField overload that takes no controller
        // class, unlike setores above.
        model.addValField("estrategias", serviceTipoEstrategiaFila.findAll());
    }
}
