/*
 * Serializable so it can be kept in the HTTP session along with the authentication.
 */
package com.fenrevio.web.mentor.model.temp;

import com.fenrevio.basementor.model.vo.Usuario;

import java.io.Serializable;
import java.util.Objects;

/**
 * Principal da sessao: o usuario do banco, ou nenhum (dbUserCreated false) enquanto nao ha
 * usuarios cadastrados.
 */
public class TempLoggedUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean dbUserCreated;
    private String descricao;
    private Usuario usuario;

    public boolean isDbUserCreated() {
        return dbUserCreated;
    }

    public void setDbUserCreated(boolean dbUserCreated) {
        this.dbUserCreated = dbUserCreated;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public String toString() {
        // Spring Security uses toString of a plain principal object as the authentication name, so
        // the description acts as the login name.
        return descricao;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores usuario and compares only the flag and description, so the session
        // registry treats two principals with the same description as the same user; hashCode uses
        // the same two fields to stay consistent.
        return o instanceof TempLoggedUser && dbUserCreated == ((TempLoggedUser) o).dbUserCreated
                && Objects.equals(descricao, ((TempLoggedUser) o).descricao);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dbUserCreated, descricao);
    }
}
