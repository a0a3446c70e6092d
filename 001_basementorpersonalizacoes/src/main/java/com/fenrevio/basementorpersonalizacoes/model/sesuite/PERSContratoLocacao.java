/*
 * Mutable holder for a rental contract: client, contract and company identifiers, validity dates
 * and cost centre, plus a list of items that each carry a funcao, a salary and a status. It has
 * only plain getters and setters and no logic. The item list is not initialised, so it stays null
 * until setItens is called.
 */
package com.fenrevio.basementorpersonalizacoes.model.sesuite;

import java.util.List;

/** Contrato de locacao em aberto como o servico getContratosEmpresa o devolve. */
public class PERSContratoLocacao {

    /**
     * The client's CNPJ is kept as text, so any punctuation stays as received.
     */
    private String cnpjCliente;
    /**
     * Both validity dates are plain strings that are not parsed here, so comparing them requires
     * parsing them first.
     */
    private String dataFinalVigencia;
    private String dataInVigencia;
    private Long idCliente;
    private Long idContrato;
    private String nomeCliente;
    /**
     * idContrato and nrContrato are separate Long values, and nothing here ties one to the other.
     */
    private Long nrContrato;
    /**
     * The cost centre's code and name are stored separately, and each item carries its own pair,
     * with nothing here keeping them equal to the contract's.
     */
    private String codCentroCusto;
    private String centroCusto;
    /**
     * The company side of the contract (id, name and CNPJ) mirrors the client fields.
     */
    private Long idEmpresa;
    private String empresa;
    private String cnpjEmpresa;
    /**
     * Null, not an empty list, until setItens is called.
     */
    private List<PERSContratoLocacaoItem> itens;

    public String getCnpjCliente() {
        return cnpjCliente;
    }

    public void setCnpjCliente(String cnpjCliente) {
        this.cnpjCliente = cnpjCliente;
    }

    public String getDataFinalVigencia() {
        return dataFinalVigencia;
    }

    public void setDataFinalVigencia(String dataFinalVigencia) {
        this.dataFinalVigencia = dataFinalVigencia;
    }

    public String getDataInVigencia() {
        return dataInVigencia;
    }

    public void setDataInVigencia(String dataInVigencia) {
        this.dataInVigencia = dataInVigencia;
    }

    public Long getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Long idCliente) {
        this.idCliente = idCliente;
    }

    public Long getIdContrato() {
        return idContrato;
    }

    public void setIdContrato(Long idContrato) {
        this.idContrato = idContrato;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public Long getNrContrato() {
        return nrContrato;
    }

    public void setNrContrato(Long nrContrato) {
        this.nrContrato = nrContrato;
    }

    public String getCodCentroCusto() {
        return codCentroCusto;
    }

    public void setCodCentroCusto(String codCentroCusto) {
        this.codCentroCusto = codCentroCusto;
    }

    public String getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(String centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public List<PERSContratoLocacaoItem> getItens() {
        // May return null, so callers must check before iterating.
        return itens;
    }

    public void setItens(List<PERSContratoLocacaoItem> itens) {
        // Stores the given list itself, so later changes made through the caller's reference show
        // up here.
        this.itens = itens;
    }

    /**
     * One line of the contract, read and written through plain accessors like the outer class.
     */
    public static class PERSContratoLocacaoItem {

        private String centroCusto;
        private String codCentroCusto;
        private String funcao;
        private Long idFuncao;
        /**
         * The salary is a Double, a binary floating-point value.
         */
        private Double valorSalario;
        /**
         * The status is a Short code, and this class defines no meaning for it.
         */
        private Short status;

        public String getCentroCusto() {
            return centroCusto;
        }

        public void setCentroCusto(String centroCusto) {
            this.centroCusto = centroCusto;
        }

        public String getCodCentroCusto() {
            return codCentroCusto;
        }

        public void setCodCentroCusto(String codCentroCusto) {
            this.codCentroCusto = codCentroCusto;
        }

        public String getFuncao() {
            return funcao;
        }

        public void setFuncao(String funcao) {
            this.funcao = funcao;
        }

        public Long getIdFuncao() {
            return idFuncao;
        }

        public void setIdFuncao(Long idFuncao) {
            this.idFuncao = idFuncao;
        }

        public Double getValorSalario() {
            return valorSalario;
        }

        public void setValorSalario(Double valorSalario) {
            this.valorSalario = valorSalario;
        }

        public Short getStatus() {
            return status;
        }

        public void setStatus(Short status) {
            this.status = status;
        }
    }
}
