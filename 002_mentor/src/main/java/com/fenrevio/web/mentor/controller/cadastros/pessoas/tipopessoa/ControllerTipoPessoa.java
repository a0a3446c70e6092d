/*
 * Form controller for TipoPessoaContAcesso records keyed by Long under /tipo-pessoa. It overrides
 * nothing, so all behaviour comes from ControllerBaseFormImpl with the view named in baseForm.
 */
package com.fenrevio.web.mentor.controller.cadastros.pessoas.tipopessoa;

import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/tipopessoa/tipo-pessoa-form")
@RequestMapping(name = "Tipo Pessoa", value = "/tipo-pessoa")
public class ControllerTipoPessoa extends ControllerBaseFormImpl<TipoPessoaContAcesso, Long> {
}
