/*
 * Checks the web framework end to end: the login page and scheduler startup, form login against
 * stored users, and the authentication provider's handling of a cipher failure. It also covers the
 * JSON menu built from group nodos, the redirect and autocomplete endpoints, and the error page.
 * The helpers save Nodo and Usuario rows and record them in criados. The @After method deletes
 * them, removing each Nodo's nodogrupo rows with plain SQL before the Nodo itself.
 */
package com.fenrevio.web.mentor.framework;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.security.test.web.servlet.response.SecurityMockMvcResultMatchers.authenticated;
import static org.springframework.security.test.web.servlet.response.SecurityMockMvcResultMatchers.unauthenticated;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.fenrevio.basementor.model.vo.Grupo;
import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.criptografia.ExceptionCriptografia;
import com.fenrevio.basementorservice.service.interfaces.ServiceNodo;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.basementorwebtasks.tasks.TaskScheduler;
import com.fenrevio.web.mentor.MentorTestBase;
import com.fenrevio.web.mentor.configuration.ConfAuthtenticationProvider;

import java.util.LinkedList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.test.util.ReflectionTestUtils;

public class FrameworkTest extends MentorTestBase {

    @Autowired
    private ServiceUsuario serviceUsuario;
    @Autowired
    private ServiceNodo serviceNodo;
    @Autowired
    private DataSource dataSource;

    /**
     * Usuarios are inserted at the front and Nodos appended, so every user is deleted before any
     * nodo.
     */
    private final List<Object> criados = new LinkedList<>();

    @After
    public void limpar() {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        for (Object o : criados) {
            if (o instanceof Nodo) {
                // Link rows inserted directly by the menu test are removed here, so the Nodo
                // delete leaves no nodogrupo row pointing at it.
                jdbc.update("delete from nodogrupo where nodo_identificador = ?", ((Nodo) o).getIdentificador());
                serviceNodo.delete((Nodo) o);
            } else {
                serviceUsuario.delete((Usuario) o);
            }
        }
    }

    private Nodo nodo(String descricao, String pathWeb, int bloqueado) {
        Nodo n = new Nodo();
        n.setDescricao(descricao);
        n.setPathWeb(pathWeb);
        // bloqueado is stored as a short flag; 1 marks a nodo that the menu and autocomplete tests
        // expect to be hidden.
        n.setBloqueado((short) bloqueado);
        n = serviceNodo.saveOrUpdate(n);
        criados.add(n);
        return n;
    }

    private Usuario usuario(String nome, String senha, Grupo grupo) {
        Usuario u = new Usuario();
        u.setNome(nome);
        u.setSenha(senha);
        u.setGrupo(grupo);
        u = serviceUsuario.saveOrUpdate(u);
        criados.add(0, u);
        return u;
    }

    @Test
    public void iniciaComTelaDeLoginETarefas() throws Exception {
        mvc.perform(get("/login")).andExpect(status().isOk());
        // An unauthenticated request to /welcome must be redirected rather than served.
        mvc.perform(get("/welcome")).andExpect(status().is3xxRedirection());
        // The scheduler singleton must already be running once the application context is up.
        assertTrue(TaskScheduler.getInstance().getScheduler().isStarted());
    }

    @Test
    public void loginSemUsuariosDeixaEntrarSemUsuarioDoBanco() throws Exception {
        // With no Usuario stored, any credentials authenticate under this fixed placeholder name,
        // so the test presumes the user table is empty.
        mvc.perform(formLogin().user("qualquer").password("x"))
                .andExpect(authenticated().withUsername("Nenhum usuario criado. Crie um usuario para continuar."));
    }

    @Test
    public void loginComUsuarioConfereASenhaCifrada() throws Exception {
        Usuario u = usuario("Ana", "s3nha", null);
        // The stored password differs from the plain one, so saving ciphers it. The login name
        // "ana" matches the stored "Ana", so the name lookup ignores case.
        assertNotEquals("s3nha", u.getSenha());
        mvc.perform(formLogin().user("ana").password("s3nha")).andExpect(authenticated().withUsername("Ana"));
        mvc.perform(formLogin().user("ana").password("outra")).andExpect(unauthenticated());
        // Saving again with an empty password must keep the stored cipher: the old password still
        // logs in afterwards.
        u.setSenha("");
        serviceUsuario.saveOrUpdate(u);
        mvc.perform(formLogin().user("ana").password("s3nha")).andExpect(authenticated());
    }

    @Test(expected = AuthenticationServiceException.class)
    public void falhaAoCifrarASenhaNaoEntra() throws Exception {
        ServiceUsuario falha = Mockito.mock(ServiceUsuario.class);
        // The stub answers only the upper-cased name "ANA", so the exception is reached only if
        // the provider upper-cases the login before the lookup. The expected
        // AuthenticationServiceException shows that the provider turns the cipher failure into an
        // authentication error.
        Mockito.when(falha.findByNameAndPassword("ANA", "s3nha")).thenThrow(new ExceptionCriptografia("SHA-256 indisponivel"));
        ConfAuthtenticationProvider provider = new ConfAuthtenticationProvider();
        // The provider is built outside Spring, so its serviceUsuario field is set by reflection.
        ReflectionTestUtils.setField(provider, "serviceUsuario", falha);
        provider.authenticate(new UsernamePasswordAuthenticationToken("ana", "s3nha"));
    }

    @Test
    public void menuMostraOsNodosDoGrupoOrdenados() throws Exception {
        Grupo grupo = new Grupo();
        // Group 1 is not saved here. Each nodo is linked to it, under parent 1, by a direct insert
        // into nodogrupo.
        grupo.setIdentificador(1L);
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        for (Nodo n : new Nodo[]{nodo("Zeta Teste", "zeta", 0), nodo("Alfa Teste", "alfa", 0), nodo("Bloq Teste", "bloq", 1)}) {
            jdbc.update("insert into nodogrupo (idnodogrupopai, idgrupousuarios, nodo_identificador) values (1, 1, ?)", n.getIdentificador());
        }
        // The blocked nodo must be missing, and pathWeb "alfa" must come out as
        // "/mentor/alfa/show".
        String json = mvc.perform(get("/menu/all").with(logado(usuario("Beto", "x", grupo))))
                .andExpect(content().string(not(containsString("Bloq Teste"))))
                .andExpect(content().string(containsString("\"PATH_WEB\":\"/mentor/alfa/show\"")))
                .andReturn().getResponse().getContentAsString();
        // The body must be an array carrying a "NODO" of "Mentor". Alfa must precede Zeta although
        // Zeta was saved first, so entries are sorted by description.
        assertTrue(json.startsWith("[{") && json.contains("\"NODO\":\"Mentor\""));
        assertTrue(json.indexOf("Alfa Teste") < json.indexOf("Zeta Teste"));

        // A user without a group and the null login must both get an empty body instead of a JSON
        // array.
        mvc.perform(get("/menu/all").with(logado(usuario("Caio", "x", null)))).andExpect(content().string(""));
        mvc.perform(get("/menu/all").with(logado(null))).andExpect(content().string(""));
    }

    @Test
    public void redirecionaParaOCaminhoDoNodo() throws Exception {
        Nodo n = nodo("Especie Teste", "especie", 0);
        // pathWeb "especie" must become the redirect target "/mentor/especie", without the "/show"
        // suffix the menu adds.
        mvc.perform(get("/redirect/Nodo/" + n.getIdentificador()).with(logado(null)))
                .andExpect(redirectedUrl("/mentor/especie"));
    }

    @Test
    public void autocompleteDeNodosPeloTextoOuTodos() throws Exception {
        Nodo n = nodo("Autocompletar Teste", "auto", 0);
        nodo("Autocompletar Bloqueado", "auto2", 1);
        // "completar" must match only the unblocked nodo. content().json compares leniently by
        // default, so the entry may hold extra fields.
        mvc.perform(get("/autocomplete/Nodo/completar").with(logado(null)))
                .andExpect(content().json("[{\"identificador\":" + n.getIdentificador() + ",\"descricao\":\"Autocompletar Teste\"}]"));
        for (int i = 0; i < 10; i++) {
            nodo("Todos Teste " + i, "todos", 0);
        }
        // Eleven unblocked test nodos exist at this point, yet "all" must return ten entries.
        mvc.perform(get("/autocomplete/Nodo/all").with(logado(null))).andExpect(jsonPath("$.length()").value(10));
    }

    @Test
    public void erroNoControladorMostraAPaginaDeErro() throws Exception {
        // The non-numeric identifier makes the handler fail, and the framework must render the
        // general-500 view with the request URL in the model.
        mvc.perform(get("/redirect/Nodo/abc").with(logado(null)))
                .andExpect(view().name("view/framework/error/general-500"))
                .andExpect(model().attribute("url", org.hamcrest.Matchers.hasToString(containsString("/redirect/Nodo/abc"))));
    }
}
