package com.fenrevio.basementormessages;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Textos do sistema (messages.properties ao lado desta classe).
 */
public class MessagesBaseMentor {

    /**
     * Loaded once when the class initializes; a missing bundle makes that initialization fail.
     */
    private static final ResourceBundle MENSAGENS = ResourceBundle.getBundle("com.fenrevio.basementormessages.messages");

    /**
     * null para codigo null; o proprio codigo quando nao ha texto para ele (textos ja resolvidos
     * passam sem mudanca).
     */
    public static String getMsg(String code, Object... args) {
        if (code == null) {
            return null;
        }
        if (!MENSAGENS.containsKey(code)) {
            return code;
        }
        String texto = MENSAGENS.getString(code);
        // MessageFormat only consumes quotes when args are given; without args the text comes back
        // verbatim.
        return (args == null || args.length == 0) ? texto : MessageFormat.format(texto, args);
    }

    /**
     * Texto do campo sem valor; o padrao quando o campo nao tem texto proprio.
     */
    public static String getDefMsg(String code, Object[] args) {
        // code must not be null, since containsKey rejects it. Without its own text, code fills
        // {0} of the default.
        return MENSAGENS.containsKey(code) ? getMsg(code, args) : getMsg("def.msg.campo_sem_valor", code);
    }
}
