/*
 * Immutable holder whose values are set once in the constructor and only read through getters;
 * nothing here parses or validates them.
 */
package com.fenrevio.web.mentor.controller.framework.model;

import org.springframework.validation.BindingResult;

/**
 * Dados de uma acao de formulario "metodo/parametros" chamada por reflexao.
 */
public class ActionParams<T> {

    /**
     * Errors recorded while binding the submitted form, which the action can inspect or add to.
     */
    private final BindingResult bindingResult;
    private final String params;
    private final String action;

    public ActionParams(BindingResult bindingResult, String params, String action) {
        this.bindingResult = bindingResult;
        this.params = params;
        this.action = action;
    }

    public BindingResult getBindingResult() {
        return bindingResult;
    }

    public String getParams() {
        return params;
    }

    public String getAction() {
        return action;
    }
}
