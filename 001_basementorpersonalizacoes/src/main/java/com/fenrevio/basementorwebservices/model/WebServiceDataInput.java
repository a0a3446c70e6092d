/*
 * Request envelope of the integration services, holding one message string.
 */
package com.fenrevio.basementorwebservices.model;

public class WebServiceDataInput {

    private String mensagem;

    public String getMensagem() {
        return mensagem;
    }
}
