/*
 * Join row linking a service type to a person type, so that one service type can allow several
 * person types.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class TipoAtendTipoPessoaContAcesso implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private TipoAtendimentoContAcesso tipoAtendContAcesso;
    private TipoPessoaContAcesso tipoPessoa;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Owning side of TipoAtendimentoContAcesso.getTiposPessoas. The property name
     * tipoAtendContAcesso must match that mappedBy value, so renaming it breaks the mapping.
     */
    @ManyToOne
    public TipoAtendimentoContAcesso getTipoAtendContAcesso() {
        return tipoAtendContAcesso;
    }

    public void setTipoAtendContAcesso(TipoAtendimentoContAcesso tipoAtendContAcesso) {
        this.tipoAtendContAcesso = tipoAtendContAcesso;
    }

    /**
     * Nullable reference with no unique rule declared, so the same person type can appear more
     * than once for one service type.
     */
    @ManyToOne
    public TipoPessoaContAcesso getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoaContAcesso tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }
}
