/*
 * Maps a record that names two ProtocoloAtendimentoStatus rows, statusAguardando and
 * statusAtendimento, under optimistic locking. Both links are non-cascading foreign keys, so the
 * status rows must already be persistent when this record is saved.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class OpTouchAccess implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private ProtocoloAtendimentoStatus statusAguardando;
    private ProtocoloAtendimentoStatus statusAtendimento;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The provider increments versao on each update. An update whose loaded version is stale fails
     * with an optimistic-lock exception, so when two copies of the same record are edited at once,
     * only the first save succeeds.
     */
    @Version
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    @ManyToOne
    public ProtocoloAtendimentoStatus getStatusAguardando() {
        return statusAguardando;
    }

    public void setStatusAguardando(ProtocoloAtendimentoStatus statusAguardando) {
        this.statusAguardando = statusAguardando;
    }

    @ManyToOne
    public ProtocoloAtendimentoStatus getStatusAtendimento() {
        return statusAtendimento;
    }

    public void setStatusAtendimento(ProtocoloAtendimentoStatus statusAtendimento) {
        this.statusAtendimento = statusAtendimento;
    }
}
