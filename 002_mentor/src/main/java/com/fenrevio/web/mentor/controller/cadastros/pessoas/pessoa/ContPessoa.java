/*
 * Form controller for PessoaContAcesso under /pessoa-controle-acesso, with an editable list of
 * identifications on the object from getCurrentObj(). beforeShow loads person types,
 * identification types and cards into the model. addRow and removeRow change that list in memory,
 * and beforeSave links every row back to the person.
 */
package com.fenrevio.web.mentor.controller.cadastros.pessoas.pessoa;

import com.fenrevio.basementor.model.vo.PessoaContAcesso;
import com.fenrevio.basementor.model.vo.PessoaIndentContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ActionParams;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/pessoa/pessoa-controle-acesso-form")
@RequestMapping(name = "Pessoa Controle Acesso", value = "/pessoa-controle-acesso")
public class ContPessoa extends ControllerBaseFormImpl<PessoaContAcesso, Long> {

    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;
    @Autowired
    private ServiceTipoIdentificacao serviceTipoIdentificacao;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartaoIdentificacao;

    @Override
    public void beforeShow(ModelViewFields model) {
        model.addValField("tiposPessoa", serviceTipoPessoa.findAll());
        model.addValField("tiposIdentificacao", serviceTipoIdentificacao.findAll());
        model.addValField("cartoes", serviceCartaoIdentificacao.findCartoesOrdernadosCodigo());
    }

    public void addRow(ActionParams<PessoaContAcesso> params) {
        // Appends a new, empty identification at the end of the list.
        getCurrentObj().getIdentificacoes().add(new PessoaIndentContAcesso());
    }

    public void removeRow(ActionParams<PessoaContAcesso> params) {
        // getParams() must hold a decimal index, so "0" removes the first row. A null or
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        Integer rowId = Integer.valueOf(params.getParams());
        // Calling intValue() selects removal by index. Passing the Integer itself would call
        // remove(Object) and search for an equal element instead.
        getCurrentObj().getIdentificacoes().remove(rowId.intValue());
    }

    @Override
    public ModelAndView beforeSave(ModelAndView object) {
        // Rows added by addRow have no person yet, so each one gets the current object here. An
        // empty list is left as is.
        getCurrentObj().getIdentificacoes().forEach(i -> i.setPessoa(getCurrentObj()));
        return object;
    }
}
