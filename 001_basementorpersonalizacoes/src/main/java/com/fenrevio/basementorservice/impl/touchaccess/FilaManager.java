/*
 * Drives the touch access attendance queue. It opens, pauses and closes service centers, calls the
 * next waiting protocol, recalls and closes protocols, and builds per-sector statistics. The
 * singleton holds no queue state: every read and write goes through service beans fetched from the
 * Spring context on each call. Only the strategy map is cached, in a static volatile field loaded
 * lazily or by reloadDataEstrategia. A protocol's usual path is: a center is opened with
 * addCentroAtendimento, proximoAtendimento moves a waiting protocol into attendance,
 * chamarNovamente re-announces it, and encerrarAtendimento closes it, possibly creating a waiting
 * copy in another subsector.
 */
package com.fenrevio.basementorservice.impl.touchaccess;

import com.fenrevio.basementor.constants.enums.abertenccentroatendimento.EnumConstStatusAbertEncCentroAtend;
import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso;
import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SetorEmpresa;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;
import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementor.model.vo.TipoEstrategiaFila;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.estrategianaoencontrada.ExceptionEstrategiaNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.inativo.ExceptionInativo;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.impl.touchaccess.model.AuxTV;
import com.fenrevio.basementorservice.impl.touchaccess.model.FilaPool;
import com.fenrevio.basementorservice.service.interfaces.ServiceAbertEncCentroAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimento;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoEstrategiaFila;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fila do touch access. O banco e a verdade: as senhas chegam como linhas com status do tipo
 * ABERTO_AGUARDANDO_ATENDIMENTO (emitidas pelos totens); so as estrategias ficam em memoria.
 */
public class FilaManager {

    /** TipoEstrategiaFila.codigo: ordem de chegada (emissao da senha). */
    public static final short ESTRATEGIA_ORDEM_CHEGADA = 0;

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final FilaManager INSTANCE = new FilaManager();
    /**
     * Keyed by TipoEstrategiaFila identifier and null until the first load. reloadDataEstrategia
     * fills a new map before swapping the reference, so a reader sees either the old or the new
     * complete map, never a half-built one.
     */
    private static volatile Map<Long, TipoEstrategiaFila> estrategias;

    private FilaManager() {
    }

    public static FilaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the whole cache from findAll. Call it after strategies change in the database,
     * since proximoAtendimento only loads the map when it is still null.
     */
    public static void reloadDataEstrategia() {
        Map<Long, TipoEstrategiaFila> m = new HashMap<>();
        for (TipoEstrategiaFila t : ConfApplicationContext.getBean(ServiceTipoEstrategiaFila.class).findAll()) {
            m.put(t.getIdentificador(), t);
        }
        estrategias = m;
    }

    /**
     * The service is looked up in the Spring context on every call; no reference is kept in the
     * manager.
     */
    private static ServiceAbertEncCentroAtendimento centros() {
        return ConfApplicationContext.getBean(ServiceAbertEncCentroAtendimento.class);
    }

    private static ServiceProtocoloAtendimento protocolos() {
        return ConfApplicationContext.getBean(ServiceProtocoloAtendimento.class);
    }

    // Centros de atendimento (aberto = nao fechado; um centro pausado nao chama senhas).

    public AbertEncCentroAtendContAcesso getCentrosAtendimentoAberto(Usuario usuario) {
        // A null user yields null without querying.
        if (usuario == null) {
            return null;
        }
        // The DAO returns non-closed openings newest first, so element 0 is the user's most recent
        // open or paused opening.
        List<AbertEncCentroAtendContAcesso> l = centros().findAbertos(null, usuario, null);
        return l.isEmpty() ? null : l.get(0);
    }

    public List<AbertEncCentroAtendContAcesso> getCentrosAtendimentoAbertos(SetorEmpresa setor) {
        return centros().findAbertos(setor, null, null);
    }

    public List<AbertEncCentroAtendContAcesso> getCentrosAtendimentoAbertos() {
        // A null sector means no sector filter, so openings from every sector are returned.
        return getCentrosAtendimentoAbertos(null);
    }

    /** Subsetores com algum centro aberto ou pausado. */
    public List<SubSetorEmpresa> getSetoresAbertos() {
        return subSetoresAbertos(true);
    }

    public List<SubSetorEmpresa> getSubSetoresAbertosNaoPausados() {
        return subSetoresAbertos(false);
    }

    private List<SubSetorEmpresa> subSetoresAbertos(boolean comPausados) {
        // Keying by subsector id removes repeats when several centers share a subsector, and
        // LinkedHashMap keeps first-seen order. Centers in subsectors 5, 7, 5 give [5, 7].
        Map<Long, SubSetorEmpresa> m = new LinkedHashMap<>();
        for (AbertEncCentroAtendContAcesso a : getCentrosAtendimentoAbertos()) {
            // With comPausados false, only ABERTO centers count, so a subsector whose centers are
            // all paused is left out.
            if (comPausados || a.getStatusAbertEnc() == EnumConstStatusAbertEncCentroAtend.ABERTO.value) {
                SubSetorEmpresa s = a.getCentroAtendimento().getSubSetorEmpresa();
                m.put(s.getIdentificador(), s);
            }
        }
        return new ArrayList<>(m.values());
    }

    /**
     * Abre (ou reabre) o centro; com validar, recusa um centro ou usuario que ja esteja em outra
     * abertura nao fechada.
     */
    public AbertEncCentroAtendContAcesso addCentroAtendimento(AbertEncCentroAtendContAcesso e, boolean validar) throws ExceptionInvalidState {
        // Gathers open or paused openings of the same center and of the same user. Any entry with
        // an identifier different from e's is a conflict. Reopening record 12 while only 12 is
        // open passes. A new record, whose identifier is null, is refused if any such opening
        // exists.
        if (validar) {
            List<AbertEncCentroAtendContAcesso> outros = centros().findAbertos(null, null, e.getCentroAtendimento());
            outros.addAll(centros().findAbertos(null, e.getUsuario(), null));
            for (AbertEncCentroAtendContAcesso a : outros) {
                if (!a.getIdentificador().equals(e.getIdentificador())) {
                    throw new ExceptionInvalidState(msg("def.msg.centro_atendimento_em_uso"));
                }
            }
        }
        // Validation happens before saving, so a refused opening leaves the database unchanged.
        return salvar(e, EnumConstStatusAbertEncCentroAtend.ABERTO);
    }

    public AbertEncCentroAtendContAcesso pausarCentroAtendimento(AbertEncCentroAtendContAcesso e) {
        return salvar(e, EnumConstStatusAbertEncCentroAtend.PAUSADO);
    }

    public AbertEncCentroAtendContAcesso fecharCentroAtendimento(AbertEncCentroAtendContAcesso e) {
        return salvar(e, EnumConstStatusAbertEncCentroAtend.FECHADO);
    }

    /** Um registro existente so muda de status: os demais campos vem do banco. */
    private AbertEncCentroAtendContAcesso salvar(AbertEncCentroAtendContAcesso e, EnumConstStatusAbertEncCentroAtend status) {
        // A new record (null identifier) is saved as given. An existing one is reloaded, so only
        // status and dates change and other edits by the caller are dropped.
        AbertEncCentroAtendContAcesso a = e.getIdentificador() == null ? e : centros().get(e.getIdentificador());
        // Reopening keeps the original opening date.
        if (a.getDataAbertura() == null) {
            a.setDataAbertura(new Date());
        }
        a.setStatusAbertEnc(status.value);
        // Only FECHADO sets a closing date; any other status clears it, so reopening a closed
        // center removes the old closing time.
        a.setDataFechamento(status == EnumConstStatusAbertEncCentroAtend.FECHADO ? new Date() : null);
        return centros().saveOrUpdate(a);
    }

    // Protocolos.

    public int getAtendimentosNaFila(AbertEncCentroAtendContAcesso a) {
        // No center means zero waiting.
        if (a == null) {
            return 0;
        }
        // Counts every waiting protocol in the center's subsector, including those that other
        // centers of the same subsector could call.
        return protocolos().findByTipoStatus(EnumConstantsProtAtendStatus.ABERTO_AGUARDANDO_ATENDIMENTO.value, null,
                a.getCentroAtendimento().getSubSetorEmpresa(), null).size();
    }

    /** O protocolo em atendimento no centro, ou null; mais de um e um estado invalido. */
    public ProtocoloAtendimento getAtendimentoAndamento(AbertEncCentroAtendContAcesso a) throws ExceptionInvalidState {
        // Filters only by this center, across all subsectors.
        List<ProtocoloAtendimento> l = protocolos().findByTipoStatus(EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value, null, null, a);
        // More than one protocol in attendance at one center is refused instead of picking one.
        if (l.size() > 1) {
            throw new ExceptionInvalidState(msg("def.msg.atendimento_em_andamento"));
        }
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Chama o proximo aguardando do subsetor do centro pela estrategia do subsetor; null com a fila
     * vazia.
     */
    public ProtocoloAtendimento proximoAtendimento(AbertEncCentroAtendContAcesso a, OpTouchAccess op) throws ExceptionEstrategiaNotFound, ExceptionInvalidState {
        // Options are checked before the center state, so missing configuration is reported first.
        validarOpcoes(op);
        // Both PAUSADO and FECHADO are refused; only an ABERTO center may call.
        if (a.getStatusAbertEnc() != EnumConstStatusAbertEncCentroAtend.ABERTO.value) {
            throw new ExceptionInvalidState(msg("def.msg.centro_atendimento_pausado"));
        }
        SubSetorEmpresa sub = a.getCentroAtendimento().getSubSetorEmpresa();
        // Lazy first load. Two threads may both load, and the last assignment wins; each
        // assignment is a complete map.
        if (estrategias == null) {
            reloadDataEstrategia();
        }
        // A subsector with no strategy, an id missing from the cache, a null code, or any code
        // other than ESTRATEGIA_ORDEM_CHEGADA all raise ExceptionEstrategiaNotFound. Only arrival
        // order can be served.
        TipoEstrategiaFila t = sub.getTipoEstrategiaFila() == null ? null : estrategias.get(sub.getTipoEstrategiaFila().getIdentificador());
        if (t == null || t.getCodigo() == null || t.getCodigo() != ESTRATEGIA_ORDEM_CHEGADA) {
            throw new ExceptionEstrategiaNotFound(msg("def.msg.estrategia_nao_encontrada", sub.getNome()));
        }
        // Picking and updating the protocol is left to the service, which is given the
        // in-attendance status from the options.
        return protocolos().chamarProximo(sub, a, op.getStatusAtendimento());
    }

    /** Chama de novo o protocolo em atendimento (renova a hora da chamada); null nao faz nada. */
    public void chamarNovamente(ProtocoloAtendimento p, OpTouchAccess op) throws ExceptionInvalidState {
        // The null check comes before option validation, so a null protocol never throws, even
        // with missing options.
        if (p == null) {
            return;
        }
        validarOpcoes(op);
        // Works on the database copy, which must still be EM_ATENDIMENTO; the caller's object only
        // identifies it.
        ProtocoloAtendimento db = emAtendimento(p);
        db.setStatusProtocolo(op.getStatusAtendimento());
        // Renewing dataInAtendimento moves the protocol to the top of findChamadosTv, which sorts
        // on it descending.
        db.setDataInAtendimento(new Date());
        protocolos().saveOrUpdate(db);
    }

    /**
     * Encerra o protocolo com o status escolhido no formulario; um status *_TRANSFERIDO cria uma nova
     * senha aguardando no subsetor escolhido no formulario.
     */
    public ProtocoloAtendimento encerrarAtendimento(ProtocoloAtendimento p, OpTouchAccess op) throws ExceptionInvalidState, ExceptionInvalidData, ExceptionInativo {
        // Any status type below ATENDIMENTO_CANCELADO's value is refused as a missing Status. This
        // relies on the final statuses having type codes at or above it.
        if (p.getStatusProtocolo() == null || p.getStatusProtocolo().getTipo() < EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO.value) {
            throw new ExceptionInvalidData(msg("error.campo.obrigatorio", "Status"));
        }
        validarOpcoes(op);
        // The caller's protocol supplies only the chosen status and the target subsector;
        // everything else comes from the database copy.
        ProtocoloAtendimento db = emAtendimento(p);
        AbertEncCentroAtendContAcesso centro = db.getAbertEncCentroAtend();
        // A paused center may still close its protocol; only a closed center is refused.
        if (centro.getStatusAbertEnc() == EnumConstStatusAbertEncCentroAtend.FECHADO.value) {
            throw new ExceptionInativo(msg("def.msg.centro_atendimento_fechado", centro.getUsuario()));
        }
        db.setStatusProtocolo(p.getStatusProtocolo());
        db.setDataFimAtendimento(new Date());
        // The original is saved and reassigned to the returned instance before any transfer copy
        // is created.
        db = protocolos().saveOrUpdate(db);
        short tipo = p.getStatusProtocolo().getTipo();
        if (tipo == EnumConstantsProtAtendStatus.ATENDIMENTO_CANCELADO_TRANSFERIDO.value
                || tipo == EnumConstantsProtAtendStatus.ATENDIMENTO_ENCERRADO_TRANSFERIDO.value) {
            // The copy keeps the number, person type and card, and waits in the chosen subsector,
            // or in the original one when none was chosen. Its dataAtendimento is now, so by
            // arrival order it goes behind everyone already waiting there.
            ProtocoloAtendimento novo = new ProtocoloAtendimento();
            novo.setNumero(db.getNumero());
            novo.setTipoPessoa(db.getTipoPessoa());
            novo.setCodigoCartao(db.getCodigoCartao());
            novo.setSubSetorEmpresa(p.getSubSetorEmpresa() == null ? db.getSubSetorEmpresa() : p.getSubSetorEmpresa());
            novo.setStatusProtocolo(op.getStatusAguardando());
            novo.setDataAtendimento(new Date());
            protocolos().saveOrUpdate(novo);
        }
        // Returns the closed original, not the transfer copy.
        return db;
    }

    private ProtocoloAtendimento emAtendimento(ProtocoloAtendimento p) throws ExceptionInvalidState {
        // A protocol that was never saved (null identifier) is treated as not started.
        ProtocoloAtendimento db = p.getIdentificador() == null ? null : protocolos().get(p.getIdentificador());
        if (db == null || db.getStatusProtocolo().getTipo() != EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value) {
            throw new ExceptionInvalidState(msg("def.msg.atendimento_nao_iniciado"));
        }
        return db;
    }

    private static void validarOpcoes(OpTouchAccess op) throws ExceptionInvalidState {
        // Both statuses are required, even by calls that use only one of them.
        if (op == null || op.getStatusAguardando() == null || op.getStatusAtendimento() == null) {
            throw new ExceptionInvalidState(msg("def.msg.opcoes_touch_nao_definidas"));
        }
    }

    // Estatisticas por setor.

    public List<ProtocoloAtendimento> getProtocolosAtendimentoAguardandoAtendimento(SetorEmpresa setor) {
        // A null sector lists waiting protocols from all sectors, in arrival order.
        return protocolos().findByTipoStatus(EnumConstantsProtAtendStatus.ABERTO_AGUARDANDO_ATENDIMENTO.value, setor, null, null);
    }

    public List<ProtocoloAtendimento> getProtocolosAtendimentoAguardandoAtendimento() {
        return getProtocolosAtendimentoAguardandoAtendimento(null);
    }

    public List<ProtocoloAtendimento> getProtocolosAtendimentoAndamento(SetorEmpresa setor) {
        // Lists protocols in attendance for the sector in arrival order; a null sector means all
        // sectors.
        return protocolos().findByTipoStatus(EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value, setor, null, null);
    }

    public List<AuxTV> getTvs(SetorEmpresa setor) {
        List<AuxTV> ret = new ArrayList<>();
        // Runs one findChamadosTv query per TV of the sector.
        for (TVChamada tv : protocolos().findTvs(setor)) {
            ret.add(new AuxTV(tv, protocolos().findChamadosTv(tv)));
        }
        return ret;
    }

    /** Uma fila por subsetor do setor com alguem aguardando. */
    public List<FilaPool> getPoolFilasAtendimento(SetorEmpresa setor) {
        // Groups waiting protocols by subsector. Because the list arrives in arrival order, each
        // pool's list is in arrival order, and pools are ordered by their earliest protocol.
        // Protocols p1 (sub 5), p2 (sub 7), p3 (sub 5) give [5: p1, p3] and [7: p2].
        Map<Long, FilaPool> m = new LinkedHashMap<>();
        for (ProtocoloAtendimento p : getProtocolosAtendimentoAguardandoAtendimento(setor)) {
            FilaPool f = m.computeIfAbsent(p.getSubSetorEmpresa().getIdentificador(), k -> new FilaPool(p.getSubSetorEmpresa()));
            f.getAguardando().add(p);
        }
        return new ArrayList<>(m.values());
    }

    /**
     * Resolves a message code with its arguments through MessagesBaseMentor; every exception
     * message in this class passes through here.
     */
    private static String msg(String codigo, Object... args) {
        return MessagesBaseMentor.getMsg(codigo, args);
    }
}
