/*
 * Receives a batch of titles over REST, rebuilds them as Titulo entities and saves the ones that
 * pass validation, reporting a result for each title. importar unwraps the request and
 * Base64-decodes its mensagem into a JSON list. It hands that list to readTitulos, which loads or
 * creates each title through getTitulo and fills it from the payload, resolving company and
 * collection wallet through small caches. validarTitulos then checks each title, saves it with
 * serviceTitulo and adds one or more info entries to the response. The three cache maps are
 * instance fields shared by all calls, so importar is synchronized and clears them at its start.
 */
package com.fenrevio.basementorpersonalizacoes.webservices.multipark;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LancamentoCtbGerencial;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorpersonalizacoes.model.importacao.PERSTitulo;
import com.fenrevio.basementorservice.service.interfaces.ServiceCarteiraCobranca;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesFinanceiras;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoDoc;
import com.fenrevio.basementorservice.service.interfaces.ServiceTitulo;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.basementorservice.valid.impl.ValidTitulo;
import com.fenrevio.basementorservice.valid.model.ValidContainerItem;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.exception.ToolException;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.WebServiceDataInput;
import com.fenrevio.basementorwebservices.model.WebServiceDataOutput;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Produces;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceMultipark extends BaseWebService {

    @Autowired
    private ServiceTitulo serviceTitulo;
    @Autowired
    private ServiceOpcoesFinanceiras serviceOpcoesFinanceiras;
    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceCarteiraCobranca serviceCarteiraCobranca;
    @Autowired
    private ServicePessoa servicePessoa;
    @Autowired
    private ServicePlanoConta servicePlanoConta;
    @Autowired
    private ServicePlanoContaGerencial servicePlanoContaGerencial;
    @Autowired
    private ServiceCentroCusto serviceCentroCusto;
    @Autowired
    private ServiceTipoDoc serviceTipoDoc;

    /**
     * Caches filled by getEmpresa and getCarteiraCobranca; because they are fields of the
     * controller, they are the reason importar must run one call at a time.
     */
    private Map<Empresa, OpcoesFinanceiras> mapOpFinanceiras = new HashMap<>();
    private Map<String, Empresa> mapEmpresas = new HashMap<>();
    private Map<Long, CarteiraCobranca> mapCarteirasCobr = new HashMap<>();

    /**
     * Sent back as versao in every response of this service.
     */
    private final int VERSAO = 1;

    @PostMapping("/rest/integracao/putData")
    @Produces("application/json")
    public synchronized WebServiceDataOutput importar(@RequestBody String input) {
        WebServiceDataOutput d = new WebServiceDataOutput();
        // Overall status starts at success and drops to 0 only when an exception escapes; titles
        // rejected by validation leave it at 1 and show up only in the info list.
        d.setCodStatus(1);
        d.setVersao(VERSAO);
        d.setMensagem("Processado com sucesso.");
        try {
            // Os caches valem so para esta requisicao (uma por vez), lidos do banco a cada importacao.
            mapOpFinanceiras.clear();
            mapEmpresas.clear();
            mapCarteirasCobr.clear();
            System.out.println("Json Recebido:\n " + input);
            WebServiceDataInput inp = (WebServiceDataInput) toJsonObject(input, WebServiceDataInput.class);
            isValidReqWebService(inp);

            String content = inp.getMensagem();
            System.out.println("Titulos Recebido:\n " + content);
            // The decoded bytes are read as UTF-8 JSON; a null mensagem throws here and is
            // reported through the catch below.
            byte[] data = Base64.decodeBase64(content.getBytes());
            System.out.println("Titulos Processado:\n " + new String(data, StandardCharsets.UTF_8));
            List<Titulo> temp = readTitulos(new String(data, StandardCharsets.UTF_8));

            validarTitulos(d, temp);


        } catch (Exception e) {
            // The response then carries status 0 and the full stack trace as its message, while
            // info entries already added for earlier titles stay in it.
            error(e);
            d.setCodStatus(0);
            d.setMensagem(ToolException.getFullPrintStrack(e));
        }

        return d;
    }

    private void validarTitulos(WebServiceDataOutput output, List<Titulo> temp) {
        for (Titulo t : temp) {
            // The bean is fetched and its container cleared for each title, so messages from the
            // previous title are not counted again by hasErrors.
            ValidGeneric<Titulo> validTitulo = (ValidGeneric) getBean(ValidTitulo.class);
            validTitulo.clearContainer();
            validTitulo.isValidData(t);

            // A title without an origin code is never saved, even if validation passed; it gets a
            // single status 0 entry, and its validation messages are not reported.
            if ((t.getCodigoAuxiliar() == null)||(t.getCodigoAuxiliar().isEmpty())) {
                WebServiceDataOutput.DataOutputInfo w = new WebServiceDataOutput.DataOutputInfo();
                w.setCodStatus(0);
                w.setIdInput(String.valueOf(t.getCodigoAuxiliar()));
                w.setMensagem("Titulo sem codigo de origem informado.");
                output.getInfo().add(w);
                continue;
            }

            if (validTitulo.hasErrors()) {
                // Each validation message becomes its own status 0 entry, so one title can produce
                // several entries sharing the same idInput.
                for (ValidContainerItem val : validTitulo.getContainer().getItens()) {
                    WebServiceDataOutput.DataOutputInfo w = new WebServiceDataOutput.DataOutputInfo();
                    w.setCodStatus(0);
                    w.setIdInput(String.valueOf(t.getCodigoAuxiliar()));
                    w.setMensagem(val.getDescricao());
                    output.getInfo().add(w);
                }
            } else {
                // Saved titles report the origin code as idInput and the stored identifier as
                // idOutput.
                Titulo aux = serviceTitulo.saveOrUpdate(t);
                WebServiceDataOutput.DataOutputInfo w = new WebServiceDataOutput.DataOutputInfo();
                w.setCodStatus(1);
                w.setIdInput(String.valueOf(aux.getCodigoAuxiliar()));
                w.setIdOutput(String.valueOf(aux.getIdentificador()));
                w.setMensagem("Titulo salvo com sucesso: " + aux.getCodigoAuxiliar());
                output.getInfo().add(w);
            }
        }
    }

    private List<Titulo> readTitulos(String conteudo) throws ExceptionIO {
        List<PERSTitulo> titulos = ToolJson.readJsonList(conteudo, PERSTitulo.class);
        List<Titulo> temp = new LinkedList<>();
        // Each payload item yields one Titulo in the same order; the lookups below are not checked
        // here, so whatever they return goes straight into the title.
        titulos.forEach(item -> {
            Titulo t = getTitulo(item.getIdTitulo(), item.getIdOrigem());
            t.setAntecipado(item.getAntecipado());
            t.setEmpresa(getEmpresa(item.getEmpresa()));
            // Must follow setEmpresa, because the fallback wallet comes from that company's
            // financial options.
            t.setCarteiraCobranca(getCarteiraCobranca(t.getEmpresa(), item.getCarteiraCobranca()));
            t.setDataCadastro(toDate(item.getDataCadastro()));
            t.setDataCompetencia(toDate(item.getDataCompetencia()));
            t.setDataEmissao(toDate(item.getDataEmissao()));
            t.setDataVencimento(toDate(item.getDataVencimento()));
            t.setDataVencimentoBase(toDate(item.getDataVencimentoBase()));
            t.setNumParcTituloEstnota(item.getNumParcTituloEstnota());
            t.setNumeroParcelas(item.getNumeroParcelas());
            t.setObservacao(item.getObservacao());
            t.setPagRec(item.getPagRec());
            // Person, account plan and document type are looked up for every item, without
            // caching.
            t.setPessoa(servicePessoa.getByCPFCNPJAtiva(item.getPessoa()));
            t.setPlanoConta(servicePlanoConta.findByCodigo(item.getPlanoConta()));
            t.setProvisao(item.getProvisao());
            // Every imported title gets the fixed person type 8, whatever the payload holds.
            t.setTipoPessoa((short) 8);
            t.setTipoDoc(serviceTipoDoc.get(item.getTipoDoc()));
            t.setValor(item.getValor());
            // Called last because the entries copy the registration date, due date, pagRec,
            // observation and company already set on the title.
            getLancCtbGerencial(item, t);
            temp.add(t);
        });
        return temp;
    }

    /**
     * Replaces the title's management entries with those in the payload; entries stored on an
     * existing title are cleared first, so an empty lancamentos list leaves it with none.
     */
    private void getLancCtbGerencial(PERSTitulo item, Titulo t) {
        t.getLancCtbGerencial().clear();
        for (PERSTitulo.PERSLancGerencial lanc : item.getLancamentos()) {
            LancamentoCtbGerencial l = new LancamentoCtbGerencial();
            l.setDataCadastro(t.getDataCadastro());
            l.setDataPrevista(t.getDataVencimento());
            // Direction follows the title: pagRec 0 gives debCred 0, and any other value, such as
            // 1 or 2, gives 1.
            if (t.getPagRec().shortValue() == 0) {
                l.setDebCred((short) 0);
            } else {
                l.setDebCred((short) 1);
            }
            l.setEmpresa(t.getEmpresa());
            l.setGerado((short) 0);
            l.setHistorico(t.getObservacao());
            l.setPlanoContaGerencial(servicePlanoContaGerencial.findByCodigo(lanc.getPlanoContaGerencial()));
            l.setProvRealizado((short) 1);
            l.setTipoLancamento((short) 0);
            // Without a cost centre code the entry keeps no cost centre instead of calling the
            // lookup with null.
            if (lanc.getCentroCusto() != null) {
                l.setCentroCusto(serviceCentroCusto.findByCodigo(lanc.getCentroCusto()));
            }
            l.setValor(lanc.getValor());
            t.getLancCtbGerencial().add(l);
        }
    }

    private Date toDate(String dataStr) {
        return ToolDate.strToDate(dataStr);
    }

    private Empresa getEmpresa(String cnpj) {
        // A CNPJ with no company stores null, which reads as a miss, so that lookup is repeated
        // for each title carrying it.
        Empresa emp = mapEmpresas.get(cnpj);
        if (emp == null) {
            emp = serviceEmpresa.findByCnpj(cnpj);
            mapEmpresas.put(cnpj, emp);
        }
        return emp;
    }

    private CarteiraCobranca getCarteiraCobranca(Empresa emp, Long idCarteiraCobr) {
        CarteiraCobranca cart = mapCarteirasCobr.get(idCarteiraCobr);
        // A positive id is always read again from the service, replacing any cached value; a null
        // or non-positive id leaves cart null and falls through to the company default.
        if ((idCarteiraCobr != null) && (idCarteiraCobr > 0)) {
            cart = serviceCarteiraCobranca.get(idCarteiraCobr);
            mapCarteirasCobr.put(idCarteiraCobr, cart);
        }
        if (cart != null) {
            return cart;
        }
        // sem carteira informada, usa a carteira das opcoes financeiras da empresa
        OpcoesFinanceiras op = mapOpFinanceiras.get(emp);
        // The options are cached per Empresa object, so later titles of the same company skip the
        // query; a company without options yields a null wallet.
        if (op == null) {
            op = serviceOpcoesFinanceiras.findByEmpresa(emp);
            mapOpFinanceiras.put(emp, op);
        }
        return op == null ? null : op.getCarteiraCobranca();
    }

    private Titulo getTitulo(Long idTitulo, String idOrigem) {
        Titulo t = null;

        // The origin code wins over the numeric id: with idOrigem "A1" and idTitulo 5, a title
        // found by "A1" is used and id 5 is never consulted.
        if ((idOrigem != null) && (idOrigem.length() > 0)) {
            t = serviceTitulo.getByCodigoAuxiliar(idOrigem);
        }

        if ((t == null) && (idTitulo != null) && (idTitulo > 0)) {
            t = serviceTitulo.get(idTitulo);
        }

        if (t == null) {
            // When neither key finds a title, the item is imported as a new one.
            t = new Titulo();
        }

        // The origin code overwrites whatever the loaded title held; for example, idOrigem null
        // with idTitulo 5 loads title 5 but blanks its code, so validarTitulos rejects it.
        t.setCodigoAuxiliar(idOrigem);

        return t;
    }

    public int getVersao() {
        return VERSAO;
    }
}
