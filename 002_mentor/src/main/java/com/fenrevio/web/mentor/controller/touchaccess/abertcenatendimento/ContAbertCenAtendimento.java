/*
 * Spring MVC form controller for AbertEncCentroAtendContAcesso records, built on the generic base
 * form. Before showing the form it loads the lookup lists and three status options into the model.
 * A new record is swapped for the user's already open one when FilaManager has it. Saving passes
 * the record to FilaManager, which acts according to its status, and deletion is reported as
 * disabled.
 */
package com.fenrevio.web.mentor.controller.touchaccess.abertcenatendimento;

import com.fenrevio.basementor.constants.enums.abertenccentroatendimento.EnumConstStatusAbertEncCentroAtend;
import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.cadastros.pessoas.tipopessoa.ControllerTipoPessoa;
import com.fenrevio.web.mentor.controller.cadastros.touchaccess.centroatendimento.ContCentroAtendimento;
import com.fenrevio.web.mentor.controller.ferramentas.ti.usuarios.usuario.ContUsuario;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;
import com.fenrevio.web.mentor.repo.RepoStaticData;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/abertcenatendimento/abert-centro-atendimento-form")
@RequestMapping(name = "Abertura Centro Atendimento", value = "/abert-cenatendimento")
public class ContAbertCenAtendimento extends ControllerBaseFormImpl<AbertEncCentroAtendContAcesso, Long> {

    @Autowired
    private ServiceCentroAtendimento serviceCentroAtendimento;
    @Autowired
    private ServiceUsuario serviceUsuario;
    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;

    @Override
    public void beforeShow(ModelViewFields model) {
        // Each lookup result is checked as a collection. An empty one queues a warning naming the
        // given controller's screen and linking to its path, but the form is still shown.
        model.addValField("centrosAtendimento", ContCentroAtendimento.class, serviceCentroAtendimento.findAll());
        model.addValField("usuarios", ContUsuario.class, serviceUsuario.findAll());
        // The two-argument variant checks only text length, which a three-entry list never fails,
        // so no warning comes from this line.
        model.addValField("tiposStatus", getTipoStatus());
        model.addValField("tiposPessoas", ControllerTipoPessoa.class, serviceTipoPessoa.findAll());
    }

    /**
     * Builds three option maps in the order ABERTO, PAUSADO, FECHADO. Each holds the enum's value
     * under "value" and a localized label under "descricao".
     */
    private List<Map<String, Object>> getTipoStatus() {
        List<Map<String, Object>> ret = new LinkedList<>();
        Map<String, Object> m = new TreeMap<>();
        m.put("value", EnumConstStatusAbertEncCentroAtend.ABERTO.value);
        m.put("descricao", this.getMessage("aberto"));
        ret.add(m);

        m = new TreeMap<>();
        m.put("value", EnumConstStatusAbertEncCentroAtend.PAUSADO.value);
        m.put("descricao", this.getMessage("pausado"));
        ret.add(m);

        m = new TreeMap<>();
        m.put("value", EnumConstStatusAbertEncCentroAtend.FECHADO.value);
        m.put("descricao", this.getMessage("fechado"));
        ret.add(m);

        return ret;
    }

    @Override
    public AbertEncCentroAtendContAcesso newInst() {
        TempLoggedUser temp = RepoStaticData.getLoggedUser();
        // An invalid logged user only adds an error message; the method still goes on and uses
        // that user.
        if (!temp.isDbUserCreated()) {
            addErrorMessage(getMessage("def.msg.usuario_logado_invalido"));
        }
        //verifica se o usuário já possui um centro de atendimento aberto.
        AbertEncCentroAtendContAcesso ab = FilaManager.getInstance().getCentrosAtendimentoAberto(temp.getUsuario());
        // When FilaManager has no open record, a fresh one is stamped with the user and the
        // current time; otherwise the open record is returned for editing.
        if (ab == null) {
            ab = super.newInst();
            ab.setUsuario(temp.getUsuario());
            ab.setDataAbertura(new Date());
        }
        return ab;
    }

    @Override
    public AbertEncCentroAtendContAcesso saveOrUpdate(AbertEncCentroAtendContAcesso e) throws Exception {
        //if status = fechado
        if (EnumConstStatusAbertEncCentroAtend.FECHADO.value == e.getStatusAbertEnc().shortValue()) {
            e = FilaManager.getInstance().fecharCentroAtendimento(e);
        } else if (EnumConstStatusAbertEncCentroAtend.PAUSADO.value == e.getStatusAbertEnc().shortValue()) {
            e = FilaManager.getInstance().pausarCentroAtendimento(e);
        } else {
            e = FilaManager.getInstance().addCentroAtendimento(e, true);
        }
        return e;
    }

    @Override
    public boolean isActionDeleteEnabled() {
        return false;
    }
}
