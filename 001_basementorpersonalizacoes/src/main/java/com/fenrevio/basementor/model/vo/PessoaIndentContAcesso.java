/*
 * Maps one identification entry of a PessoaContAcesso, tying the person to a TipoIdentContAcesso
 * and to a CartaoIdentContAcesso, either of which may be null. Its pessoa reference holds the
 * foreign key behind the parent's identificacoes list, so it must be set for the link to be
 * stored. The parent's cascade saves and deletes these rows.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PessoaIndentContAcesso implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private PessoaContAcesso pessoa;
    private TipoIdentContAcesso tipoIdentificacao;
    private CartaoIdentContAcesso cartao;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @ManyToOne
    public PessoaContAcesso getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaContAcesso pessoa) {
        this.pessoa = pessoa;
    }

    @ManyToOne
    public TipoIdentContAcesso getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    public void setTipoIdentificacao(TipoIdentContAcesso tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    /**
     * The cartao link has no cascade, so a CartaoIdentContAcesso must already be persistent before
     * it is attached here.
     */
    @ManyToOne
    public CartaoIdentContAcesso getCartao() {
        return cartao;
    }

    public void setCartao(CartaoIdentContAcesso cartao) {
        this.cartao = cartao;
    }
}
