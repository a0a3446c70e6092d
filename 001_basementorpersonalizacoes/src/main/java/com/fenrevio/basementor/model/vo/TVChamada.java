/*
 * Call display entity with a required description and a list of sector links that it owns for
 * saving and deleting.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Version;

@Entity
public class TVChamada implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    private String descricao;
    private List<TVChamadaSetorEmpresa> tvSetores = new ArrayList<>();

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

    @Column(nullable = false)
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Inverse side of TVChamadaSetorEmpresa.tvChamada, with cascade ALL and orphan removal. Saving
     * or deleting the display does the same to its links, and dropping a link from the list
     * deletes that row. Each new link must also have its tvChamada set, or its foreign key stays
     * empty. Edit the loaded list rather than replacing it through the setter, so that orphan
     * tracking keeps working.
     */
    @OneToMany(mappedBy = "tvChamada", cascade = CascadeType.ALL, orphanRemoval = true)
    public List<TVChamadaSetorEmpresa> getTvSetores() {
        return tvSetores;
    }

    public void setTvSetores(List<TVChamadaSetorEmpresa> tvSetores) {
        this.tvSetores = tvSetores;
    }
}
