/*
 * Drives the REST integration endpoints the way an outside client does. Titles are posted as
 * Base64 JSON and collaborator pre-registrations as hex JSON, while open rental contracts are read
 * back as hex JSON; the tests also cover malformed requests and the ValidTitulo rules. Each test
 * saves its reference data through services or a generic DAO, with codes suffixed by u, then calls
 * the endpoint. MockMvc runs requests on the test thread inside the same transaction, so gravar is
 * called before the follow-up reads.
 */
package com.fenrevio.web.mentor.integracao;

import static org.hamcrest.Matchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementor.model.vo.CentroCusto;
import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementor.model.vo.ContratoLocacaoFuncao;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EsocTipoDependente;
import com.fenrevio.basementor.model.vo.EstadoCivil;
import com.fenrevio.basementor.model.vo.FechamentoContratoLocacao;
import com.fenrevio.basementor.model.vo.Funcao;
import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementor.model.vo.ItemContratoLocacao;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PessoaComplemento;
import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementor.model.vo.PlanoContaGerencial;
import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementor.model.vo.Tomador;
import com.fenrevio.basementor.model.vo.UnidadeFederativa;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoPreCadastroColaborador;
import com.fenrevio.basementorservice.service.interfaces.ServiceCarteiraCobranca;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesFinanceiras;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoDoc;
import com.fenrevio.basementorservice.service.interfaces.ServiceTitulo;
import com.fenrevio.basementorservice.valid.impl.ValidTitulo;
import com.fenrevio.basementorservice.valid.model.ValidContainerItem;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.web.mentor.MentorTestBase;
import com.jayway.jsonpath.JsonPath;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

/** Os servicos REST como um cliente de integracao os usa; cada teste desfaz o que gravou. */
@Transactional
public class WebServicesIntegracaoTest extends MentorTestBase {

    @Autowired
    private SessionFactory sessionFactory;
    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServicePessoa servicePessoa;
    @Autowired
    private ServiceTitulo serviceTitulo;
    @Autowired
    private ServiceOpcoesFinanceiras serviceOpcoesFinanceiras;
    @Autowired
    private ServiceCarteiraCobranca serviceCarteiraCobranca;
    @Autowired
    private ServiceTipoDoc serviceTipoDoc;
    @Autowired
    private ServicePlanoConta servicePlanoConta;
    @Autowired
    private ServicePlanoContaGerencial servicePlanoContaGerencial;
    @Autowired
    private ServiceCentroCusto serviceCentroCusto;
    @Autowired
    private DaoPreCadastroColaborador daoPreCadastroColaborador;

    /**
     * n is the nanosecond clock modulo 100000000, so at most eight digits, and u is its text.
     * Every code and document built below carries u, so a run does not collide with rows already
     * stored; n = 12345678 gives the company document "E12345678".
     */
    private final long n = System.nanoTime() % 100000000L;
    private final String u = String.valueOf(n);

    @SuppressWarnings("unchecked")
    private <T> T salvar(T obj) {
        // The DAO is created for the object's runtime class, so entities can be saved without a
        // dedicated service. The unchecked cast matches obj's own class.
        return new DaoGenericEntityImpl<>((Class<T>) obj.getClass()).saveOrUpdate(obj);
    }

    /** Grava o pendente e esvazia a sessao, para que as verificacoes leiam o banco. */
    private void gravar() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    private ResultActions enviar(String url, String mensagem) throws Exception {
        // The payload is concatenated straight into the JSON string, so it must hold no quote or
        // backslash; Base64 and hex text never do.
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content("{\"mensagem\":\"" + mensagem + "\"}"));
    }

    private Pessoa pessoa(String documento) {
        Pessoa p = new Pessoa();
        p.setNome("Pessoa " + documento);
        // The same document is stored both as cpfCnpj and as the complement's CNPJ. The payloads
        // below name the person or company by this text, such as "P" + u.
        p.setCpfCnpj(documento);
        p.setAtivo((short) 1);
        p.setComplemento(new PessoaComplemento());
        p.getComplemento().setCnpj(documento);
        return servicePessoa.saveOrUpdate(p);
    }

    private Empresa empresa() {
        Empresa e = new Empresa();
        // Uses document "E" + u; every test here calls it at most once. Title and contract
        // payloads name the company by this value.
        e.setPessoa(pessoa("E" + u));
        return serviceEmpresa.saveOrUpdate(e);
    }

    private CentroCusto centroCusto() {
        CentroCusto cc = new CentroCusto();
        // Payloads name this CentroCusto by the code "C" + u.
        cc.setCodigo("C" + u);
        cc.setNome("Operacional");
        return serviceCentroCusto.saveOrUpdate(cc);
    }

    @Test
    public void importaTitulos() throws Exception {
        // The company's OpcoesFinanceiras holds the CarteiraCobranca that imported titles are
        // expected to receive.
        OpcoesFinanceiras op = new OpcoesFinanceiras();
        op.setEmpresa(empresa());
        op.setCarteiraCobranca(serviceCarteiraCobranca.saveOrUpdate(new CarteiraCobranca()));
        op = serviceOpcoesFinanceiras.saveOrUpdate(op);
        pessoa("P" + u);
        PlanoConta pc = new PlanoConta();
        pc.setCodigo("PC" + u);
        servicePlanoConta.saveOrUpdate(pc);
        PlanoContaGerencial pg = new PlanoContaGerencial();
        pg.setCodigo("PG" + u);
        servicePlanoContaGerencial.saveOrUpdate(pg);
        centroCusto();
        // base is the prefix shared by every title, up to "idOrigem":. Each title below only
        // appends its origin code, value and optional lancamentos.
        String base = "{\"pessoa\":\"P" + u + "\",\"empresa\":\"E" + u + "\",\"tipoDoc\":" + serviceTipoDoc.saveOrUpdate(new TipoDoc()).getIdentificador()
                + ",\"planoConta\":\"PC" + u + "\",\"pagRec\":1,\"dataVencimento\":\"10/04/2024\",\"idOrigem\":";
        // Title A is valid: its value of 100 is split into gerencial entries of 60 and 40, and
        // only the first entry names a CentroCusto.
        String valido = base + "\"A" + u + "\",\"valor\":100,\"lancamentos\":[{\"planoContaGerencial\":\"PG" + u + "\",\"centroCusto\":\"C" + u
                + "\",\"valor\":60},{\"planoContaGerencial\":\"PG" + u + "\",\"valor\":40}]}";
        // Three titles go in one batch: A, which is valid; one with a null origin code worth 5;
        // and B, with value 0.
        String titulos = "[" + valido + "," + base + "null,\"valor\":5}," + base + "\"B" + u + "\",\"valor\":0}]";

        // The batch status must be 1 although two items fail. Each item reports its own codStatus
        // and message in input order, and B is echoed back as idInput.
        String resposta = enviar("/rest/integracao/putData", Base64.encodeBase64String(titulos.getBytes()))
                .andExpect(jsonPath("$.codStatus").value(1))
                .andExpect(jsonPath("$.info.length()").value(3))
                .andExpect(jsonPath("$.info[0].codStatus").value(1))
                .andExpect(jsonPath("$.info[1].codStatus").value(0))
                .andExpect(jsonPath("$.info[1].mensagem").value("Titulo sem codigo de origem informado."))
                .andExpect(jsonPath("$.info[2].idInput").value("B" + u))
                .andExpect(jsonPath("$.info[2].mensagem").value(MessagesBaseMentor.getMsg("error.titulo.valor_invalido")))
                .andReturn().getResponse().getContentAsString();
        gravar();
        // Title A must be found by its codigo auxiliar, the origin code sent. idOutput carries its
        // identifier as text, and its CarteiraCobranca must be the one on the company's options.
        Titulo t = serviceTitulo.getByCodigoAuxiliar("A" + u);
        assertEquals(String.valueOf(t.getIdentificador()), JsonPath.read(resposta, "$.info[0].idOutput"));
        assertEquals(op.getCarteiraCobranca().getIdentificador(), t.getCarteiraCobranca().getIdentificador());
        assertEquals(2, t.getLancCtbGerencial().size());
        // The zero-value title B must not have been saved.
        assertNull(serviceTitulo.getByCodigoAuxiliar("B" + u));

        // Resending origin A with value 70 and a single entry must update the same title,
        // replacing its two entries with the one sent.
        String alterado = "[" + base + "\"A" + u + "\",\"valor\":70,\"lancamentos\":[{\"planoContaGerencial\":\"PG" + u + "\",\"valor\":70}]}]";
        enviar("/rest/integracao/putData", Base64.encodeBase64String(alterado.getBytes()))
                .andExpect(jsonPath("$.info[0].idOutput").value(String.valueOf(t.getIdentificador())));
        gravar();
        t = serviceTitulo.getByCodigoAuxiliar("A" + u);
        assertEquals(70, t.getValor(), 0);
        assertEquals(1, t.getLancCtbGerencial().size());

        // The options' CarteiraCobranca is swapped and flushed before a new title C is imported. C
        // must get the new one, so the carteira is read from the options at import time.
        OpcoesFinanceiras lida = serviceOpcoesFinanceiras.findByEmpresa(op.getEmpresa());
        lida.setCarteiraCobranca(serviceCarteiraCobranca.saveOrUpdate(new CarteiraCobranca()));
        serviceOpcoesFinanceiras.saveOrUpdate(lida);
        gravar();
        enviar("/rest/integracao/putData", Base64.encodeBase64String(("[" + base + "\"C" + u + "\",\"valor\":9}]").getBytes()));
        gravar();
        assertEquals(lida.getCarteiraCobranca().getIdentificador(), serviceTitulo.getByCodigoAuxiliar("C" + u).getCarteiraCobranca().getIdentificador());
    }

    /**
     * Each contract gets number n, a start date of now and one item for the given function. A
     * non-null fechamento makes it a contract the open-contracts endpoint must leave out.
     */
    private ContratoLocacao contrato(Empresa empresa, Tomador tomador, ContratoLocacaoFuncao funcao, FechamentoContratoLocacao fechamento) {
        ContratoLocacao c = new ContratoLocacao();
        c.setEmpresa(empresa);
        c.setTomador(tomador);
        c.setNumeroContrato(n);
        c.setDataInicialVigencia(new Date());
        c.setFechamentoContratoLocacao(fechamento);
        c = salvar(c);
        ItemContratoLocacao item = new ItemContratoLocacao();
        item.setContratoLocacao(c);
        item.setContratoLocacaoFuncao(funcao);
        salvar(item);
        return c;
    }

    @Test
    public void contratosEmAberto() throws Exception {
        Empresa empresa = empresa();
        Tomador tomador = new Tomador();
        tomador.setPessoa(pessoa("T" + u));
        tomador = salvar(tomador);
        Funcao f = new Funcao();
        f.setDescricao("Vigilante");
        ContratoLocacaoFuncao funcao = new ContratoLocacaoFuncao();
        funcao.setFuncao(salvar(f));
        funcao.setCentroCusto(centroCusto());
        funcao.setValorCusto(2500.5);
        funcao.setStatusAtivo((short) 1);
        funcao = salvar(funcao);
        Long aberto = contrato(empresa, tomador, funcao, null).getIdentificador();
        // The second contract differs from the first only in having a saved
        // FechamentoContratoLocacao.
        Long fechado = contrato(empresa, tomador, funcao, salvar(new FechamentoContratoLocacao())).getIdentificador();

        // The detalhes field is a hex string of a JSON list of PERSContratoLocacao, which is
        // decoded and parsed below.
        String resposta = mvc.perform(get("/rest/integracao/getContratosEmpresa/1")).andExpect(jsonPath("$.codStatus").value(1))
                .andReturn().getResponse().getContentAsString();
        String detalhes = JsonPath.read(resposta, "$.detalhes");
        List<PERSContratoLocacao> contratos = ToolJson.readJsonList(new String(Hex.decodeHex(detalhes.toCharArray())), PERSContratoLocacao.class);
        // The open contract is picked by identifier from whatever else is returned. Its client and
        // company CNPJs must be the tomador's and the company's documents, and its first item must
        // carry the function description and the CentroCusto code.
        PERSContratoLocacao c = contratos.stream().filter(x -> x.getIdContrato().equals(aberto)).findFirst().get();
        assertEquals("T" + u, c.getCnpjCliente());
        assertEquals("E" + u, c.getCnpjEmpresa());
        assertEquals("Vigilante", c.getItens().get(0).getFuncao());
        assertEquals("C" + u, c.getItens().get(0).getCodCentroCusto());
        // The closed contract must be absent from the list.
        assertTrue(contratos.stream().noneMatch(x -> x.getIdContrato().equals(fechado)));
    }

    @Test
    public void preCadastroColaboradores() throws Exception {
        // cod keeps the last six digits of n and serves as the code of every lookup saved below,
        // so the payload can name each of them by one number.
        int cod = (int) (n % 1000000);
        UnidadeFederativa uf = new UnidadeFederativa();
        uf.setSigla("ZX");
        salvar(uf);
        EstadoCivil ec = new EstadoCivil();
        ec.setCodigo((long) cod);
        salvar(ec);
        EsocTipoDependente td = new EsocTipoDependente();
        td.setCodigo(cod);
        salvar(td);
        InstituicaoValores banco = new InstituicaoValores();
        banco.setCodigo(String.valueOf(cod));
        salvar(banco);
        Cidade cidade = new Cidade();
        // The city's CEP range is a single value: "9" plus cod padded to seven digits, so cod 1234
        // gives "90001234".
        cidade.setCepInicial(String.format("9%07d", cod));
        cidade.setCepFinal(cidade.getCepInicial());
        cidade = salvar(cidade);
        // The CPF is n zero-padded to eleven digits; for example, n = 12345 gives "00000012345".
        String cpf = String.format("%011d", n);
        // The CEP is sent hyphenated, "90001-234" for the example above, yet the city must still
        // be resolved from the unhyphenated range.
        String cep = cidade.getCepInicial().substring(0, 5) + "-" + cidade.getCepInicial().substring(5);
        // Maria carries an EstadoCivil, a UF, an address, two dependents (only Pedro has a type
        // code) and one bank account. The second collaborator, with CPF n + 1, sends only CPF and
        // name.
        String colaboradores = "[{\"cpf\":\"" + cpf + "\",\"nome\":\"Maria\",\"estadoCivil\":\"" + cod + "\",\"ufCarteira\":\"ZX\",\"cep\":\"" + cep
                + "\",\"endereco\":\"Rua A\",\"dataNascimento\":\"05/06/1990\",\"dependentes\":[{\"nome\":\"Pedro\",\"grauParentesco\":" + cod
                + "},{\"nome\":\"Ana\"}],\"dadosBancarios\":[{\"numeroBanco\":\"" + cod + "\",\"agencia\":\"1\",\"conta\":\"2-3\",\"tipoConta\":1}]},"
                + "{\"cpf\":\"" + String.format("%011d", n + 1) + "\",\"nome\":\"Jose\"}]";

        // Both items must succeed; this endpoint takes its JSON hex-encoded rather than Base64.
        String resposta = enviar("/rest/integracao/putColaboradores", Hex.encodeHexString(colaboradores.getBytes()))
                .andExpect(jsonPath("$.info[0].codStatus").value(1))
                .andExpect(jsonPath("$.info[1].codStatus").value(1))
                .andReturn().getResponse().getContentAsString();
        gravar();
        PreCadastroColaborador pre = daoPreCadastroColaborador.getByCPF(cpf);
        assertEquals(String.valueOf(pre.getIdentificador()), JsonPath.read(resposta, "$.info[0].idOutput"));
        assertEquals(String.valueOf(daoPreCadastroColaborador.getByCPF(String.format("%011d", n + 1)).getIdentificador()),
                JsonPath.read(resposta, "$.info[1].idOutput"));
        assertEquals(ec.getCodigo(), pre.getEstadoCivil().getCodigo());
        assertEquals("ZX", pre.getUfCarteira().getSigla());
        assertEquals("Rua A", pre.getEndereco().getLogradouro());
        // Each lookup must have been matched by its code: EstadoCivil by cod, the UF by "ZX", the
        // city by CEP, the dependent type by grauParentesco and the bank by numeroBanco.
        assertEquals(cidade.getIdentificador(), pre.getEndereco().getCidade().getIdentificador());
        assertEquals(2, pre.getDependentes().size());
        assertEquals(Integer.valueOf(cod), pre.getDependentes().get(0).getTipoDependente().getCodigo());
        assertEquals(banco.getCodigo(), pre.getDadosBancarios().get(0).getInstituicaoValores().getCodigo());

        // The CPF is resent with dots and a dash, such as "000.000.123-45", and must still match
        // the same record.
        String formatado = cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9);
        String novamente = "[{\"cpf\":\"" + formatado + "\",\"nome\":\"Maria Silva\",\"dependentes\":[{\"nome\":\"Joana\"}]}]";
        enviar("/rest/integracao/putColaboradores", Hex.encodeHexString(novamente.getBytes()))
                .andExpect(jsonPath("$.info[0].idOutput").value(String.valueOf(pre.getIdentificador())));
        gravar();
        // The update replaces the collections rather than merging them. Only the dependent Joana
        // remains, and the bank data, which was not sent, ends up empty.
        pre = daoPreCadastroColaborador.getByCPF(cpf);
        assertEquals("Maria Silva", pre.getNome());
        assertEquals("Joana", pre.getDependentes().get(0).getNome());
        assertEquals(1, pre.getDependentes().size());
        assertTrue(pre.getDadosBancarios().isEmpty());
    }

    @Test
    public void requisicaoInvalida() throws Exception {
        // A body that is not JSON must yield codStatus 0 with the IO exception named. putData
        // reports it in mensagem, while putColaboradores reports it in detalhes.
        mvc.perform(post("/rest/integracao/putData").contentType(MediaType.APPLICATION_JSON).content("{nao e json"))
                .andExpect(jsonPath("$.codStatus").value(0)).andExpect(jsonPath("$.mensagem").value(containsString("ExceptionIO")));
        mvc.perform(post("/rest/integracao/putColaboradores").contentType(MediaType.APPLICATION_JSON).content("{nao e json"))
                .andExpect(jsonPath("$.codStatus").value(0)).andExpect(jsonPath("$.detalhes").value(containsString("ExceptionIO")));
        // Valid JSON with no mensagem field must be rejected with its own message.
        mvc.perform(post("/rest/integracao/putData").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.codStatus").value(0)).andExpect(jsonPath("$.mensagem").value(containsString("Requisicao sem mensagem.")));
    }

    @Test
    public void regrasValidTitulo() {
        // The validator is taken from the Spring context. An empty Titulo must fail and list the
        // six required fields in this order, the first worded with the required-field message for
        // "Empresa".
        ValidTitulo v = context.getBean(ValidTitulo.class);
        assertFalse(v.isValidData(new Titulo()));
        List<String> campos = v.getContainer().getItens().stream().map(ValidContainerItem::getCodigo).collect(Collectors.toList());
        assertEquals(Arrays.asList("empresa", "pessoa", "tipoDoc", "planoConta", "valor", "dataVencimento"), campos);
        assertEquals(MessagesBaseMentor.getMsg("error.campo.obrigatorio", "Empresa"), v.getContainer().getItens().get(0).getDescricao());

        Titulo t = new Titulo();
        t.setEmpresa(new Empresa());
        t.setPessoa(new Pessoa());
        t.setTipoDoc(new TipoDoc());
        t.setPlanoConta(new PlanoConta());
        t.setDataVencimento(new Date());
        t.setValor(-1.0);
        // clearContainer drops the items from the previous call; without it, the assertions would
        // see those items too. With every field set and a value of -1, only "valor" must be
        // reported.
        v.clearContainer();
        assertFalse(v.isValidData(t));
        assertEquals("valor", v.getContainer().getItens().get(0).getCodigo());
        assertEquals(1, v.getContainer().getItens().size());

        // 0.01 must pass, whereas the import rejected a value of 0.
        t.setValor(0.01);
        v.clearContainer();
        assertTrue(v.isValidData(t));
    }
}
