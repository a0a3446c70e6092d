/*
 * Exposes two REST endpoints for an integration: one returns contract data as encoded JSON in
 * detalhes, the other takes encoded JSON of collaborators and registers or updates each one as a
 * pre-registration. Both resolve ServicePERSSeSuite from the bean context inside the call and wrap
 * results in WebServiceDataOutput, with status 1 on success and 0 on failure.
 */
package com.fenrevio.basementorpersonalizacoes.webservices.sesuite;

import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSColaborador;
import com.fenrevio.basementorpersonalizacoes.service.interfaces.ServicePERSSeSuite;
import com.fenrevio.basementortools.tools.exception.ToolException;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.WebServiceDataInput;
import com.fenrevio.basementorwebservices.model.WebServiceDataOutput;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.ws.rs.Produces;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceSeSuite extends BaseWebService {

    /**
     * Returned as versao in the responses of both endpoints.
     */
    private final int VERSAO = 1;

    public int getVersao() {
        return VERSAO;
    }

    @GetMapping("/rest/integracao/getContratosEmpresa/{versao}")
    @Produces("application/json")
    public WebServiceDataOutput getContratosLocacao(@PathVariable("versao") String versao) {
        WebServiceDataOutput r = new WebServiceDataOutput();
        r.setCodStatus(1);
        r.setVersao(VERSAO);
        r.setMensagem("Processado com sucesso.");
        try {
            // Data goes from the service to JSON, then to UTF-8 bytes, then through
            // encodeStringHex, so the caller must undo that encoding before parsing the JSON.
            ServicePERSSeSuite service = (ServicePERSSeSuite) getBean(ServicePERSSeSuite.class);
            String retorno = toJson(service.getDadosContrato());
            r.setDetalhes(encodeStringHex(retorno.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception ex) {
            // On failure the client gets a generic message with the stack trace in detalhes
            // instead of data.
            error(ex);
            r.setCodStatus(0);
            r.setMensagem("Erro ao processar os dados.");
            r.setDetalhes(ToolException.getFullPrintStrack(ex));
        }
        return r;
    }

    @PostMapping("/rest/integracao/putColaboradores")
    @Produces("application/json")
    public WebServiceDataOutput putColaborador(@RequestBody String pack) {
        WebServiceDataOutput r = new WebServiceDataOutput();
        r.setCodStatus(1);
        r.setVersao(VERSAO);
        r.setMensagem("Processado com sucesso.");
        try {
            WebServiceDataInput data = (WebServiceDataInput) toJsonObject(pack, WebServiceDataInput.class);
            // The mensagem must hold the encoding that decodeStringHex reverses; the resulting
            // bytes are read as UTF-8 JSON listing PERSColaborador items.
            String out = new String(decodeStringHex(data.getMensagem()), StandardCharsets.UTF_8);
            List<PERSColaborador> colaboradores = ToolJson.readJsonList(out, PERSColaborador.class);

            for (PERSColaborador temp : colaboradores) {
                WebServiceDataOutput.DataOutputInfo info = new WebServiceDataOutput.DataOutputInfo();
                // The CPF identifies each entry in the response, so the caller can match results
                // to the collaborators it sent.
                info.setIdInput(temp.getCpf());
                // Each collaborator has its own try, so a failure marks only that entry with
                // status 0 and its stack trace while the rest are still processed.
                try {
                    ServicePERSSeSuite service = (ServicePERSSeSuite) getBean(ServicePERSSeSuite.class);
                    PreCadastroColaborador pre = service.cadastrarAlterarPreColaborador(temp);
                    info.setIdOutput(String.valueOf(pre.getIdentificador()));
                    info.setCodStatus(1);
                    info.setMensagem("Inserido/atualizado.");
                } catch (Exception e) {
                    error(e);
                    e.printStackTrace();
                    info.setCodStatus(0);
                    info.setMensagem(ToolException.getFullPrintStrack(e));
                }
                r.getInfo().add(info);
            }
            // Reached even when some collaborators failed; the overall status stays 1, and the
            // status of each entry tells which ones succeeded.
            r.setMensagem("Requisicao processada.");
        } catch (Exception ex) {
            // Only a failure outside the loop, such as unparsable input, sets the overall status
            // to 0.
            error(ex);
            r.setCodStatus(0);
            r.setMensagem("Erro ao processar os dados.");
            r.setDetalhes(ToolException.getFullPrintStrack(ex));
        }
        return r;
    }

}
