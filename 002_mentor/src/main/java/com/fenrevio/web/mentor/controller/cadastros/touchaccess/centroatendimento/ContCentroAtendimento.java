/*
 * Serves the service-center form at /centro-atendimento for CentroAtendSubSetEmpresa records keyed
 * by Long. It reuses the generic form controller and adds the subsector list the form needs before
 * display.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.centroatendimento;

import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceSubSetorUnidade;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.cadastros.touchaccess.subsetor.ContSubSetorUnidade;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/centroatendimento/centro-atendimento-form")
@RequestMapping(name = "Centro Atendimento", value = "/centro-atendimento")
public class ContCentroAtendimento extends ControllerBaseFormImpl<CentroAtendSubSetEmpresa, Long> {

    @Autowired
    private ServiceSubSetorUnidade serviceSubSetorUnidade;

    @Override
    public void beforeShow(ModelViewFields model) {
        // Loads every subsector from the injected service on each call, with no filter, and
        // registers the list as subsetores tagged with ContSubSetorUnidade.class, the controller
        // mapped to /subsetor-unidade.
        model.addValField("subsetores", ContSubSetorUnidade.class,
                serviceSubSetorUnidade.findAll());
    }

}
