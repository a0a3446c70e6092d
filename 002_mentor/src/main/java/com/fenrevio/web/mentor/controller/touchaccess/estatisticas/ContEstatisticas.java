/*
 * Serves a per-sector statistics page for the service queues. A GET to show renders zeroed
 * counters and the list of sectors. A POST to process sets the same defaults, then reads the
 * chosen sector from the request. When that sector exists, it replaces the counters and adds the
 * lists taken from the FilaManager singleton. When the action is recarregarEstrategia, the same
 * POST also reloads strategy data through the static repository.
 */
package com.fenrevio.web.mentor.controller.touchaccess.estatisticas;

import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.impl.touchaccess.model.AuxTV;
import com.fenrevio.basementorservice.impl.touchaccess.model.FilaPool;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBase;
import com.fenrevio.web.mentor.repo.RepoFilaTouchAcces;

import java.util.List;

import javax.persistence.Inheritance;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/estatisticas/estatisticas-form")
@RequestMapping(name = "Estatisticas", value = "/estatisticas")
public class ContEstatisticas extends ControllerBase {

    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;

    @RequestMapping(path = "process", method = RequestMethod.POST)
    public ModelAndView estatisticas(@RequestParam (value = "action") String action, HttpServletRequest req) {
        ModelAndView model = newModelView();
        // Defaults go in first so the view always has the four counters, even when no sector is
        // found; setInfoSetor later replaces them under the same keys when a sector is found.
        beforeShow(model);
        setDados(model, req);
        // Any other action value only loads the sector data, and the comparison ignores case.
        if (action.equalsIgnoreCase("recarregarEstrategia")) {
            recarregarEstrategias(model);
            // Clears the error that setDados sets when the sector is missing or unknown, so a
            // reload request shows only its own outcome.
            setErrorMessage(model, null);
        }
        return model;
    }

    private void setDados(ModelAndView model, HttpServletRequest req) {
        //Parametros.
        String[] strSetor = req.getParameterMap().get("setor");
        //Set data.
        if (strSetor != null && strSetor.length > 0) {
            // NumberUtils.toLong gives 0 for text that is not a number, so a value such as abc is
            // looked up as id 0; if nothing is found, it ends in the required-field error.
            SetorEmpresa setor = serviceSetorUnidade.get(NumberUtils.toLong(strSetor[0]));
            if (setor != null) {
                setInfoSetor(setor, model);
                // The raw parameter is echoed back so the form keeps the selected sector.
                model.addObject("setor", strSetor[0]);
                setSuccessMessage(model, getMessage("def.msg.dados_carregados", " Setor: " + setor.getNome()));
            } else {
                setErrorMessage(model, getMessage("error.campo.obrigatorio", "Setor"));
            }
        } else {
            setErrorMessage(model, getMessage("error.campo.obrigatorio", "Setor"));
        }
    }

    private void recarregarEstrategias(ModelAndView model) {
        RepoFilaTouchAcces.reloadDataEstrategia();
        setSuccessMessage(model, "def.msg.estrategia_recarregada");
    }

    private void setInfoSetor(SetorEmpresa setor, ModelAndView model) {
        // Each list comes from the shared FilaManager for this sector, and the count stored beside
        // it is just its size, so an empty list shows 0.
        List<AbertEncCentroAtendContAcesso> centrosAtendAbertos = FilaManager.getInstance().getCentrosAtendimentoAbertos(setor);
        model.addObject("centrosAtendimentoAbertos", centrosAtendAbertos);
        model.addObject("nrCentrosAbertos", centrosAtendAbertos.size());
        List<ProtocoloAtendimento> atendNaFila = FilaManager.getInstance().getProtocolosAtendimentoAguardandoAtendimento(setor);
        model.addObject("atendAguardando", atendNaFila);
        model.addObject("nrAtendAguardando", atendNaFila.size());
        List<ProtocoloAtendimento> atendAndamento = FilaManager.getInstance().getProtocolosAtendimentoAndamento(setor);
        model.addObject("atendAndamento", atendAndamento);
        model.addObject("nrAtendAndamento", atendAndamento.size());
        List<AuxTV> tvs = FilaManager.getInstance().getTvs(setor);
        model.addObject("tvs", tvs);
        model.addObject("nrTvs", tvs.size());
        //Filas.
        List<FilaPool> filas = FilaManager.getInstance().getPoolFilasAtendimento(setor);
        model.addObject("filas", filas);
    }

    @RequestMapping(value = {"show", "/**"})
    public ModelAndView show(ModelAndView model) {
        // The model Spring passes in is replaced, so nothing placed in it beforehand reaches the
        // view.
        model = newModelView();
        beforeShow(model);
        return model;
    }

    private void beforeShow(ModelAndView model) {
        //Valores defaults.
        model.addObject("nrCentrosAbertos", 0);
        model.addObject("nrAtendAndamento", 0);
        model.addObject("nrAtendAguardando", 0);
        model.addObject("nrTvs", 0);
        model.addObject("setores", serviceSetorUnidade.findAll());
    }

}
