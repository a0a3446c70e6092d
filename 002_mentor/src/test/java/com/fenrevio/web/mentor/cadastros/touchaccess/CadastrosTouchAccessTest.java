/*
 * Exercises the TV, touch-access options, customization options and sector screens through
 * MockMvc, reading the model each controller returns. Requests go through modelo, and form actions
 * are built by acao. The setor helper saves at most one Empresa per test, created on first use.
 * Every saved entity registers its delete in limpeza, which the @After method runs in list order,
 * so the database is restored after each test.
 */
package com.fenrevio.web.mentor.cadastros.touchaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LabelOpcoesPersonalizacao;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.OpcoesPersonalizacao;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementor.model.vo.TVChamadaSetorEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesPersonalizacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceTVChamada;
import com.fenrevio.web.mentor.MentorTestBase;
import com.fenrevio.web.mentor.controller.framework.model.ViewMessage;
import com.fenrevio.web.mentor.controller.framework.model.ViewParams;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class CadastrosTouchAccessTest extends MentorTestBase {

    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;
    @Autowired
    private ServiceTVChamada serviceTVChamada;
    @Autowired
    private ServiceOpTouchAccess serviceOpTouchAccess;
    @Autowired
    private ServiceOpcoesPersonalizacao serviceOpcoesPersonalizacao;

    private Empresa empresa;
    /**
     * Cleanup steps run front to back. Dependents are inserted at index 0, so they are deleted
     * before the Empresa they point to, which is appended last. For example, two sectors and a TV
     * end up ordered TV, Setor B, Setor A, Empresa.
     */
    private final List<Runnable> limpeza = new LinkedList<>();

    @After
    public void limpar() {
        limpeza.forEach(Runnable::run);
    }

    /**
     * Each request is sent logged in through the base class's logado(null) and carries a CSRF
     * token, since the form actions are POSTs. getModelAndView() is null for a response without a
     * view, so this is only used on endpoints that render a page.
     */
    private Map<String, Object> modelo(MockHttpServletRequestBuilder req) throws Exception {
        return mvc.perform(req.with(logado(null)).with(csrf())).andReturn().getModelAndView().getModel();
    }

    /**
     * Every form action posts to path + "/action" with the action name, such as "save" or
     * "removeRow/0", and with versionEntity fixed at "0".
     */
    private MockHttpServletRequestBuilder acao(String path, String action) {
        return post(path + "/action").param("action", action).param("versionEntity", "0");
    }

    private SetorEmpresa setor(String nome) {
        // The Empresa is created on the first call only and is reused for the test's later
        // sectors. Its delete is appended, so it runs after all sector deletes.
        if (empresa == null) {
            Pessoa p = new Pessoa();
            p.setNome("Empresa Teste TV");
            empresa = new Empresa();
            empresa.setPessoa(p);
            empresa = serviceEmpresa.saveOrUpdate(empresa);
            limpeza.add(() -> serviceEmpresa.delete(empresa));
        }
        SetorEmpresa s = new SetorEmpresa();
        s.setNome(nome);
        s.setEmpresa(empresa);
        SetorEmpresa salvo = serviceSetorUnidade.saveOrUpdate(s);
        limpeza.add(0, () -> serviceSetorUnidade.delete(salvo));
        return salvo;
    }

    @Test
    public void tvAdicionaERemoveLinhasDeSetores() throws Exception {
        String a = setor("Setor A").getIdentificador().toString();
        String b = setor("Setor B").getIdentificador().toString();
        // addRow, posted with one bound row, must return the TV in currentObj with one more row,
        // two in all.
        TVChamada tv = (TVChamada) modelo(acao("/tv", "addRow").param("descricao", "TV")
                .param("tvSetores[0].setorEmpresa", a)).get("currentObj");
        assertEquals(2, tv.getTvSetores().size());

        // removeRow/0 drops index 0 of the two rows posted, so only Setor B must remain. The index
        // therefore refers to the order of the posted rows.
        tv = (TVChamada) modelo(acao("/tv", "removeRow/0").param("descricao", "TV")
                .param("tvSetores[0].setorEmpresa", a).param("tvSetores[1].setorEmpresa", b)).get("currentObj");
        assertEquals(1, tv.getTvSetores().size());
        assertEquals(b, tv.getTvSetores().get(0).getSetorEmpresa().getIdentificador().toString());
    }

    @Test
    public void tvSalvaSetoresLigadosATV() throws Exception {
        String a = setor("Setor A").getIdentificador().toString();
        String b = setor("Setor B").getIdentificador().toString();
        modelo(acao("/tv", "save").param("descricao", "TV Recepcao")
                .param("tvSetores[0].setorEmpresa", a).param("tvSetores[1].setorEmpresa", b));

        // The save response is not inspected; the TV is looked up by its description, and get()
        // fails with NoSuchElementException if nothing was saved. Its delete goes to index 0 so it
        // runs before the sectors its rows reference.
        TVChamada tv = serviceTVChamada.findAll().stream().filter(t -> "TV Recepcao".equals(t.getDescricao())).findFirst().get();
        limpeza.add(0, () -> serviceTVChamada.delete(tv));
        assertEquals(2, tv.getTvSetores().size());
        // Checks that each child row was persisted with the back reference to the saved TV.
        for (TVChamadaSetorEmpresa linha : tv.getTvSetores()) {
            assertEquals(tv.getIdentificador(), linha.getTvChamada().getIdentificador());
        }
    }

    @Test
    public void opcoesTouchAccessEditaSempreOPrimeiroSemPesquisaNemExclusao() throws Exception {
        // A null identifier on the first show means the page starts from a new object, so the test
        // presumes no OpTouchAccess is stored yet. Search and delete must both be disabled.
        Map<String, Object> m = modelo(get("/opcoes-touchacces/show"));
        assertNull(((OpTouchAccess) m.get("currentObj")).getIdentificador());
        ViewParams v = (ViewParams) m.get("viewParams");
        assertFalse(v.getActionSearchEnabled() || v.getActionDeleteEnabled());

        // Saving with no fields creates the record. getFirst then yields it, and the next show
        // must load that same record rather than a new one.
        modelo(acao("/opcoes-touchacces", "save"));
        OpTouchAccess primeiro = serviceOpTouchAccess.getFirst();
        limpeza.add(() -> serviceOpTouchAccess.delete(primeiro));
        m = modelo(get("/opcoes-touchacces/show"));
        assertEquals(primeiro.getIdentificador(), ((OpTouchAccess) m.get("currentObj")).getIdentificador());
    }

    @Test
    public void opcoesPersonalizacaoEditaSempreOPrimeiroComSeusRotulos() throws Exception {
        // Same single-record pattern as the touch-access options, again presuming no
        // OpcoesPersonalizacao is stored at the start.
        assertNull(((OpcoesPersonalizacao) modelo(get("/opcoes-personalizacao/show")).get("currentObj")).getIdentificador());

        // One label row is bound as labels[0]. The assertions check that it was saved with its
        // text and linked back to the parent options record.
        modelo(acao("/opcoes-personalizacao", "save").param("labels[0].chave", "titulo").param("labels[0].texto", "Bem vindo"));
        OpcoesPersonalizacao primeiro = serviceOpcoesPersonalizacao.getFirst();
        limpeza.add(() -> serviceOpcoesPersonalizacao.delete(primeiro));
        LabelOpcoesPersonalizacao rotulo = primeiro.getLabels().get(0);
        assertEquals("Bem vindo", rotulo.getTexto());
        assertEquals(primeiro.getIdentificador(), rotulo.getOpcoesPersonalizacao().getIdentificador());

        OpcoesPersonalizacao atual = (OpcoesPersonalizacao) modelo(get("/opcoes-personalizacao/show")).get("currentObj");
        assertEquals(primeiro.getIdentificador(), atual.getIdentificador());
    }

    @Test
    public void setorUnidadeSemEmpresaAvisaComLinkParaEmpresa() throws Exception {
        // This test calls no setor, so no Empresa is created. The page must add exactly one
        // warning linking to "empresa", which presumes no company exists in the database.
        @SuppressWarnings("unchecked")
        List<ViewMessage> avisos = (List<ViewMessage>) modelo(get("/setor-unidade/show")).get("msgListWarn");
        assertEquals(1, avisos.size());
        assertEquals("empresa", avisos.get(0).getLink());
    }
}
