/*
 * Maps a large pre-registration record made of many text, date, Double and Short columns. It also
 * holds lookup references such as estadoCivil, funcao and centroCusto, one cascaded Endereco, and
 * two child lists that it owns, dependentes and dadosBancarios. Because the annotations sit on the
 * getters, a mapping added on a field would be ignored. The record is saved as one unit, since the
 * address and both child lists cascade every operation, while each lookup target must already
 * exist. There is no version property, so updates carry no optimistic-lock check.
 */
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
public class PreCadastroColaborador implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    /**
     * The identity and document fields are free strings with no length, format or nullability
     * mapped, so cpf and rg are stored exactly as given.
     */
    private String nome;
    private String cpf;
    private String rg;
    private String orgaoExpedidorRG;
    private Date dataNascimento;
    private Date dataCadastro;
    private String nomeMae;
    private String nomePai;
    /**
     * These four lookups, like ufCarteira, centroCusto, funcao and contratoLocacao, are
     * many-to-one references with no cascade. Each one writes a foreign key, and its target row
     * must already be persistent.
     */
    private EstadoCivil estadoCivil;
    private RacaCor racaCor;
    private GrauInstrucao grauInstrucao;
    private TipoDeficiencia tipoDeficiencia;
    /**
     * possuiDoenca is a Short flag and doenca a separate text column, and nothing here keeps the
     * two consistent with each other.
     */
    private Short possuiDoenca;
    private String doenca;
    private String naturalidade;
    private String experiencia;
    private String email;
    private String telefoneContato;
    private String celular;
    /**
     * The carteiraProfissional, serieCarteira, numeroPis, cnh and categoriaCnh values are optional
     * strings. categoriaCnh is free text rather than a lookup.
     */
    private String carteiraProfissional;
    private String serieCarteira;
    private UnidadeFederativa ufCarteira;
    private Date dataCarteiraProfissional;
    private String numeroPis;
    private String cnh;
    private String categoriaCnh;
    private Date dataValidadeCnh;
    /**
     * The three Conjugue fields are independent optional columns, and nothing requires them to be
     * filled together.
     */
    private String nomeConjugue;
    private String cpfConjugue;
    private Date dataNascimentoConjugue;
    /**
     * possuiValeTransporte is a Short flag stored apart from qtdadeValeTransporte and
     * valorPassagem, which are Double columns. Nothing here derives a total from them.
     */
    private Short possuiValeTransporte;
    private Double qtdadeValeTransporte;
    private Double valorPassagem;
    private String onibusUtilizado;
    /**
     * valeRefeicao and valeAlimentacao are Short flags with no constraint on their values.
     */
    private Short valeRefeicao;
    private Short valeAlimentacao;
    private CentroCusto centroCusto;
    private Funcao funcao;
    private ContratoLocacao contratoLocacao;
    /**
     * observacao and referencia are unconstrained text columns.
     */
    private String observacao;
    private String referencia;
    private Endereco endereco;
    /**
     * Both lists start empty so that a new record can collect dependants and bank entries before
     * its first persist.
     */
    private List<PreCadastroColabDependentes> dependentes = new ArrayList<>();
    private List<PreCadastroColabDadosBanc> dadosBancarios = new ArrayList<>();

    /**
     * IDENTITY generation leaves the id null until the insert. The child rows reference this id,
     * so their foreign keys are only filled once this row has been inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getOrgaoExpedidorRG() {
        return orgaoExpedidorRG;
    }

    public void setOrgaoExpedidorRG(String orgaoExpedidorRG) {
        this.orgaoExpedidorRG = orgaoExpedidorRG;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }

    public String getNomePai() {
        return nomePai;
    }

    public void setNomePai(String nomePai) {
        this.nomePai = nomePai;
    }

    @ManyToOne
    public EstadoCivil getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(EstadoCivil estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    @ManyToOne
    public RacaCor getRacaCor() {
        return racaCor;
    }

    public void setRacaCor(RacaCor racaCor) {
        this.racaCor = racaCor;
    }

    @ManyToOne
    public GrauInstrucao getGrauInstrucao() {
        return grauInstrucao;
    }

    public void setGrauInstrucao(GrauInstrucao grauInstrucao) {
        this.grauInstrucao = grauInstrucao;
    }

    @ManyToOne
    public TipoDeficiencia getTipoDeficiencia() {
        return tipoDeficiencia;
    }

    public void setTipoDeficiencia(TipoDeficiencia tipoDeficiencia) {
        this.tipoDeficiencia = tipoDeficiencia;
    }

    public Short getPossuiDoenca() {
        return possuiDoenca;
    }

    public void setPossuiDoenca(Short possuiDoenca) {
        this.possuiDoenca = possuiDoenca;
    }

    public String getDoenca() {
        return doenca;
    }

    public void setDoenca(String doenca) {
        this.doenca = doenca;
    }

    public String getNaturalidade() {
        return naturalidade;
    }

    public void setNaturalidade(String naturalidade) {
        this.naturalidade = naturalidade;
    }

    public String getExperiencia() {
        return experiencia;
    }

    public void setExperiencia(String experiencia) {
        this.experiencia = experiencia;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefoneContato() {
        return telefoneContato;
    }

    public void setTelefoneContato(String telefoneContato) {
        this.telefoneContato = telefoneContato;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCarteiraProfissional() {
        return carteiraProfissional;
    }

    public void setCarteiraProfissional(String carteiraProfissional) {
        this.carteiraProfissional = carteiraProfissional;
    }

    public String getSerieCarteira() {
        return serieCarteira;
    }

    public void setSerieCarteira(String serieCarteira) {
        this.serieCarteira = serieCarteira;
    }

    /**
     * ufCarteira is another lookup reference that does not cascade, so its UnidadeFederativa row
     * must already exist.
     */
    @ManyToOne
    public UnidadeFederativa getUfCarteira() {
        return ufCarteira;
    }

    public void setUfCarteira(UnidadeFederativa ufCarteira) {
        this.ufCarteira = ufCarteira;
    }

    public Date getDataCarteiraProfissional() {
        return dataCarteiraProfissional;
    }

    public void setDataCarteiraProfissional(Date dataCarteiraProfissional) {
        this.dataCarteiraProfissional = dataCarteiraProfissional;
    }

    public String getNumeroPis() {
        return numeroPis;
    }

    public void setNumeroPis(String numeroPis) {
        this.numeroPis = numeroPis;
    }

    public String getCnh() {
        return cnh;
    }

    public void setCnh(String cnh) {
        this.cnh = cnh;
    }

    public String getCategoriaCnh() {
        return categoriaCnh;
    }

    public void setCategoriaCnh(String categoriaCnh) {
        this.categoriaCnh = categoriaCnh;
    }

    public Date getDataValidadeCnh() {
        return dataValidadeCnh;
    }

    public void setDataValidadeCnh(Date dataValidadeCnh) {
        this.dataValidadeCnh = dataValidadeCnh;
    }

    public String getNomeConjugue() {
        return nomeConjugue;
    }

    public void setNomeConjugue(String nomeConjugue) {
        this.nomeConjugue = nomeConjugue;
    }

    public String getCpfConjugue() {
        return cpfConjugue;
    }

    public void setCpfConjugue(String cpfConjugue) {
        this.cpfConjugue = cpfConjugue;
    }

    public Date getDataNascimentoConjugue() {
        return dataNascimentoConjugue;
    }

    public void setDataNascimentoConjugue(Date dataNascimentoConjugue) {
        this.dataNascimentoConjugue = dataNascimentoConjugue;
    }

    public Short getPossuiValeTransporte() {
        return possuiValeTransporte;
    }

    public void setPossuiValeTransporte(Short possuiValeTransporte) {
        this.possuiValeTransporte = possuiValeTransporte;
    }

    public Double getQtdadeValeTransporte() {
        return qtdadeValeTransporte;
    }

    public void setQtdadeValeTransporte(Double qtdadeValeTransporte) {
        this.qtdadeValeTransporte = qtdadeValeTransporte;
    }

    public Double getValorPassagem() {
        return valorPassagem;
    }

    public void setValorPassagem(Double valorPassagem) {
        this.valorPassagem = valorPassagem;
    }

    public String getOnibusUtilizado() {
        return onibusUtilizado;
    }

    public void setOnibusUtilizado(String onibusUtilizado) {
        this.onibusUtilizado = onibusUtilizado;
    }

    public Short getValeRefeicao() {
        return valeRefeicao;
    }

    public void setValeRefeicao(Short valeRefeicao) {
        this.valeRefeicao = valeRefeicao;
    }

    public Short getValeAlimentacao() {
        return valeAlimentacao;
    }

    public void setValeAlimentacao(Short valeAlimentacao) {
        this.valeAlimentacao = valeAlimentacao;
    }

    /**
     * centroCusto, funcao and contratoLocacao link the record to existing rows. A transient
     * instance set here makes the save fail at flush, because nothing cascades to it.
     */
    @ManyToOne
    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    @ManyToOne
    public Funcao getFuncao() {
        return funcao;
    }

    public void setFuncao(Funcao funcao) {
        this.funcao = funcao;
    }

    @ManyToOne
    public ContratoLocacao getContratoLocacao() {
        return contratoLocacao;
    }

    public void setContratoLocacao(ContratoLocacao contratoLocacao) {
        this.contratoLocacao = contratoLocacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    /**
     * Cascade ALL makes the Endereco follow the record, so it is inserted, merged and removed
     * together with it. Removing a record therefore also deletes its address row.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    @OneToMany(mappedBy = "preCadastroColaborador", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<PreCadastroColabDependentes> getDependentes() {
        return dependentes;
    }

    public void setDependentes(List<PreCadastroColabDependentes> dependentes) {
        this.dependentes = dependentes;
    }

    /**
     * The same ownership rule as dependentes applies here: set preCadastroColaborador on each bank
     * entry, and removing an entry from the list deletes its row. The loaded order is not
     * specified.
     */
    @OneToMany(mappedBy = "preCadastroColaborador", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<PreCadastroColabDadosBanc> getDadosBancarios() {
        return dadosBancarios;
    }

    public void setDadosBancarios(List<PreCadastroColabDadosBanc> dadosBancarios) {
        this.dadosBancarios = dadosBancarios;
    }
}
