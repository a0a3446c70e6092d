/*
 * Form controller at /empresa for Empresa records using the empresa-form view. All form behaviour
 * comes from ControllerBaseFormImpl, and beforeValidate only delegates to the base hook without
 * changing the object.
 */
package com.fenrevio.web.mentor.controller.ferramentas.ti.empresas.empresa;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(
        baseForm = "view/impl/empresa/empresa-form"
)
@RequestMapping(name = "Empresa", value = "/empresa")
public class ContEmpresa extends ControllerBaseFormImpl<Empresa, Long> {

    @Override
    public void beforeValidate(Empresa object) {
        super.beforeValidate(object);
    }

}
