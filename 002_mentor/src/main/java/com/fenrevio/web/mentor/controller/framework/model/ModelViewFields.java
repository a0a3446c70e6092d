/*
 * Keeps the data a screen will show in a key-sorted map, plus lists and single strings of warning,
 * error and success messages. Values go in through addField or through the addValField variants.
 * Those variants also reject a null key or value. When the value is empty text or an empty
 * collection, they queue a warning instead of failing, and they still store the value. A warning
 * can carry a link taken from the first path of a controller class's RequestMapping.
 */
package com.fenrevio.web.mentor.controller.framework.model;

import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementormessages.MessagesBaseMentor;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 *
 *
 * Classe utilizada para gerenciar os dados da tela, além de manter validações
 * e mensagens.
 *
 *
 */
public class ModelViewFields {

    /**
     * Sorted by key, so anything iterating it sees fields alphabetically; putting an existing key
     * replaces the earlier value.
     */
    private final TreeMap<String, Object> dataRepo = new TreeMap<>();
    private List<ViewMessage> warnMessages = new LinkedList<>();
    private List<ViewMessage> errorMessages = new LinkedList<>();
    private List<ViewMessage> sucessMessages = new LinkedList<>();
    private String successMessage = null;
    private String errorMessage = null;
    private String warnMessage = null;
    /**
     * Message code used by the three-argument addValField when the caller gives none.
     */
    private static final String DEFAULT_MESSAGE_NOT_FOUND = "error.msg.nenhumregistroencontrado";

    /**
     * A null key is rejected with the project's programming-error exception before the map is
     * touched; a null value is accepted. The result is always true.
     */
    public boolean addField(String key, Object data) {
        if (key == null) {
            throw new ExceptionErroProgramacao("Key can't be null.");
        }
        getDataRepo().put(key, data);
        return true;
    }

    public boolean addValField(String key, Object data) {
        boolean temp = true;
        if (key == null) {
            throw new ExceptionErroProgramacao("Key can't be null.");
        }
        if (data == null) {
            throw new ExceptionErroProgramacao("Field value can't be null.");
        }
        // The false result and a warning are how the caller learns of empty text. The warning is
        // built from the key's default message with the value as argument, and the value is still
        // stored below.
        if (data.toString().length() == 0) {
            String message = MessagesBaseMentor.getDefMsg(key, new Object[]{data});
            warnMessages.add(new ViewMessage(key, message));
            temp = false;
        }
        addField(key, data);
        return temp;
    }

    /**
     * Verifica Null e Tamanho de retorno da consulta, gera mensagem de aviso
     *
     */
    public boolean addValField(String key, Class<?> controller, Object data) {
        return addValField(key, DEFAULT_MESSAGE_NOT_FOUND, controller, data);
    }

    /**
     * Both checks can fire. A standard empty list prints as "[]", which is two characters long, so
     * only the collection check catches it and one warning results. The value is stored either
     * way, and false is returned if any check failed.
     */
    public boolean addValField(String key, String codeMessage, Class<?> controller, Object data) {
        boolean temp = true;
        if (key == null) {
            throw new ExceptionErroProgramacao("Key can't be null.");
        }
        if (data == null) {
            throw new ExceptionErroProgramacao("Field value can't be null.");
        }
        //Valida String
        if (data.toString().length() == 0) {
            addMessage(key, codeMessage, controller);
            temp = false;
        }
        //Valida Lista
        if (Collection.class.isAssignableFrom(data.getClass())) {
            if (((Collection<?>) data).isEmpty()) {
                addMessage(key, codeMessage, controller);
                temp = false;
            }
        }
        addField(key, data);
        return temp;
    }

    /**
     * The message argument is the controller's RequestMapping name, or the key when the class has
     * no such annotation, so the warning names the screen where the data is kept.
     */
    private void addMessage(String key, String codeMessage, Class<?> controller) {
        RequestMapping req = controller.getAnnotation(RequestMapping.class);
        String descricao = key;
        if (req != null) {
            descricao = req.name();
        }
        String message = MessagesBaseMentor.getMsg(codeMessage, new Object[]{descricao});
        String link = buildLink(req, message);
        warnMessages.add(new ViewMessage(key, message, link));
    }

    /**
     * Returns the first mapped path without its leading slash: "/abert-cenatendimento" becomes
     * "abert-cenatendimento". The result is null when there is no annotation or no path.
     */
    private String buildLink(RequestMapping req, String message) {
        String temp = null;
        if (req != null) {
            if (req.value().length > 0) {
                temp = req.value()[0];
            }
        }
        if (temp != null && temp.startsWith("/")) {
            temp = temp.substring(1);
        }
        return temp;
    }

    /**
     * Returns the live list rather than a copy, so callers can append to it.
     */
    public List<ViewMessage> getWarnMessages() {
        return warnMessages;
    }

    public TreeMap<String, Object> getDataRepo() {
        return dataRepo;
    }

    public List<ViewMessage> getErrorMessages() {
        return errorMessages;
    }

    public List<ViewMessage> getSucessMessages() {
        return sucessMessages;
    }

    public void setSucessMessages(List<ViewMessage> sucessMessages) {
        this.sucessMessages = sucessMessages;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }
}
