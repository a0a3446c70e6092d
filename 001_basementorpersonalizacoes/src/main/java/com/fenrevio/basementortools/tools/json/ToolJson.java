/*
 * Converts objects to and from JSON through one shared, preconfigured Jackson ObjectMapper,
 * wrapping each Jackson IOException in ExceptionIO with the same message and cause.
 */
package com.fenrevio.basementortools.tools.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

public final class ToolJson {

    /**
     * Unknown JSON properties are skipped, beans with no properties serialize as {} instead of
     * failing, dates use day/month/year with 24-hour time, and the mix-in on Object applies to
     * every class.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .setDateFormat(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"))
            .addMixIn(Object.class, IgnorarProxy.class);

    /**
     * Proxies lazy do Hibernate saem sem o inicializador e a sessao.
     */
    @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
    private abstract static class IgnorarProxy {
    }

    private ToolJson() {
    }

    public static String toJson(Object obj) throws ExceptionIO {
        try {
            // A null object serializes as the text null.
            return MAPPER.writeValueAsString(obj);
        } catch (IOException e) {
            throw new ExceptionIO(e.getMessage(), e);
        }
    }

    public static <T> T readJson(String json, Class<T> clazz) throws ExceptionIO {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            throw new ExceptionIO(e.getMessage(), e);
        }
    }

    public static <T> List<T> readJsonList(String json, Class<T> clazz) throws ExceptionIO {
        try {
            // The collection type makes Jackson build each element as T; readValue with a bare
            // List.class would yield maps instead.
            return MAPPER.readValue(json, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (IOException e) {
            throw new ExceptionIO(e.getMessage(), e);
        }
    }
}
