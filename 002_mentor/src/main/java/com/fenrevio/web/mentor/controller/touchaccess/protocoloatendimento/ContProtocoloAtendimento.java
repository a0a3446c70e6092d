/*
 * Drives the service desk form where a logged-in attendant works through the queue of their open
 * service center. FilaManager maps the user to that center, then hands out the next protocol,
 * calls the current one again or closes it. Saving the form means closing the protocol through
 * FilaManager. newInst loads the center's protocol in progress when there is one, and the call
 * actions fall back to it when they get nothing. Deletion is always disabled.
 */
package com.fenrevio.web.mentor.controller.touchaccess.protocoloatendimento;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementorexceptions.exceptions.impl.estrategianaoencontrada.ExceptionEstrategiaNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.inativo.ExceptionInativo;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ActionParams;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;
import com.fenrevio.web.mentor.repo.RepoStaticData;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/protocoloatendimento/protocolo-atendimento-form")
@RequestMapping(name = "Funcoes Centro Atendimento", value = "/protocolo-atendimento")
public class ContProtocoloAtendimento extends ControllerBaseFormImpl<ProtocoloAtendimento, Long> {

    @Autowired
    private ServiceProtocoloAtendimentoStatus serviceProtAtendimentoStatus;

    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;

    @Override
    public void beforeShow(ModelViewFields model) {
        super.beforeShow(model);
        // Besides the base form data, the view gets the statuses used when closing an attendance,
        // the open unpaused sub-sectors, the queue count and the person types.
        model.addField("listStatus", serviceProtAtendimentoStatus.getStatusValEncerrarAtend());
        model.addField("subSetores", FilaManager.getInstance().getSubSetoresAbertosNaoPausados());
        model.addField("atendimentosFila", getAtendimentosNaFila());
        model.addField("tiposPessoa", serviceTipoPessoa.findAll());
    }

    @ResponseBody
    @RequestMapping("/getNrAtendimentosFila")
    public String getNrAtendimentosFila() throws ExceptionIO {
        // Returns only the number as the response body, so the page can refresh the queue count
        // without reloading the form.
        return String.valueOf(getAtendimentosNaFila());
    }

    private int getAtendimentosNaFila() {
        TempLoggedUser temp = RepoStaticData.getLoggedUser();
        // The open center is found from the logged-in user, and the count is asked for that
        // center.
        AbertEncCentroAtendContAcesso abert = FilaManager.getInstance().getCentrosAtendimentoAberto( temp.getUsuario() );

        return FilaManager.getInstance().getAtendimentosNaFila(abert);
    }

    @Override
    public ProtocoloAtendimento newInst() {
        TempLoggedUser temp = RepoStaticData.getLoggedUser();
        // An invalid user only adds an error here; the lookup below still runs, unlike the action
        // methods, which return at once.
        if (!temp.isDbUserCreated()) {
            addErrorMessage(getMessage("def.msg.usuario_logado_invalido"));
        }
        ProtocoloAtendimento prot = null;
        AbertEncCentroAtendContAcesso abert = FilaManager.getInstance().getCentrosAtendimentoAberto( temp.getUsuario() );
        if (abert == null) {
            addErrorMessage(getMessage("def.msg.centro_atendimento_fechado", temp.getUsuario()));
        } else {
            try {
                // If the center already has an attendance in progress, that protocol becomes the
                // form object so the attendant resumes it; a state error is only logged, and a new
                // instance is used instead.
                prot = FilaManager.getInstance().getAtendimentoAndamento(abert);
            } catch (ExceptionInvalidState e) {
                doLogError(e);
            }
        }
        if (prot == null) {
            prot = super.newInst();
        }
        if (abert != null) {
            // Both a resumed and a fresh protocol are bound to the open center when one exists;
            // without a center, a fresh protocol is returned unbound.
            prot.setAbertEncCentroAtend(abert);
        }
        return prot;
    }

    public void proximoAtendimento(ActionParams<ProtocoloAtendimento> params) {
        TempLoggedUser temp = RepoStaticData.getLoggedUser();
        if (!temp.isDbUserCreated()) {
            addErrorMessage(getMessage("def.msg.usuario_logado_invalido"));
            return;
        }
        AbertEncCentroAtendContAcesso abert = FilaManager.getInstance().getCentrosAtendimentoAberto( temp.getUsuario() );
        if (abert == null) {
            addErrorMessage(getMessage("def.msg.centro_atendimento_fechado", temp.getUsuario()));
            return;
        }

        ProtocoloAtendimento prot = null;
        try {
            prot = FilaManager.getInstance().getAtendimentoAndamento(abert);
            // A center may hold only one attendance in progress, so the next call is refused until
            // the current one is closed.
            if (prot != null) {
                addErrorMessage(getMessage("def.msg.atendimento_em_andamento"));
                return;
            }
            // FilaManager picks the next protocol for this center from its queue; a missing
            // strategy or a bad state is shown to the user instead of being thrown.
            prot = FilaManager.getInstance().proximoAtendimento(abert, RepoStaticData.getOpTouchAccess());
            if (prot == null) {
                addErrorMessage(getMessage("def.msg.nenhum_usuario_fila"));
            }
        } catch (ExceptionInvalidState | ExceptionEstrategiaNotFound e) {
            doLogError(e);
            addErrorMessage(e.getMessage());
        }
        if (prot == null) {
            // With no protocol to show, newInst loads the center's attendance in progress or a
            // blank one, so the form is never left empty.
            prot = newInst();
        }
        setCurrentObj(prot);
    }

    public void chamarNovamente(ActionParams<ProtocoloAtendimento> params) {
        ProtocoloAtendimento prot = null;
        try {
            TempLoggedUser temp = RepoStaticData.getLoggedUser();
            if (!temp.isDbUserCreated()) {
                addErrorMessage(getMessage("def.msg.usuario_logado_invalido"));
                return;
            }
            AbertEncCentroAtendContAcesso abert = FilaManager.getInstance().getCentrosAtendimentoAberto( temp.getUsuario() );
            if (abert == null) {
                addErrorMessage(getMessage("def.msg.centro_atendimento_fechado", temp.getUsuario()));
                return;
            }

            prot = FilaManager.getInstance().getAtendimentoAndamento(abert);
            FilaManager.getInstance().chamarNovamente(prot, RepoStaticData.getOpTouchAccess());
            if (prot == null) {
                // Both recall outcomes are reported as warnings, whether or not a protocol was in
                // progress.
                addWarnMessage(getMessage("def.msg.nenhum_usuario_fila"));
            } else {
                addWarnMessage(getMessage("def.msg.chamando_novamente"));
            }
        } catch (ExceptionInvalidState e) {
            doLogError(e);
            addErrorMessage(e.getMessage());
        }
        if (prot == null) {
            prot = newInst();
        }
        setCurrentObj(prot);
    }

    @Override
    public ProtocoloAtendimento saveOrUpdate(ProtocoloAtendimento e) {
        try {
            // Closing the attendance takes the place of the save; on any of the three failures,
            // the message is shown and the object is returned unchanged.
            e = FilaManager.getInstance().encerrarAtendimento(e, RepoStaticData.getOpTouchAccess());
        } catch (ExceptionInvalidState | ExceptionInvalidData | ExceptionInativo e1) {
            doLogError(e1);
            addErrorMessage(e1.getMessage());
        }
        return e;
    }

    @Override
    public boolean isActionSaveEnabled() {
        ProtocoloAtendimento prot = getCurrentObj();
        // Saving, which means closing, is enabled only for a protocol that has an identificador,
        // so a blank form from newInst has the save action disabled.
        if (prot != null && prot.getIdentificador() != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isActionDeleteEnabled() {
        return false;
    }

}
