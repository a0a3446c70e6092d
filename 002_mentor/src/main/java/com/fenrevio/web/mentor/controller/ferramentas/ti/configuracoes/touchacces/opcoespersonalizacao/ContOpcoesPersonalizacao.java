/*
 * Form controller at /opcoes-personalizacao for the OpcoesPersonalizacao record and its labels.
 * newInst returns the first stored record when present and builds a new one only otherwise, so the
 * screen edits that record. beforeShow offers every stored label, and beforeSave ties each entry
 * of getLabels back to the current record so the children carry their parent reference when saved.
 */
package com.fenrevio.web.mentor.controller.ferramentas.ti.configuracoes.touchacces.opcoespersonalizacao;

import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesPersonalizacao;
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
@RequestPath(
        baseForm = "view/impl/opcoespersonalizacao/opcoes-personalizacao-form")
@RequestMapping(name
        = "Opcoes Personalizacao", value = "/opcoes-personalizacao")
public class ContOpcoesPersonalizacao extends ControllerBaseFormImpl<OpcoesPersonalizacao, Long> {

    @Autowired
    private ServiceOpcoesPersonalizacao serviceLabels;

    @Override
    public OpcoesPersonalizacao newInst() {
        OpcoesPersonalizacao opcoes = getService().getFirst();
        if (opcoes == null) {
            opcoes = super.newInst();
        }
        return opcoes;
    }

    @Override
    public ModelAndView beforeSave(ModelAndView model) {
        getCurrentObj().getLabels().forEach(i -> i.setOpcoesPersonalizacao(getCurrentObj()));
        // The model is returned as given, and super.beforeSave is not called here.
        return model;
    }

    @Override
    public void beforeShow(ModelViewFields model) {
        // super.beforeShow is not called, so this labels field is the only one this hook adds.
        model.addValField("labels", serviceLabels.findAll());
    }

}
