/*
 * Integration tests that drive the service-queue web flows through MockMvc against a real
 * database: opening, pausing and closing a service desk, calling the next ticket by arrival order,
 * recalling and closing or transferring a ticket, counting the queue, sector statistics and
 * lookups by card and date. The @Before method builds one company, sector, two subsectors (one
 * with the arrival-order strategy, one without), a desk for each, one status row per enum
 * constant, touch-access options and a user. It then reloads the static option and strategy
 * holders so the controllers read these rows. Helpers issue tickets, open desks and post form
 * actions as a logged-in user with a CSRF token. The @After method deletes rows made through the
 * web and service paths by their foreign keys, then deletes each tracked fixture entity.
 */
package com.fenrevio.web.mentor.touchaccess;

import static com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus.*;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import com.fenrevio.basementor.constants.enums.abertenccentroatendimento.EnumConstStatusAbertEncCentroAtend;
import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.CentroAtendSubSetEmpresa;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementor.model.vo.TVChamadaSetorEmpresa;
import com.fenrevio.basementor.model.vo.TipoEstrategiaFila;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.impl.touchaccess.FilaManager;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;
import com.fenrevio.basementorservice.service.interfaces.ServiceAbertEncCentroAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimento;
import com.fenrevio.web.mentor.MentorTestBase;
import com.fenrevio.web.mentor.repo.RepoStaticData;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class FilaTest extends MentorTestBase {

    @Autowired
    private ServiceGenericEntity<Empresa, Long> serviceEmpresa;
    @Autowired
    private ServiceGenericEntity<SetorEmpresa, Long> serviceSetor;
    @Autowired
    private ServiceGenericEntity<TipoEstrategiaFila, Long> serviceEstrategia;
    @Autowired
    private ServiceGenericEntity<SubSetorEmpresa, Long> serviceSubSetor;
    @Autowired
    private ServiceGenericEntity<CentroAtendSubSetEmpresa, Long> serviceCentro;
    @Autowired
    private ServiceGenericEntity<ProtocoloAtendimentoStatus, Long> serviceStatus;
    @Autowired
    private ServiceGenericEntity<OpTouchAccess, Long> serviceOpcoes;
    @Autowired
    private ServiceGenericEntity<Usuario, Long> serviceUsuario;
    @Autowired
    private ServiceGenericEntity<TVChamada, Long> serviceTv;
    @Autowired
    private ServiceProtocoloAtendimento serviceProtocolo;
    @Autowired
    private ServiceAbertEncCentroAtendimento serviceAbertura;
    @Autowired
    private DataSource dataSource;

    /**
     * Stack of saved fixture entities; push puts the newest at the head, so teardown iteration
     * deletes children before the parents they reference.
     */
    private final Deque<Object> criados = new ArrayDeque<>();
    private SetorEmpresa setor;
    private SubSetorEmpresa sub;
    private SubSetorEmpresa subSemEstrategia;
    private CentroAtendSubSetEmpresa centro;
    private CentroAtendSubSetEmpresa centroSemEstrategia;
    /**
     * One saved status per enum constant, indexed by the constant's value; six slots must cover
     * every value or the setup loop throws ArrayIndexOutOfBoundsException.
     */
    private ProtocoloAtendimentoStatus[] status = new ProtocoloAtendimentoStatus[6];
    private Usuario usuario;

    /**
     * Tracks and returns the instance that saveOrUpdate returned, not the argument, so callers and
     * teardown work with that instance.
     */
    private <T> T salvar(ServiceGenericEntity<T, Long> s, T o) {
        T ret = s.saveOrUpdate(o);
        criados.push(ret);
        return ret;
    }

    @Before
    public void criarFila() {
        Empresa e = new Empresa();
        e.setPessoa(new Pessoa());
        e.getPessoa().setNome("Empresa Fila");
        e = salvar(serviceEmpresa, e);
        // The company's person is added at the tail rather than pushed, so teardown deletes it
        // last, after the company that points to it.
        criados.add(e.getPessoa());
        setor = new SetorEmpresa();
        setor.setNome("Setor Fila");
        setor.setEmpresa(e);
        setor = salvar(serviceSetor, setor);
        TipoEstrategiaFila t = null;
        // Keeps the last seeded strategy whose code matches the arrival-order constant; the
        // strategy is seed data, so it is never tracked or deleted.
        for (TipoEstrategiaFila seed : serviceEstrategia.findAll()) {
            if (Short.valueOf(FilaManager.ESTRATEGIA_ORDEM_CHEGADA).equals(seed.getCodigo())) {
                t = seed;
            }
        }
        // Setup fails here when the seed data lacks the arrival-order strategy.
        assertNotNull("db.sh semeia a estrategia ordem de chegada", t);
        sub = subSetor("Guiche", t);
        // A subsector with a null strategy, used to provoke the strategy-not-found error when a
        // ticket is called.
        subSemEstrategia = subSetor("Sem estrategia", null);
        centro = centro(sub);
        centroSemEstrategia = centro(subSemEstrategia);
        for (EnumConstantsProtAtendStatus tipo : values()) {
            ProtocoloAtendimentoStatus s = new ProtocoloAtendimentoStatus();
            s.setDescricao(tipo.name());
            s.setTipo(tipo.value);
            // Each status is stored at the index equal to its enum value, so later lookups such as
            // status[EM_ATENDIMENTO.value] resolve directly.
            status[tipo.value] = salvar(serviceStatus, s);
        }
        OpTouchAccess op = new OpTouchAccess();
        op.setStatusAguardando(status[0]);
        op.setStatusAtendimento(status[1]);
        salvar(serviceOpcoes, op);
        // Both static holders are reloaded after the options and strategy rows are saved, so they
        // read these rows and not whatever they held before.
        RepoStaticData.refreshOptions();
        FilaManager.reloadDataEstrategia();
        usuario = new Usuario();
        // The nanoTime suffix keeps the user name distinct between runs.
        usuario.setNome("Atendente " + System.nanoTime());
        usuario = salvar(serviceUsuario, usuario);
    }

    private SubSetorEmpresa subSetor(String nome, TipoEstrategiaFila t) {
        SubSetorEmpresa s = new SubSetorEmpresa();
        s.setNome(nome);
        s.setSetorEmpresa(setor);
        s.setTipoEstrategiaFila(t);
        return salvar(serviceSubSetor, s);
    }

    private CentroAtendSubSetEmpresa centro(SubSetorEmpresa s) {
        CentroAtendSubSetEmpresa c = new CentroAtendSubSetEmpresa();
        c.setDescricao("Mesa " + s.getNome());
        c.setSubSetorEmpresa(s);
        return salvar(serviceCentro, c);
    }

    @After
    public void apagarFila() throws Exception {
        JdbcTemplate jdbc = new JdbcTemplate(dataSource);
        // Tickets, desk openings and TV links are created by the web and service paths and never
        // enter criados, so they are deleted first by foreign key, before the tracked rows they
        // reference.
        jdbc.update("delete from protocoloatendimento where subsetorempresa_identificador in (?, ?)", sub.getIdentificador(), subSemEstrategia.getIdentificador());
        jdbc.update("delete from abertenccentroatendcontacesso where usuario_identificador = ?", usuario.getIdentificador());
        jdbc.update("delete from tvchamadasetorempresa where setorempresa_identificador = ?", setor.getIdentificador());
        for (Object o : criados) {
            // The table name is the entity's simple class name and the id comes from a reflective
            // getIdentificador call, so every tracked type must map to a table of that name with
            // that column.
            jdbc.update("delete from " + o.getClass().getSimpleName() + " where identificador = ?", o.getClass().getMethod("getIdentificador").invoke(o));
        }
        // Reloaded again so the static options no longer point at the rows just deleted.
        RepoStaticData.refreshOptions();
    }

    /** Uma senha aguardando, como um totem a emitiria. */
    private ProtocoloAtendimento senha(SubSetorEmpresa s, String cartao, Date emissao) {
        // The number is always 1 and the status is waiting; the emission date is what the
        // arrival-order test relies on. Tickets are not tracked and are removed by subsector in
        // teardown.
        ProtocoloAtendimento p = new ProtocoloAtendimento();
        p.setNumero(1);
        p.setSubSetorEmpresa(s);
        p.setCodigoCartao(cartao);
        p.setStatusProtocolo(status[ABERTO_AGUARDANDO_ATENDIMENTO.value]);
        p.setDataAtendimento(emissao);
        return serviceProtocolo.saveOrUpdate(p);
    }

    /**
     * Opens a desk directly through the service, bypassing the controller; teardown removes it by
     * user.
     */
    private AbertEncCentroAtendContAcesso abrir(CentroAtendSubSetEmpresa c) {
        AbertEncCentroAtendContAcesso a = new AbertEncCentroAtendContAcesso();
        a.setUsuario(usuario);
        a.setCentroAtendimento(c);
        a.setStatusAbertEnc(EnumConstStatusAbertEncCentroAtend.ABERTO.value);
        a.setDataAbertura(new Date());
        return serviceAbertura.saveOrUpdate(a);
    }

    /**
     * Extra params are name/value pairs, e.g. ("identificador", "5", "statusProtocolo", "3") adds
     * two parameters; an odd count throws at params[i + 1].
     */
    private ResultActions acao(String path, Usuario u, String acao, String... params) throws Exception {
        MockHttpServletRequestBuilder r = post(path).with(logado(u)).with(csrf()).param("action", acao).param("versionEntity", "0");
        for (int i = 0; i < params.length; i += 2) {
            r.param(params[i], params[i + 1]);
        }
        return mvc.perform(r);
    }

    private ResultActions funcao(String acao, String... params) throws Exception {
        return acao("/protocolo-atendimento/action", usuario, acao, params);
    }

    /**
     * Matches a message list where some item's mensagem equals the text resolved from the code and
     * arguments.
     */
    private static org.hamcrest.Matcher<Iterable<? super Object>> mensagem(String codigo, Object... args) {
        return hasItem(hasProperty("mensagem", is(MessagesBaseMentor.getMsg(codigo, args))));
    }

    /**
     * Reloads the ticket through the service so the assertion sees the persisted status, not the
     * stale local instance.
     */
    private short statusDe(ProtocoloAtendimento p) {
        return serviceProtocolo.get(p.getIdentificador()).getStatusProtocolo().getTipo();
    }

    @Test
    public void abrePausaEFechaOCentro() throws Exception {
        String[] campos = {"usuario", usuario.getIdentificador().toString(), "centroAtendimento", centro.getIdentificador().toString()};
        acao("/abert-cenatendimento/action", usuario, "save", campos[0], campos[1], campos[2], campos[3], "statusAbertEnc", "0");
        // The controller's save left an open desk for the user, found through the manager's
        // in-memory view.
        AbertEncCentroAtendContAcesso a = FilaManager.getInstance().getCentrosAtendimentoAberto(usuario);
        mvc.perform(get("/abert-cenatendimento/show").with(logado(usuario)))
                .andExpect(model().attribute("currentObj", hasProperty("identificador", is(a.getIdentificador()))));
        String id = a.getIdentificador().toString();

        // Status value 1 pauses the same opening, identified by its id; a paused desk then refuses
        // to call the next ticket.
        acao("/abert-cenatendimento/action", usuario, "save", campos[0], campos[1], campos[2], campos[3], "statusAbertEnc", "1", "identificador", id);
        assertEquals(EnumConstStatusAbertEncCentroAtend.PAUSADO.value, serviceAbertura.get(a.getIdentificador()).getStatusAbertEnc().shortValue());
        funcao("proximoAtendimento").andExpect(model().attribute("msgListError", mensagem("def.msg.centro_atendimento_pausado")));

        // Status value 2 closes it: a closing date is set and the manager no longer reports an
        // open desk for the user.
        acao("/abert-cenatendimento/action", usuario, "save", campos[0], campos[1], campos[2], campos[3], "statusAbertEnc", "2", "identificador", id);
        assertNotNull(serviceAbertura.get(a.getIdentificador()).getDataFechamento());
        assertNull(FilaManager.getInstance().getCentrosAtendimentoAberto(usuario));
    }

    @Test
    public void centroRecusaUsuarioForaDoBancoECentroJaAberto() throws Exception {
        // so depois de salvar (newInst); no show o aviso de newInst e limpo pelo formulario base
        acao("/abert-cenatendimento/action", null, "save", "usuario", usuario.getIdentificador().toString(),
                "centroAtendimento", centro.getIdentificador().toString(), "statusAbertEnc", "0")
                .andExpect(model().attribute("msgListError", mensagem("def.msg.usuario_logado_invalido")));
        // The second user is saved through salvar, so teardown deletes it as well.
        Usuario outro = new Usuario();
        outro.setNome("Outro " + System.nanoTime());
        outro = salvar(serviceUsuario, outro);
        acao("/abert-cenatendimento/action", outro, "save", "usuario", outro.getIdentificador().toString(),
                "centroAtendimento", centro.getIdentificador().toString(), "statusAbertEnc", "0")
                .andExpect(model().attribute("msgListError", mensagem("def.msg.centro_atendimento_em_uso")));
    }

    @Test
    public void proximoAtendimentoPelaOrdemDeChegada() throws Exception {
        // Ticket C1 is saved second but stamped five minutes earlier, so arrival order has to pick
        // it by emission date, not by insertion order.
        AbertEncCentroAtendContAcesso a = abrir(centro);
        ProtocoloAtendimento depois = senha(sub, "C2", new Date());
        ProtocoloAtendimento antes = senha(sub, "C1", DateUtils.addMinutes(new Date(), -5));

        funcao("proximoAtendimento").andExpect(model().attribute("currentObj", hasProperty("identificador", is(antes.getIdentificador()))));
        ProtocoloAtendimento p = serviceProtocolo.get(antes.getIdentificador());
        assertEquals(EM_ATENDIMENTO.value, p.getStatusProtocolo().getTipo().shortValue());
        // The called ticket is linked to the desk opening that called it, while the later ticket
        // stays waiting.
        assertEquals(a.getIdentificador(), p.getAbertEncCentroAtend().getIdentificador());
        assertEquals(ABERTO_AGUARDANDO_ATENDIMENTO.value, statusDe(depois));

        // A second call is refused while the first ticket is still in service.
        funcao("proximoAtendimento").andExpect(model().attribute("msgListError", mensagem("def.msg.atendimento_em_andamento")));
    }

    @Test
    public void proximoAtendimentoComFilaVaziaOuSemEstrategia() throws Exception {
        abrir(centro);
        funcao("proximoAtendimento").andExpect(model().attribute("msgListError", mensagem("def.msg.nenhum_usuario_fila")));
        // The first opening is deleted so that the next opening, on the desk without a strategy,
        // is the one the call uses.
        serviceAbertura.delete(FilaManager.getInstance().getCentrosAtendimentoAberto(usuario));
        abrir(centroSemEstrategia);
        senha(subSemEstrategia, "C1", new Date());
        // The expected message takes the subsector name as its argument.
        funcao("proximoAtendimento").andExpect(model().attribute("msgListError", mensagem("def.msg.estrategia_nao_encontrada", subSemEstrategia.getNome())));
    }

    @Test
    public void chamaNovamenteEEncerraComOStatus() throws Exception {
        abrir(centro);
        ProtocoloAtendimento p = senha(sub, "C1", new Date());
        funcao("proximoAtendimento");
        String id = p.getIdentificador().toString();
        // Recalling the ticket in service gives a warning, not an error.
        funcao("chamarNovamente").andExpect(model().attribute("msgListWarn", mensagem("def.msg.chamando_novamente")));

        // An empty status is rejected as a required field and the ticket keeps its in-service
        // status.
        funcao("save", "identificador", id, "statusProtocolo", "")
                .andExpect(model().attribute("msgListError", mensagem("error.campo.obrigatorio", "Status")));
        assertEquals(EM_ATENDIMENTO.value, statusDe(p));

        funcao("save", "identificador", id, "statusProtocolo", status[ATENDIMENTO_ENCERRADO.value].getIdentificador().toString());
        assertEquals(ATENDIMENTO_ENCERRADO.value, statusDe(p));
        // Closing with the closed status also stamps the end-of-service date.
        assertNotNull(serviceProtocolo.get(p.getIdentificador()).getDataFimAtendimento());
    }

    @Test
    public void encerrarTransferindoCriaSenhaNoOutroSubsetor() throws Exception {
        abrir(centro);
        ProtocoloAtendimento p = senha(sub, "C7", new Date());
        funcao("proximoAtendimento");
        // Closing with the transferred status and a different subsector leaves the old ticket
        // transferred and creates a waiting ticket in the target subsector with the same card,
        // which teardown removes by subsector.
        funcao("save", "identificador", p.getIdentificador().toString(), "subSetorEmpresa", subSemEstrategia.getIdentificador().toString(),
                "statusProtocolo", status[ATENDIMENTO_ENCERRADO_TRANSFERIDO.value].getIdentificador().toString());
        assertEquals(ATENDIMENTO_ENCERRADO_TRANSFERIDO.value, statusDe(p));
        List<ProtocoloAtendimento> l = serviceProtocolo.findByTipoStatus(ABERTO_AGUARDANDO_ATENDIMENTO.value, null, subSemEstrategia, null);
        assertEquals(1, l.size());
        assertEquals("C7", l.get(0).getCodigoCartao());
    }

    @Test
    public void numeroDeAtendimentosNaFila() throws Exception {
        abrir(centro);
        senha(sub, "C1", new Date());
        senha(sub, "C2", new Date());
        // C3 belongs to the other subsector, so the count returned as the response body is 2, only
        // the waiting tickets of the open desk's subsector.
        senha(subSemEstrategia, "C3", new Date());
        mvc.perform(get("/protocolo-atendimento/getNrAtendimentosFila").with(logado(usuario))).andExpect(content().string("2"));
    }

    @Test
    public void estatisticasDoSetorEResumo() throws Exception {
        // The TV is linked to the sector through the link cascade on the TV's list; the link row
        // is removed in teardown by sector.
        TVChamada tv = new TVChamada();
        tv.setDescricao("TV Fila");
        TVChamadaSetorEmpresa ts = new TVChamadaSetorEmpresa();
        ts.setTvChamada(tv);
        ts.setSetorEmpresa(setor);
        tv.getTvSetores().add(ts);
        salvar(serviceTv, tv);
        abrir(centro);
        // C1 is older and is called, leaving C2 waiting: one waiting, one in service and one call
        // shown on the TV.
        senha(sub, "C1", DateUtils.addMinutes(new Date(), -5));
        senha(sub, "C2", new Date());
        funcao("proximoAtendimento");

        acao("/estatisticas/process", usuario, "process", "setor", setor.getIdentificador().toString())
                .andExpect(model().attribute("nrCentrosAbertos", 1)).andExpect(model().attribute("nrAtendAguardando", 1))
                .andExpect(model().attribute("nrAtendAndamento", 1)).andExpect(model().attribute("nrTvs", 1))
                .andExpect(model().attribute("tvs", hasItem(hasProperty("chamados", hasSize(1)))))
                .andExpect(model().attribute("filas", hasItem(hasProperty("aguardando", hasSize(1)))));
        // Without the sector parameter the process action reports the required-field error.
        acao("/estatisticas/process", usuario, "process")
                .andExpect(model().attribute("msgError", MessagesBaseMentor.getMsg("error.campo.obrigatorio", "Setor")));
        acao("/estatisticas/process", usuario, "recarregarEstrategia")
                .andExpect(model().attribute("msgSucess", MessagesBaseMentor.getMsg("def.msg.estrategia_recarregada")));
        mvc.perform(get("/estatisticas-summary/show").with(logado(usuario)))
                .andExpect(model().attribute("nrSubSetores", 1)).andExpect(model().attribute("nrCentrosAbertos", 1))
                .andExpect(model().attribute("nrAtendAguardando", 1));
    }

    @Test
    public void consultaAtendimentosDoCartaoNaData() throws Exception {
        // Emitted at 10:00 on today's date, so it matches a query for today formatted as
        // dd/MM/yyyy, while a query for a past date finds nothing. No desk is opened for this
        // lookup.
        senha(sub, "CARTAO-9", DateUtils.addHours(DateUtils.truncate(new Date(), Calendar.DATE), 10));
        String hoje = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String url = "/consultar-protocoloco-atendimento/getAtendimentosDataCartao";
        acao(url, usuario, "consultar", "dataAtendimento", hoje, "codCartao", "CARTAO-9").andExpect(model().attribute("atendimentos", hasSize(1)));
        acao(url, usuario, "consultar", "dataAtendimento", "01/01/2001", "codCartao", "CARTAO-9").andExpect(model().attribute("atendimentos", hasSize(0)));
    }
}
