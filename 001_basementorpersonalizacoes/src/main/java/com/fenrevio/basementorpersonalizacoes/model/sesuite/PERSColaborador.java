/*
 * Flat record of a collaborator's personal, document, benefit, payroll and address data, plus
 * nested lists of dependents and bank accounts. Every field is private and is exposed only through
 * a getter, so no code in this class writes a value after construction. Dates, CPF, CEP and
 * document numbers are kept as text with no parsing or validation, while codes and indicators use
 * Integer or Short. The two lists start empty, and the nested classes follow the same getter-only
 * pattern.
 */
package com.fenrevio.basementorpersonalizacoes.model.sesuite;

import java.util.LinkedList;
import java.util.List;

/**
 * Colaborador enviado ao servico putColaboradores. So leitura: o JSON preenche os campos pelos getters
 * (Jackson infere o campo como mutador); datas em dd/MM/yyyy, codigos como os das tabelas de apoio.
 */
public class PERSColaborador {

    /**
     * The CPF is stored as text, so leading zeros and any punctuation survive exactly as received.
     */
    private String cpf;
    private String nome;
    private String rg;
    private String orgaoExpedidorRg;
    /**
     * This date and the other date fields are strings, and nothing in this class parses or checks
     * them.
     */
    private String dataNascimento;
    private String nomeMae;
    private String nomePai;
    private String estadoCivil;
    /**
     * racaCor, escolaridade and tipoDeficiencia are Integer codes, and null means no code was
     * given.
     */
    private Integer racaCor;
    private Integer escolaridade;
    private Integer tipoDeficiencia;
    /**
     * A Short indicator that sits next to the free-text doenca field, with nothing here keeping
     * the two consistent.
     */
    private Short possuiDoenca;
    private String doenca;
    private String naturalidade;
    private String experiencia;
    private String email;
    private String telefone;
    private String celular;
    /**
     * The number, series, state and issue date of the carteira are all held as text.
     */
    private String numeroCarteira;
    private String serieCarteira;
    private String ufCarteira;
    private String dataEmissaoCarteira;
    /**
     * The PIS is held as text, like the other document numbers.
     */
    private String pis;
    /**
     * cnh, its category and its expiry date go together, and none of them is required by this
     * class.
     */
    private String cnh;
    private String categoriaCnh;
    private String dataValidadeCnh;
    /**
     * The Conjugue fields (name, CPF and birth date) may all be null.
     */
    private String nomeConjugue;
    private String cpfConjugue;
    private String dataNascimentoConjugue;
    /**
     * valeTransporte is a Short indicator, qtdeValeTransporte is an Integer count and
     * valorPassagem is a Double amount.
     */
    private Short valeTransporte;
    private Integer qtdeValeTransporte;
    private Double valorPassagem;
    private String onibusUtilizado;
    /**
     * valeRefeicao and valeAlimentacao are Short indicators, like valeTransporte.
     */
    private Short valeRefeicao;
    private Short valeAlimentacao;
    /**
     * The cost centre is identified by code, a String like codCentroCusto in PERSContratoLocacao.
     */
    private String codCentroCusto;
    /**
     * These are Long references, the same type as idFuncao and idContrato in PERSContratoLocacao.
     */
    private Long idFuncao;
    private Long idContratoLocacao;
    private String observacao;
    private String referencia;
    /**
     * The address is split into street, number, complement, district and CEP, all as text, and the
     * CEP is not reduced to digits here.
     */
    private String endereco;
    private String numero;
    private String complemento;
    private String bairro;
    private String cep;
    /**
     * Starts as an empty list, and no code in this class replaces it, so getDependentes does not
     * return null.
     */
    private List<PERSColaboradorDependente> dependentes = new LinkedList<>();
    /**
     * Also starts empty, so having no accounts shows up as an empty list rather than null.
     */
    private List<PERSColaboradorDadosBancarios> dadosBancarios = new LinkedList<>();

    public String getCpf() {
        return cpf;
    }

    public String getNome() {
        return nome;
    }

    public String getRg() {
        return rg;
    }

    public String getOrgaoExpedidorRg() {
        return orgaoExpedidorRg;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public String getNomePai() {
        return nomePai;
    }

    public String getEstadoCivil() {
        return estadoCivil;
    }

    public Integer getRacaCor() {
        return racaCor;
    }

    public Integer getEscolaridade() {
        return escolaridade;
    }

    public Integer getTipoDeficiencia() {
        return tipoDeficiencia;
    }

    public Short getPossuiDoenca() {
        return possuiDoenca;
    }

    public String getDoenca() {
        return doenca;
    }

    public String getNaturalidade() {
        return naturalidade;
    }

    public String getExperiencia() {
        return experiencia;
    }

    public String getEmail() {
        return email;
    }

    public String getTelefone() {
        return telefone;
    }

    public String getCelular() {
        return celular;
    }

    public String getNumeroCarteira() {
        return numeroCarteira;
    }

    public String getSerieCarteira() {
        return serieCarteira;
    }

    public String getUfCarteira() {
        return ufCarteira;
    }

    public String getDataEmissaoCarteira() {
        return dataEmissaoCarteira;
    }

    public String getPis() {
        return pis;
    }

    public String getCnh() {
        return cnh;
    }

    public String getCategoriaCnh() {
        return categoriaCnh;
    }

    public String getDataValidadeCnh() {
        return dataValidadeCnh;
    }

    public String getNomeConjugue() {
        return nomeConjugue;
    }

    public String getCpfConjugue() {
        return cpfConjugue;
    }

    public String getDataNascimentoConjugue() {
        return dataNascimentoConjugue;
    }

    public Short getValeTransporte() {
        return valeTransporte;
    }

    public Integer getQtdeValeTransporte() {
        return qtdeValeTransporte;
    }

    public Double getValorPassagem() {
        return valorPassagem;
    }

    public String getOnibusUtilizado() {
        return onibusUtilizado;
    }

    public Short getValeRefeicao() {
        return valeRefeicao;
    }

    public Short getValeAlimentacao() {
        return valeAlimentacao;
    }

    public String getCodCentroCusto() {
        return codCentroCusto;
    }

    public Long getIdFuncao() {
        return idFuncao;
    }

    public Long getIdContratoLocacao() {
        return idContratoLocacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public String getReferencia() {
        return referencia;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public String getCep() {
        return cep;
    }

    /**
     * Returns the list itself rather than a copy, so adding to the list changes this object.
     */
    public List<PERSColaboradorDependente> getDependentes() {
        return dependentes;
    }

    public List<PERSColaboradorDadosBancarios> getDadosBancarios() {
        return dadosBancarios;
    }

    /**
     * One dependent, readable only through getters, like the outer class.
     */
    public static class PERSColaboradorDependente {

        private String nome;
        private String cpf;
        private String dataNascimento;
        /**
         * declaraIrrf and grauParentesco are Integer codes and are null when not given.
         */
        private Integer declaraIrrf;
        private Integer grauParentesco;

        public String getNome() {
            return nome;
        }

        public String getCpf() {
            return cpf;
        }

        public String getDataNascimento() {
            return dataNascimento;
        }

        public Integer getDeclaraIrrf() {
            return declaraIrrf;
        }

        public Integer getGrauParentesco() {
            return grauParentesco;
        }
    }

    /**
     * One bank account entry, and the outer list may hold several for the same collaborator.
     */
    public static class PERSColaboradorDadosBancarios {

        /**
         * The bank number, agency and account are text, so leading zeros are kept.
         */
        private String numeroBanco;
        private String agencia;
        private String conta;
        /**
         * tipoConta is an Integer code.
         */
        private Integer tipoConta;
        /**
         * A Short indicator, with nomeTitularConjunto stored alongside it.
         */
        private Short contaConjunta;
        private String nomeTitularConjunto;
        /**
         * A free-text field with no rules applied here.
         */
        private String outros;

        public String getNumeroBanco() {
            return numeroBanco;
        }

        public String getAgencia() {
            return agencia;
        }

        public String getConta() {
            return conta;
        }

        public Integer getTipoConta() {
            return tipoConta;
        }

        public Short getContaConjunta() {
            return contaConjunta;
        }

        public String getNomeTitularConjunto() {
            return nomeTitularConjunto;
        }

        public String getOutros() {
            return outros;
        }
    }
}
