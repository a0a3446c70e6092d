/*
 * Form controller for TipoAtendimentoContAcesso under /tipo-atend-cont-acesso. It keeps an
 * editable list of TipoAtendTipoPessoaContAcesso rows on the object from getCurrentObj().
 * beforeShow supplies person types and identification types to the form. addRow and removeRow grow
 * and shrink the row list in memory. beforeSave then points every row at its parent before the
 * base class continues.
 */
package com.fenrevio.web.mentor.controller.cadastros.pessoas.tipoatendimentocontacess.ControllerTipoAtendimentoContAcesso;

import com.fenrevio.basementor.model.vo.TipoAtendTipoPessoaContAcesso;
import com.fenrevio.basementor.model.vo.TipoAtendimentoContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendTipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoAtendimentoContAcesso;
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
@RequestPath(baseForm = "view/impl/tipoatendimentocontacesso/tipo-atendimento-cont-acesso-form")
@RequestMapping(name = "Tipo Atendimento Controle Acesso", value = "/tipo-atend-cont-acesso")
public class ControllerTipoAtendimentoContAcesso extends ControllerBaseFormImpl<TipoAtendimentoContAcesso, Long> {

    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;
    @Autowired
    private ServiceTipoAtendimentoContAcesso serviceTipoAtend;
    @Autowired
    private ServiceTipoAtendTipoPessoaContAcesso serviceTpAtendTpPessoa;
    @Autowired
    private ServiceTipoIdentificacao serviceTpIdent;

    @Override
    public void beforeShow(ModelViewFields model) {
        // Both lists are looked up in the model under "tiposPessoa" and "tiposIdentificacao", so
        // these keys must match what the view reads.
        model.addValField("tiposPessoa", serviceTipoPessoa.findAll());
        model.addValField("tiposIdentificacao", serviceTpIdent.findAll());
    }

    public void addRow(ActionParams<TipoAtendimentoContAcesso> params) {
        // Appends a blank row at the end. It has no parent set until beforeSave runs.
        getCurrentObj().getTiposPessoas().add(new TipoAtendTipoPessoaContAcesso());
    }

    public void removeRow(ActionParams<TipoAtendimentoContAcesso> params) {
        // The parameter string is parsed as a row index, so "2" targets the third row. A null or
        // non-numeric value throws NumberFormatException.
        Integer rowId = Integer.valueOf(params.getParams());
        // intValue() forces the index overload of remove; an Integer argument would call
        // remove(Object) instead.
        getCurrentObj().getTiposPessoas().remove(rowId.intValue());
    }

    @Override
    public ModelAndView beforeSave(ModelAndView object) {
        // Every row, old or newly added, is given the current object as its parent, so rows from
        // addRow are linked when saved. An empty list does nothing.
        getCurrentObj().getTiposPessoas().forEach(i -> i.setTipoAtendContAcesso(getCurrentObj()));
        return object;
    }
}
