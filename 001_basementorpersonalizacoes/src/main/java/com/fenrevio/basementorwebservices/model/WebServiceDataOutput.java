/*
 * Response envelope of the integration services: an overall status, version, message and details,
 * plus one DataOutputInfo entry per processed item. Numeric fields start at 0 and strings at null
 * until set.
 */
package com.fenrevio.basementorwebservices.model;

import java.util.ArrayList;
import java.util.List;

public class WebServiceDataOutput {

    private int codStatus;
    private int versao;
    private String mensagem;
    private String detalhes;
    /**
     * Starts empty and has no setter, so it is never null and callers fill it by adding to the
     * list that getInfo returns.
     */
    private List<DataOutputInfo> info = new ArrayList<>();

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    public int getVersao() {
        return versao;
    }

    public void setVersao(int versao) {
        this.versao = versao;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String detalhes) {
        this.detalhes = detalhes;
    }

    /**
     * Returns the live list, not a copy; changes made through it alter this response.
     */
    public List<DataOutputInfo> getInfo() {
        return info;
    }

    /** Resultado de um item da requisicao: idInput como o cliente o enviou, idOutput o identificador gravado. */
    public static class DataOutputInfo {

        /**
         * Status of this single item, set apart from the response-level codStatus.
         */
        private int codStatus;
        private String idInput;
        private String idOutput;
        private String mensagem;

        public int getCodStatus() {
            return codStatus;
        }

        public void setCodStatus(int codStatus) {
            this.codStatus = codStatus;
        }

        public String getIdInput() {
            return idInput;
        }

        public void setIdInput(String idInput) {
            this.idInput = idInput;
        }

        public String getIdOutput() {
            return idOutput;
        }

        public void setIdOutput(String idOutput) {
            this.idOutput = idOutput;
        }

        public String getMensagem() {
            return mensagem;
        }

        public void setMensagem(String mensagem) {
            this.mensagem = mensagem;
        }
    }
}
