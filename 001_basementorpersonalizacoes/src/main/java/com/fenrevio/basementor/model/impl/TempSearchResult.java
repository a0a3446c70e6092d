/*
 * Holds one search request and its result grid: the chosen SearchClass and field, a map of options
 * with the selected option, up to two filter values, two paging counters, and the header and row
 * lists that were found. Callers append rows and headers through addValue and addHeader. Both
 * lists start empty and are never null, and the getters return the live lists, so callers can also
 * change them directly. The three nested classes are inner (non-static) classes, so each one is
 * created from an existing TempSearchResult and keeps a reference to it.
 */
package com.fenrevio.basementor.model.impl;

import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementor.model.vo.SearchClassField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Filtro postado pela pagina de pesquisa e as linhas encontradas.
 */
public class TempSearchResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private SearchClass searchClass;
    private SearchClassField searchField;
    /**
     * Unlike the two lists, options stays null until setOptions is called, so read it only after
     * it has been set.
     */
    private Map<String, String> options;
    private String option;
    /**
     * value1 and value2 are kept as raw strings; this class neither parses nor validates them,
     * whatever option is selected.
     */
    private String value1;
    private String value2;
    /**
     * Both paging counters default to 0, and nothing here keeps them positive or in range.
     */
    private int nrRegistrosPorVez;
    private int posicaoPesquisa;
    private List<TempSearchResultRow> values = new ArrayList<>();
    private List<TempSearchResultHeader> headers = new ArrayList<>();

    public SearchClass getSearchClass() {
        return searchClass;
    }

    public void setSearchClass(SearchClass searchClass) {
        this.searchClass = searchClass;
    }

    public SearchClassField getSearchField() {
        return searchField;
    }

    public void setSearchField(SearchClassField searchField) {
        this.searchField = searchField;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public int getNrRegistrosPorVez() {
        return nrRegistrosPorVez;
    }

    public void setNrRegistrosPorVez(int nrRegistrosPorVez) {
        this.nrRegistrosPorVez = nrRegistrosPorVez;
    }

    public int getPosicaoPesquisa() {
        return posicaoPesquisa;
    }

    public void setPosicaoPesquisa(int posicaoPesquisa) {
        this.posicaoPesquisa = posicaoPesquisa;
    }

    /**
     * Returns the backing list itself, so adding or removing through it changes this result.
     */
    public List<TempSearchResultRow> getValues() {
        return values;
    }

    public void addValue(TempSearchResultRow row) {
        values.add(row);
    }

    public List<TempSearchResultHeader> getHeaders() {
        return headers;
    }

    public void addHeader(TempSearchResultHeader header) {
        headers.add(header);
    }

    /**
     * Because this is an inner class, it is built as result.new TempSearchResultHeader(text), and
     * serialising it also writes out its enclosing TempSearchResult.
     */
    public class TempSearchResultHeader implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String descricao;

        public TempSearchResultHeader(String descricao) {
            this.descricao = descricao;
        }

        public String getDescricao() {
            return descricao;
        }
    }

    /**
     * Inner class like the header: one row of the grid, with an identifier, a resource URL and its
     * own column list.
     */
    public class TempSearchResultRow implements Serializable {

        private static final long serialVersionUID = 1L;

        private String identificador;
        private String resourceURL;
        /**
         * Each row gets its own empty column list; there is no add method, so columns are added
         * through getCollumns().
         */
        private List<TempSearchResultRowColumn> collumns = new ArrayList<>();

        public String getIdentificador() {
            return identificador;
        }

        public void setIdentificador(String identificador) {
            this.identificador = identificador;
        }

        public String getResourceURL() {
            return resourceURL;
        }

        public void setResourceURL(String resourceURL) {
            this.resourceURL = resourceURL;
        }

        public List<TempSearchResultRowColumn> getCollumns() {
            return collumns;
        }
    }

    /**
     * One cell of a row, holding the raw value next to its display text.
     */
    public class TempSearchResultRowColumn implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * value and formattedValue are set separately, and nothing here keeps the formatted text
         * in step with the raw value.
         */
        private Object value;
        private String formattedValue;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public String getFormattedValue() {
            return formattedValue;
        }

        public void setFormattedValue(String formattedValue) {
            this.formattedValue = formattedValue;
        }
    }
}
