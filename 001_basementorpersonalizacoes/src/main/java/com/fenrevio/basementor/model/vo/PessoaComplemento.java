/*
 * Holds a single cnpj string with an IDENTITY id. It keeps no link back, so the mapping reaches it
 * through Pessoa.complemento, whose cascade saves and removes it together with the person.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class PessoaComplemento implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private String cnpj;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
}
