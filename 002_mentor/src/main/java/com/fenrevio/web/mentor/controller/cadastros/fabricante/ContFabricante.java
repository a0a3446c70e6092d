/*
 * Form controller for Fabricante records keyed by Long under /fabricante. beforeShow loads all
 * suppliers into the model. beforeSave passes the ModelAndView through untouched.
 */
package com.fenrevio.web.mentor.controller.cadastros.fabricante;

import com.fenrevio.basementor.model.vo.Fabricante;
import com.fenrevio.basementorservice.service.interfaces.ServiceFornecedor;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/fabricante/fabricante-form")
@RequestMapping(name = "Fabricante", value = "/fabricante")
public class ContFabricante extends ControllerBaseFormImpl<Fabricante, Long> {

    @Autowired
    private ServiceFornecedor serviceFornecedor;

    @Override
    public void beforeShow(ModelViewFields model) {
        // The result of serviceFornecedor.findAll() is stored under the key "fornecedor", and a
        // view reading this list must use the same key.
        model.addValField("fornecedor", serviceFornecedor.findAll());
    }

    @Override
    public ModelAndView beforeSave(ModelAndView object) {
        // No changes are made to the current Fabricante before it is saved.
        return object;
    }
}
