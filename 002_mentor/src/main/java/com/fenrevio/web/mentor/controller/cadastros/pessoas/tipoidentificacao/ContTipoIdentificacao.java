/*
 * Form controller for TipoIdentContAcesso under /tipo-identificacao-pessoa. Before display it
 * builds a fixed two-entry list for the view, each entry a map of a numeric codigo and a localized
 * descricao, kept in insertion order by the LinkedList.
 */
package com.fenrevio.web.mentor.controller.cadastros.pessoas.tipoidentificacao;

import com.fenrevio.basementor.model.vo.TipoIdentContAcesso;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/tipoidentificacaopessoa/tipo-identificacao-pessoa-form")
@RequestMapping(name = "Tipo Identificacao Pessoa", value = "/tipo-identificacao-pessoa")
public class ContTipoIdentificacao extends ControllerBaseFormImpl<TipoIdentContAcesso, Long> {

    @Override
    public void beforeShow(ModelViewFields model) {
        List<Map<String, Object>> tipos = new LinkedList<>();

        HashMap<String, Object> h = new HashMap<>();
        // The cast boxes the code as Short rather than Integer, so equals against another Short 0
        // succeeds.
        h.put("codigo", (short) 0);
        h.put("descricao", getMessage("def.text.normal"));
        tipos.add(h);

        // A new map is required: reusing h would add one object twice, and the second puts would
        // overwrite the first entry.
        h = new HashMap<>();
        h.put("codigo", (short) 1);
        h.put("descricao", getMessage("def.text.rfid"));
        tipos.add(h);

        model.addField("tipos", tipos);
    }
}
