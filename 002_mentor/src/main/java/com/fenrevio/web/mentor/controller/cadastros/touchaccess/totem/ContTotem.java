/*
 * Serves the totem form at /totem for TotemContAcesso records keyed by Long, offering the full
 * company list to the form.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.totem;

import com.fenrevio.basementor.model.vo.TotemContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/totem/totem-form")
@RequestMapping(name = "TotemContAcesso", value = "/totem")
public class ContTotem extends ControllerBaseFormImpl<TotemContAcesso, Long> {

    @Autowired
    private ServiceEmpresa serviceEmpresa;

    @Override
    public void beforeShow(ModelViewFields model) {
        // ContSetorUnidade lists companies through addValField with ContEmpresa.class, but this
        // passes the same findAll result through plain addField.
        model.addField("empresas", serviceEmpresa.findAll());
    }

}
