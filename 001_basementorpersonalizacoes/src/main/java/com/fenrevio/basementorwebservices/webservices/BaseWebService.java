/*
 * Shared helpers for the integration services: bean lookup through the static application context,
 * JSON conversion delegated to ToolJson, request validation, hex encoding of binary payloads and
 * error logging.
 */
package com.fenrevio.basementorwebservices.webservices;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.basementorwebservices.model.WebServiceDataInput;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.log4j.Logger;

/** Base dos servicos REST de integracao: JSON nos dois sentidos e payloads em hexadecimal. */
public class BaseWebService {

    private static final Logger LOGGER = Logger.getLogger(BaseWebService.class);

    protected Object getBean(Class<?> classe) {
        return ConfApplicationContext.getBean(classe);
    }

    protected Object toJsonObject(String json, Class<?> classe) throws ExceptionIO {
        return ToolJson.readJson(json, classe);
    }

    protected String toJson(Object obj) throws ExceptionIO {
        return ToolJson.toJson(obj);
    }

    protected void isValidReqWebService(WebServiceDataInput input) throws ExceptionInvalidData {
        // Rejects a null request, a missing message and an empty one; a message made only of
        // spaces passes.
        if (input == null || input.getMensagem() == null || input.getMensagem().isEmpty()) {
            throw new ExceptionInvalidData("Requisicao sem mensagem.");
        }
    }

    protected String encodeStringHex(byte[] dados) {
        // Produces lowercase hex, two characters per byte, e.g. bytes 0x0A 0xFF give "0aff".
        return Hex.encodeHexString(dados);
    }

    protected byte[] decodeStringHex(String hex) throws DecoderException {
        // Odd-length input or a non-hex character raises DecoderException; a null string fails
        // before any decoding happens.
        return Hex.decodeHex(hex.toCharArray());
    }

    protected void error(Exception e) {
        LOGGER.error(e.getMessage(), e);
    }
}
