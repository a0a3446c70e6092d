/*
 * Entity for one open/close record that ties a required Usuario to a required
 * CentroAtendSubSetEmpresa, with a required short status and an opening and a closing timestamp.
 * The database assigns the identifier on insert, and versao is the optimistic-lock counter that
 * the provider checks and increments on each update. The mapping annotations sit on the getters,
 * so the persistence provider reads and writes state through these getters and setters rather than
 * through the fields.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity
public class AbertEncCentroAtendContAcesso implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private Usuario usuario;
    private CentroAtendSubSetEmpresa centroAtendimento;
    /**
     * The status is a bare Short; the codes 0, 1 and 2 from
     * EnumConstStatusAbertEncCentroAtend.value fit it, but the column accepts any short value.
     */
    private Short statusAbertEnc;
    private Date dataAbertura;
    private Date dataFechamento;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Version
    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    /**
     * With optional=false the provider treats the user as required, and saving with a null usuario
     * fails.
     */
    @ManyToOne(optional = false)
    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @ManyToOne(optional = false)
    public CentroAtendSubSetEmpresa getCentroAtendimento() {
        return centroAtendimento;
    }

    public void setCentroAtendimento(CentroAtendSubSetEmpresa centroAtendimento) {
        this.centroAtendimento = centroAtendimento;
    }

    @Column(nullable = false)
    public Short getStatusAbertEnc() {
        return statusAbertEnc;
    }

    public void setStatusAbertEnc(Short statusAbertEnc) {
        this.statusAbertEnc = statusAbertEnc;
    }

    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    /**
     * Unlike statusAbertEnc, this timestamp has no nullable=false, so it can stay null while the
     * record has no closing time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDataFechamento() {
        return dataFechamento;
    }

    public void setDataFechamento(Date dataFechamento) {
        this.dataFechamento = dataFechamento;
    }
}
