/*
 * JPA entity for a system user that holds a name, a password, a version counter and links to a
 * group and a person. The mapping annotations sit on the getters, and because @Id is on
 * getIdentificador the provider reads and writes state through these accessors rather than through
 * the fields.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;

@Entity
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database identity column generates this value on insert, so it stays null on a new
     * instance until the instance is persisted.
     */
    private Long identificador;
    /**
     * The provider increments this on each update, and an update that carries an older value fails
     * with an optimistic locking error instead of overwriting newer data.
     */
    private Integer versao;
    private String nome;
    private String senha;
    private Grupo grupo;
    private PessoaContAcesso pessoa;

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
     * This maps to a NOT NULL column, so persisting a user without a name fails at the database.
     */
    @Column(nullable = false)
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    /**
     * Many users may share one group, and the association is optional by default, so a null group
     * is accepted.
     */
    @ManyToOne
    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    @ManyToOne
    public PessoaContAcesso getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaContAcesso pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * Returns the name directly, so a user with no name yet yields null.
     */
    @Override
    public String toString() {
        return nome;
    }
}
