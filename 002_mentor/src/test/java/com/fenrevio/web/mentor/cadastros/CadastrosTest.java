/*
 * Integration tests of the registration screens that drive the controllers through MockMvc as a
 * principal with no database user, checking both the model and the rows written to the database.
 * Each test tags its data with a unique marca value, creates fixtures through the services or the
 * forms, and registers every created row in limpeza. The @After method then deletes those rows
 * with plain JDBC in reverse order of registration, so dependent rows go first. Helpers acao and
 * comLinhas build the form posts, and idPor finds a saved row by its tagged column.
 */
package com.fenrevio.web.mentor.cadastros;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.fenrevio.basementor.model.vo.CartaoIdentContAcesso;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementor.model.vo.TipoPessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceCartaoIdentificacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoaContAcesso;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClass;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoPessoaContAcesso;
import com.fenrevio.web.mentor.MentorTestBase;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class CadastrosTest extends MentorTestBase {

    @Autowired
    private ServiceTipoPessoaContAcesso serviceTipoPessoa;
    @Autowired
    private ServiceCartaoIdentificacao serviceCartao;
    @Autowired
    private ServicePessoaContAcesso servicePessoa;
    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceSearchClass serviceSearchClass;
    @Autowired
    private DataSource dataSource;

    /**
     * Stack of pending deletes, each a "table where column" fragment paired with an id; push adds
     * at the head and forEach walks from the head, so the last registered row is deleted first.
     */
    private final Deque<Object[]> limpeza = new ArrayDeque<>();
    /**
     * JUnit makes a new instance per test, so each test gets its own tag, e.g. "T123", keeping its
     * rows apart from other data and from other runs.
     */
    private final String marca = "T" + System.nanoTime();

    @After
    public void limpar() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Builds statements such as "delete from tipopessoacontacesso where identificador = ?"; it
        // also runs after failing tests, a row already gone simply deletes nothing, and the first
        // delete that throws stops the rest.
        limpeza.forEach(l -> jdbc.update("delete from " + l[0] + " = ?", l[1]));
    }

    private void apagarDepois(String tabelaColuna, Long id) {
        limpeza.push(new Object[]{tabelaColuna, id});
    }

    private Long idPor(String tabela, String coluna, String valor) {
        // queryForObject requires exactly one row, so the unique marca in the searched column is
        // what keeps this from throwing; the id is registered for deletion right away.
        Long id = new JdbcTemplate(dataSource).queryForObject("select identificador from " + tabela + " where " + coluna + " = ?", Long.class, valor);
        apagarDepois(tabela + " where identificador", id);
        return id;
    }

    private MockHttpServletRequestBuilder acao(String prefixo, String acao) {
        // Every form action posts to the prefix's /action endpoint with a CSRF token, a principal
        // without a database user and versionEntity 0.
        return post(prefixo + "/action").with(logado(null)).with(csrf()).param("action", acao).param("versionEntity", "0");
    }

    private TipoPessoaContAcesso tipoPessoa(String descricao) {
        TipoPessoaContAcesso t = new TipoPessoaContAcesso();
        t.setDescricao(descricao);
        // Uses the instance returned by the service to read the generated id.
        t = serviceTipoPessoa.saveOrUpdate(t);
        apagarDepois("tipopessoacontacesso where identificador", t.getIdentificador());
        return t;
    }

    @Test
    public void salvaEditaEAtualizaAVersao() throws Exception {
        // The first save has no identificador, so it inserts.
        mvc.perform(acao("/tipo-pessoa", "save").param("descricao", marca))
                .andExpect(model().attribute("msgSucess", "Registro salvo com sucesso."));
        Long id = idPor("tipopessoacontacesso", "descricao", marca);
        mvc.perform(get("/tipo-pessoa/edit/" + id).with(logado(null)))
                .andExpect(view().name("view/impl/tipopessoa/tipo-pessoa-form"))
                .andExpect(model().attribute("currentObj", hasProperty("descricao", is(marca))));
        // The second save carries the id and versionEntity 0, so it updates the same row; the
        // insert left version 0 and this update raises it to 1, as asserted below.
        mvc.perform(acao("/tipo-pessoa", "save").param("identificador", id.toString()).param("descricao", marca + " B"));
        TipoPessoaContAcesso t = serviceTipoPessoa.get(id);
        assertEquals(marca + " B", t.getDescricao());
        assertEquals(Integer.valueOf(1), t.getVersao());
    }

    @Test
    public void campoObrigatorioVazioNaoSalva() throws Exception {
        long antes = serviceTipoPessoa.countOf();
        // A description of a single space is reported as a missing required field, and the row
        // count stays the same.
        mvc.perform(acao("/tipo-pessoa", "save").param("descricao", " "))
                .andExpect(model().attribute("msgListError", contains(hasProperty("mensagem", is("O campo descricao e obrigatorio.")))));
        assertEquals(antes, serviceTipoPessoa.countOf());
    }

    @Test
    public void pesquisaPelaOpcaoComLinksDeEdicao() throws Exception {
        TipoPessoaContAcesso achado = tipoPessoa(marca + " Alfa");
        // With marca "T123" this is "Outro 123", which lacks the T, so the ILIKE search for "T123"
        // below matches only the first row.
        tipoPessoa("Outro " + marca.substring(1));
        SearchClass sc = serviceSearchClass.findByVOClass(TipoPessoaContAcesso.class.getCanonicalName());
        // The first search field of the class is expected to be the one preselected on the list
        // page.
        Long campo = sc.getSearchFields().get(0).getIdentificador();
        mvc.perform(get("/tipo-pessoa/list").with(logado(null)))
                .andExpect(view().name("view/framework/list/default-search"))
                .andExpect(model().attribute("tempSearch", hasProperty("searchField", hasProperty("identificador", is(campo)))));
        // The contains search returns exactly one row, and its edit link includes the /mentor
        // context path.
        mvc.perform(post("/tipo-pessoa/doList").with(logado(null)).with(csrf()).param("searchClass", sc.getIdentificador().toString())
                .param("searchField", campo.toString()).param("option", "ILIKE").param("value1", marca)
                .param("nrRegistrosPorVez", "20").param("posicaoPesquisa", "0"))
                .andExpect(model().attribute("tempSearch", hasProperty("values",
                        contains(hasProperty("resourceURL", is("/mentor/tipo-pessoa/edit/" + achado.getIdentificador()))))));
        // An equality search for the bare tag finds nothing, since both descriptions carry extra
        // text; the page position stays 0.
        mvc.perform(post("/tipo-pessoa/doList").with(logado(null)).with(csrf()).param("searchClass", sc.getIdentificador().toString())
                .param("searchField", campo.toString()).param("option", "EQ").param("value1", marca)
                .param("nrRegistrosPorVez", "20").param("posicaoPesquisa", "0"))
                .andExpect(model().attribute("tempSearch", hasProperty("posicaoPesquisa", is(0))));
        // The restriction options for the field come back as JSON that maps each operator to its
        // label.
        mvc.perform(get("/tipo-pessoa/restrictions/" + campo).with(logado(null)))
                .andExpect(content().json("{\"ILIKE\":\"Contem\",\"EQ\":\"Igual a\",\"NE\":\"Diferente de\"}"));
    }

    @Test
    public void excluiEAvisa() throws Exception {
        Long id = tipoPessoa(marca).getIdentificador();
        // Deletion is a GET; the cleanup registered earlier then finds no row and deletes nothing.
        mvc.perform(get("/tipo-pessoa/delete/" + id).with(logado(null)))
                .andExpect(model().attribute("msgSucess", "Registro excluido com sucesso."));
        assertNull(serviceTipoPessoa.get(id));
    }

    /**
     * Sends both nome and descricao set to marca so one helper serves either form, and fills the
     * row pattern by index, e.g. "identificacoes[%d].cartao" with c1, c2 gives
     * identificacoes[0].cartao=c1 and identificacoes[1].cartao=c2.
     */
    private ResultActions comLinhas(String prefixo, String acao, String campo, Long... ids) throws Exception {
        MockHttpServletRequestBuilder r = acao(prefixo, acao).param("nome", marca).param("descricao", marca);
        for (int i = 0; i < ids.length; i++) {
            r.param(String.format(campo, i), ids[i].toString());
        }
        return mvc.perform(r);
    }

    private Long cartao(String codigo) {
        CartaoIdentContAcesso c = new CartaoIdentContAcesso();
        c.setCodigo(codigo);
        c = serviceCartao.saveOrUpdate(c);
        apagarDepois("cartaoidentcontacesso where identificador", c.getIdentificador());
        return c.getIdentificador();
    }

    @Test
    public void linhasDeIdentificacaoDaPessoa() throws Exception {
        Long c1 = cartao(marca + "1");
        Long c2 = cartao(marca + "2");
        String campo = "identificacoes[%d].cartao";
        // addRow on a form posted with one row returns it with two.
        comLinhas("/pessoa-controle-acesso", "addRow", campo, c1)
                .andExpect(model().attribute("currentObj", hasProperty("identificacoes", hasSize(2))));
        // removeRow/0 on two rows drops the first, leaving only c2.
        comLinhas("/pessoa-controle-acesso", "removeRow/0", campo, c1, c2).andExpect(model().attribute("currentObj",
                hasProperty("identificacoes", contains(hasProperty("cartao", hasProperty("identificador", is(c2)))))));
        comLinhas("/pessoa-controle-acesso", "save", campo, c2);
        Long id = idPor("pessoacontacesso", "nome", marca);
        // Registered after the person, so the link rows are deleted before the person they point
        // to.
        apagarDepois("pessoaindentcontacesso where pessoa_identificador", id);
        // The saved person is linked in the join table to the card posted in the single remaining
        // row.
        assertEquals(id, new JdbcTemplate(dataSource).queryForObject(
                "select pessoa_identificador from pessoaindentcontacesso where cartao_identificador = ?", Long.class, c2));
    }

    @Test
    public void tiposDePessoaDoTipoDeAtendimento() throws Exception {
        Long t1 = tipoPessoa(marca + "1").getIdentificador();
        Long t2 = tipoPessoa(marca + "2").getIdentificador();
        String campo = "tiposPessoas[%d].tipoPessoa";
        // Same add, remove and save sequence as for identification rows, here with person types on
        // the attendance type form.
        comLinhas("/tipo-atend-cont-acesso", "addRow", campo, t1)
                .andExpect(model().attribute("currentObj", hasProperty("tiposPessoas", hasSize(2))));
        comLinhas("/tipo-atend-cont-acesso", "removeRow/0", campo, t1, t2).andExpect(model().attribute("currentObj",
                hasProperty("tiposPessoas", contains(hasProperty("tipoPessoa", hasProperty("identificador", is(t2)))))));
        comLinhas("/tipo-atend-cont-acesso", "save", campo, t2);
        Long id = idPor("tipoatendimentocontacesso", "descricao", marca);
        // Join rows are deleted before the attendance type in cleanup, for the same reason as
        // above.
        apagarDepois("tipoatendtipopessoacontacesso where tipoatendcontacesso_identificador", id);
        assertEquals(id, new JdbcTemplate(dataSource).queryForObject(
                "select tipoatendcontacesso_identificador from tipoatendtipopessoacontacesso where tipopessoa_identificador = ?", Long.class, t2));
    }

    @Test
    public void usuarioSemPessoasAvisaComLinkParaOCadastro() throws Exception {
        // Precondition checked first: the test database must hold no person rows, or the test
        // fails here.
        assertEquals(0, servicePessoa.countOf());
        mvc.perform(get("/usuario/show").with(logado(null)))
                .andExpect(model().attribute("msgListWarn", hasItem(hasProperty("link", is("pessoa-controle-acesso")))));
    }

    @Test
    public void empresaEditaNomeECnpjDaPropriaPessoa() throws Exception {
        // A first save without ids creates the company together with its person and complement;
        // the tag doubles as the CNPJ so findByCnpj can fetch it.
        mvc.perform(acao("/empresa", "save").param("pessoa.nome", marca).param("pessoa.complemento.cnpj", marca));
        Empresa e = serviceEmpresa.findByCnpj(marca);
        Long pessoa = e.getPessoa().getIdentificador();
        // Registered as complement, person, company, so cleanup deletes the company, then the
        // person, then the complement.
        apagarDepois("pessoacomplemento where identificador", e.getPessoa().getComplemento().getIdentificador());
        apagarDepois("pessoa where identificador", pessoa);
        apagarDepois("empresa where identificador", e.getIdentificador());
        // The second save posts the existing company, person and complement ids with person
        // version 0, so the new name lands on the same person rather than on a new one.
        mvc.perform(acao("/empresa", "save").param("identificador", e.getIdentificador().toString())
                .param("pessoa.identificador", pessoa.toString()).param("pessoa.versao", "0")
                .param("pessoa.complemento.identificador", e.getPessoa().getComplemento().getIdentificador().toString())
                .param("pessoa.nome", marca + " B").param("pessoa.complemento.cnpj", marca));
        e = serviceEmpresa.get(e.getIdentificador());
        assertEquals(pessoa, e.getPessoa().getIdentificador());
        assertEquals(marca + " B", e.getPessoa().getNome());
    }

    @Test
    public void biTemONomeProprio() throws Exception {
        // The BI page's model names its resource "Business Intelligence".
        mvc.perform(get("/business_intelligence/show").with(logado(null)))
                .andExpect(model().attribute("nomeRecurso", "Business Intelligence"));
    }
}
