package com.fenrevio.basementortools.constants;

/**
 * Restricoes de pesquisa; o nome da constante e a opcao postada, a descricao o texto exibido.
 */
public enum ConstBaseEnumCriteria {
    /**
     * The constant name is the posted value and the key in OpFinder restrictions, so renaming one
     * breaks matching.
     */
    EQ("Igual a"),
    NE("Diferente de"),
    ILIKE("Contem"),
    LIKE("Semelhante a"),
    GT("Maior que"),
    GE("Maior ou igual a"),
    LT("Menor que"),
    LE("Menor ou igual a"),
    BETWEEN("Entre");

    private final String descricao;

    ConstBaseEnumCriteria(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
