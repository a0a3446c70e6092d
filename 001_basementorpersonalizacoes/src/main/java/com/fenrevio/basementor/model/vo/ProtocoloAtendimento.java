/*
 * Maps one ticket row through JPA property access, since the mapping annotations sit on the
 * getters rather than on the fields. The ticket links to a subsector, a person type, a status and
 * an AbertEncCentroAtendContAcesso record through many-to-one references, and keeps three
 * timestamps for the stages of service. A version column guards concurrent edits, so saving a
 * stale copy fails instead of overwriting newer data.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * Senha emitida por um totem; o formulario so edita o status de encerramento e o subsetor de
 * transferencia, o restante vem do banco.
 */
@Entity
public class ProtocoloAtendimento implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private Integer numero;
    private SubSetorEmpresa subSetorEmpresa;
    private TipoPessoaContAcesso tipoPessoa;
    private String codigoCartao;
    private ProtocoloAtendimentoStatus statusProtocolo;
    private AbertEncCentroAtendContAcesso abertEncCentroAtend;
    private Date dataAtendimento;
    private Date dataInAtendimento;
    private Date dataFimAtendimento;

    /**
     * The database identity column assigns the key on insert, so the key stays null on a new
     * instance until the row is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The provider manages this optimistic lock counter and raises it on each update. An update
     * that carries an older value is rejected with an exception, so a form must send back the
     * version it loaded.
     */
    @Version
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    /**
     * No optional flag is set, so the join column may be null. The same holds for the other three
     * references below.
     */
    @ManyToOne
    public SubSetorEmpresa getSubSetorEmpresa() {
        return subSetorEmpresa;
    }

    public void setSubSetorEmpresa(SubSetorEmpresa subSetorEmpresa) {
        this.subSetorEmpresa = subSetorEmpresa;
    }

    @ManyToOne
    public TipoPessoaContAcesso getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoaContAcesso tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getCodigoCartao() {
        return codigoCartao;
    }

    public void setCodigoCartao(String codigoCartao) {
        this.codigoCartao = codigoCartao;
    }

    @ManyToOne
    public ProtocoloAtendimentoStatus getStatusProtocolo() {
        return statusProtocolo;
    }

    public void setStatusProtocolo(ProtocoloAtendimentoStatus statusProtocolo) {
        this.statusProtocolo = statusProtocolo;
    }

    @ManyToOne
    public AbertEncCentroAtendContAcesso getAbertEncCentroAtend() {
        return abertEncCentroAtend;
    }

    public void setAbertEncCentroAtend(AbertEncCentroAtendContAcesso abertEncCentroAtend) {
        this.abertEncCentroAtend = abertEncCentroAtend;
    }

    /** Emissao da senha no totem. */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(Date dataAtendimento) {
        this.dataAtendimento = dataAtendimento;
    }

    /** Ultima chamada da senha (inicio do atendimento). */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataInAtendimento() {
        return dataInAtendimento;
    }

    public void setDataInAtendimento(Date dataInAtendimento) {
        this.dataInAtendimento = dataInAtendimento;
    }

    /**
     * Like the two dates above, this keeps both the date and the time parts, and a null value is
     * allowed.
     */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataFimAtendimento() {
        return dataFimAtendimento;
    }

    public void setDataFimAtendimento(Date dataFimAtendimento) {
        this.dataFimAtendimento = dataFimAtendimento;
    }
}
