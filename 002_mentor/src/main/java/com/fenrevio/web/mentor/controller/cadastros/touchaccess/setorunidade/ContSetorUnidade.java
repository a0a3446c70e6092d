/*
 * Serves the unit sector form at /setor-unidade for SetorEmpresa records keyed by Long. It uses
 * the generic form controller and supplies the company list the form selects from.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.setorunidade;

import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.ferramentas.ti.empresas.empresa.ContEmpresa;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/setorunidade/setor-unidade-form")
@RequestMapping(name = "Setor Unidade", value = "/setor-unidade")
public class ContSetorUnidade extends ControllerBaseFormImpl<SetorEmpresa, Long> {

    @Autowired
    private ServiceEmpresa serviceEmpresa;

    @Override
    public void beforeShow(ModelViewFields model) {
        // Fetches every company on each display and registers the list as empresas tagged with
        // ContEmpresa.class, the same addValField pattern the subsector and service-center
        // controllers use.
        model.addValField("empresas", ContEmpresa.class, serviceEmpresa.findAll());
    }
}
