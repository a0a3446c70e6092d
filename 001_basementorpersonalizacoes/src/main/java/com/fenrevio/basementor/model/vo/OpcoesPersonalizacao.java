/*
 * Maps a versioned record that owns an ordered list of LabelOpcoesPersonalizacao rows. Persisting,
 * merging or removing the record carries through to its labels.
 */
package com.fenrevio.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Version;

@Entity
public class OpcoesPersonalizacao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long identificador;
    private Integer versao;
    /**
     * The list starts empty so that a new record can take labels before persist without a null
     * check.
     */
    private List<LabelOpcoesPersonalizacao> labels = new ArrayList<>();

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
     * Each label's opcoesPersonalizacao field holds the foreign key, so a label added here must
     * also point back to this record to be linked. A label dropped from the list is deleted by
     * orphan removal, and the list loads sorted by ascending label id.
     */
    @OneToMany(mappedBy = "opcoesPersonalizacao", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy("identificador")
    public List<LabelOpcoesPersonalizacao> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelOpcoesPersonalizacao> labels) {
        this.labels = labels;
    }
}
