package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

@Entity
public class Titulo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String codigoAuxiliar;
    private Short antecipado;
    private Short numParcTituloEstnota;
    private Short numeroParcelas;
    private Short provisao;
    private Short pagRec;
    private Short tipoPessoa;
    private Empresa empresa;
    private CarteiraCobranca carteiraCobranca;
    private Pessoa pessoa;
    private PlanoConta planoConta;
    private TipoDoc tipoDoc;
    private Date dataCadastro;
    private Date dataCompetencia;
    private Date dataEmissao;
    private Date dataVencimento;
    private Date dataVencimentoBase;
    private String observacao;
    private Double valor;
    private List<LancamentoCtbGerencial> lancCtbGerencial = new ArrayList<>();

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public Short getAntecipado() {
        return antecipado;
    }

    public void setAntecipado(Short antecipado) {
        this.antecipado = antecipado;
    }

    public Short getNumParcTituloEstnota() {
        return numParcTituloEstnota;
    }

    public void setNumParcTituloEstnota(Short numParcTituloEstnota) {
        this.numParcTituloEstnota = numParcTituloEstnota;
    }

    public Short getNumeroParcelas() {
        return numeroParcelas;
    }

    public void setNumeroParcelas(Short numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public Short getProvisao() {
        return provisao;
    }

    public void setProvisao(Short provisao) {
        this.provisao = provisao;
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public Short getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Short tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    @ManyToOne
    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @ManyToOne
    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    @ManyToOne
    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @ManyToOne
    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    @ManyToOne
    public TipoDoc getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(TipoDoc tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataCompetencia() {
        return dataCompetencia;
    }

    public void setDataCompetencia(Date dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Date getDataVencimentoBase() {
        return dataVencimentoBase;
    }

    public void setDataVencimentoBase(Date dataVencimentoBase) {
        this.dataVencimentoBase = dataVencimentoBase;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @OneToMany(mappedBy = "titulo", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<LancamentoCtbGerencial> getLancCtbGerencial() {
        return lancCtbGerencial;
    }

    public void setLancCtbGerencial(List<LancamentoCtbGerencial> lancCtbGerencial) {
        this.lancCtbGerencial = lancCtbGerencial;
    }
}
