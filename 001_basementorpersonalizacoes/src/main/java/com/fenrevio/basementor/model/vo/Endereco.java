/*
 * Entity for a postal address with free-text parts, a cep string and a nullable link to a Cidade.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Endereco implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    /**
     * None of the text parts carries a column constraint, so each may be null; numero is a string
     * so it can hold values that are not numeric.
     */
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String cep;
    private Cidade cidade;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    /**
     * cep is stored as given, and nothing here compares it with the linked Cidade's cepInicial and
     * cepFinal.
     */
    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    /**
     * Plain nullable many-to-one with no cascade, so the Cidade must already exist when the
     * address is saved.
     */
    @ManyToOne
    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }
}
