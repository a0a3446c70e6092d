/*
 * Form controller at /usuario for Usuario records, using the usuario-form view and the base form
 * flow of ControllerBaseFormImpl. Its only addition is the list of people offered on the form.
 */
package com.fenrevio.web.mentor.controller.ferramentas.ti.usuarios.usuario;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.cadastros.pessoas.pessoa.ContPessoa;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(
        baseForm = "view/impl/usuario/usuario-form"
)
@RequestMapping(name = "Usuario", value = "/usuario")
public class ContUsuario extends ControllerBaseFormImpl<Usuario, Long> {

    @Autowired
    private ServicePessoaContAcesso servicePessoa;

    @Override
    public void beforeShow(ModelViewFields model) {
        // The people list is registered together with ContPessoa.class. super.beforeShow is not
        // called, so this is the only field the hook adds.
        model.addValField("pessoas", ContPessoa.class, servicePessoa.findAll());
    }

}
