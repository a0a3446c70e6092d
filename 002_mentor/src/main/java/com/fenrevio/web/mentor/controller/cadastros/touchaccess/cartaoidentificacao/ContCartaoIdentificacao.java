/*
 * Maps the identification card form under /cartao_identificacao, binding CartaoIdentContAcesso
 * records with Long keys through the generic form controller base and the view named in
 * RequestPath.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.cartaoidentificacao;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/cartaoIdentificacao/cartao-identificacao-form")
@RequestMapping(name = "CARTAO", value = "/cartao_identificacao")
public class ContCartaoIdentificacao extends ControllerBaseFormImpl<CartaoIdentContAcesso, Long> {

    /**
     * Hook left empty, so this form adds no lookup lists of its own before display.
     */
    @Override
    public void beforeShow(ModelViewFields model) {

    }
}
