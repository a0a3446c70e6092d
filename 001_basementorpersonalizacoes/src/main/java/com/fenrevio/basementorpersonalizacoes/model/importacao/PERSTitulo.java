/*
 * Plain data holder for a title: identifiers, person and company as text, codes and counts as
 * wrapper numbers, dates as strings, a value, and a list of PERSLancGerencial entries. Each entry
 * pairs a value with a cost center and a management account plan, and the title owns them through
 * lancamentos. Only getters and setters exist, so nothing is validated, converted or derived here.
 */
package com.fenrevio.basementorpersonalizacoes.model.importacao;

import java.util.LinkedList;
import java.util.List;

public class PERSTitulo {

    private static final long serialVersionUID = -4934130106018020433L;

    /**
     * The title's own identifier is numeric, while the origin identifier is kept as text.
     */
    private Long idTitulo;
    private String idOrigem;
    private String pessoa;
    /**
     * Wrapper types let each numeric field stay null when no value is supplied.
     */
    private Short pagRec;
    private Long tipoDoc;
    private Short provisao;
    /**
     * All date fields are plain strings, so their format is whatever the producer writes; nothing
     * here parses or checks them.
     */
    private String dataEmissao;
    private String dataCompetencia;
    private String dataVencimento;
    private String dataVencimentoBase;
    private String dataCadastro;
    private String empresa;
    private Short numParcTituloEstnota;
    private Integer tipoPessoa;
    private Double valor;
    private Short antecipado;
    /**
     * Nothing ties this count to the size of lancamentos or to any split of valor.
     */
    private Short numeroParcelas;
    private Long carteiraCobranca;
    private String observacao;
    private String planoConta;
    /**
     * Starts as an empty list so callers can add entries without a null check; setLancamentos
     * replaces it and can leave it null.
     */
    private List<PERSLancGerencial> lancamentos = new LinkedList<>();

    public String getPessoa() {
        return pessoa;
    }

    public void setPessoa(String pessoa) {
        this.pessoa = pessoa;
    }

    public Short getPagRec() {
        return pagRec;
    }

    public void setPagRec(Short pagRec) {
        this.pagRec = pagRec;
    }

    public Long getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(Long tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public Short getProvisao() {
        return provisao;
    }

    public void setProvisao(Short provisao) {
        this.provisao = provisao;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getDataCompetencia() {
        return dataCompetencia;
    }

    public void setDataCompetencia(String dataCompetencia) {
        this.dataCompetencia = dataCompetencia;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getDataVencimentoBase() {
        return dataVencimentoBase;
    }

    public void setDataVencimentoBase(String dataVencimentoBase) {
        this.dataVencimentoBase = dataVencimentoBase;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public Short getNumParcTituloEstnota() {
        return numParcTituloEstnota;
    }

    public void setNumParcTituloEstnota(Short numParcTituloEstnota) {
        this.numParcTituloEstnota = numParcTituloEstnota;
    }

    public Integer getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Integer tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Short getAntecipado() {
        return antecipado;
    }

    public void setAntecipado(Short antecipado) {
        this.antecipado = antecipado;
    }

    public Short getNumeroParcelas() {
        return numeroParcelas;
    }

    public void setNumeroParcelas(Short numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public Long getIdTitulo() {
        return idTitulo;
    }

    public void setIdTitulo(Long idTitulo) {
        this.idTitulo = idTitulo;
    }

    public Long getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(Long carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(String planoConta) {
        this.planoConta = planoConta;
    }

    public String getIdOrigem() {
        return idOrigem;
    }

    public void setIdOrigem(String idOrigem) {
        this.idOrigem = idOrigem;
    }

    /**
     * Returns the field itself, not a copy, so additions made by the caller land in this title.
     */
    public List<PERSLancGerencial> getLancamentos() {
        return lancamentos;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here.
     */
    public void setLancamentos(List<PERSLancGerencial> lancamentos) {
        this.lancamentos = lancamentos;
    }

    /**
     * Static nested class, so entries are built without a title instance and hold no link back to
     * one.
     */
    public static class PERSLancGerencial {

        private String centroCusto;
        private String planoContaGerencial;
        /**
         * Nothing here checks that entry values add up to the title's valor.
         */
        private Double valor;

        public String getCentroCusto() {
            return centroCusto;
        }

        public void setCentroCusto(String centroCusto) {
            this.centroCusto = centroCusto;
        }

        public String getPlanoContaGerencial() {
            return planoContaGerencial;
        }

        public void setPlanoContaGerencial(String planoContaGerencial) {
            this.planoContaGerencial = planoContaGerencial;
        }

        public Double getValor() {
            return valor;
        }

        public void setValor(Double valor) {
            this.valor = valor;
        }
    }

}
