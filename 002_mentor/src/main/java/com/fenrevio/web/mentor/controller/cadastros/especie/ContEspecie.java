/*
 * Form controller for Especie records keyed by Long under /especie. Its only custom step is
 * beforeSave, which fills the company and the registration date on the object from getCurrentObj()
 * and then returns the view unchanged.
 */
package com.fenrevio.web.mentor.controller.cadastros.especie;

import com.fenrevio.basementor.model.vo.Especie;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceEspecie;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import java.util.Date;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/especie/especie-form")
@RequestMapping(name = "Especie", value = "/especie")
public class ContEspecie extends ControllerBaseFormImpl<Especie, Long> {

    @Autowired
    private ServiceEspecie serviceEspecie;
    @Autowired
    private ServiceEmpresa serviceEmpresa;

    @Override
    public void beforeShow(ModelViewFields model) {
    }

    @Override
    public ModelAndView beforeSave(ModelAndView object) {
        Especie esp = getCurrentObj();
        // The first entry from serviceEmpresa.findAll() is used as the company. With no company
        // stored, get(0) has no element to return and throws.
        esp.setEmpresa(serviceEmpresa.findAll().get(0));
        // Each run of beforeSave replaces dataCadastro with the current time.
        esp.setDataCadastro(new Date());
        return object;
    }
}
