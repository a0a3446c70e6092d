/*
 * Base for web tests that boot the full Spring context, rebuild a MockMvc before each test with
 * the Spring Security filter chain applied, and supply an authenticated principal per request
 * through logado.
 */
package com.fenrevio.web.mentor;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.authentication;
import static org.springframework.security.test.web.servlet.setup.SecurityMockMvcConfigurers.springSecurity;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Base dos testes: a aplicacao inteira sobre o banco de testes, com MockMvc e Spring Security.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
public abstract class MentorTestBase {

    @Autowired
    protected WebApplicationContext context;

    protected MockMvc mvc;

    @Before
    public void iniciarMvc() {
        // Applying springSecurity makes requests pass through authorization and CSRF checks, so
        // tests must add csrf() to posts and a principal to protected pages.
        mvc = MockMvcBuilders.webAppContextSetup(context).apply(springSecurity()).build();
    }

    /**
     * Conecta como o usuario do banco informado; null = sem usuario do banco.
     */
    protected RequestPostProcessor logado(Usuario usuario) {
        TempLoggedUser t = new TempLoggedUser();
        t.setDbUserCreated(usuario != null);
        t.setUsuario(usuario);
        t.setDescricao(usuario == null ? "Nenhum usuario criado. Crie um usuario para continuar." : usuario.toString());
        // The three-argument token is already authenticated, so no provider runs; it carries no
        // authorities and a placeholder credential. With null, the principal reports no database
        // user and its name is the prompt to create one.
        return authentication(new UsernamePasswordAuthenticationToken(t, "none", new ArrayList<>()));
    }
}
