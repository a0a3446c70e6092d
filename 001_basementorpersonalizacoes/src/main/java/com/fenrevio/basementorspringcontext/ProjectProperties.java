/*
 * Loads application.properties from the root of the classpath and keeps only the entries whose
 * keys start with the hibernate prefix, rereading the file on each call.
 */
package com.fenrevio.basementorspringcontext;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Propriedades do projeto repassadas ao Hibernate: as chaves "hibernate.*" do
 * application.properties. Cada chamada devolve uma copia nova.
 */
public class ProjectProperties {

    public static Properties getProperties() {
        Properties todas = new Properties();
        try (InputStream in = ProjectProperties.class.getResourceAsStream("/application.properties")) {
            // A missing file gives an empty result instead of an error.
            if (in != null) {
                todas.load(in);
            }
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers need no IOException handling.
            throw new UncheckedIOException(e);
        }
        Properties ret = new Properties();
        for (String chave : todas.stringPropertyNames()) {
            // The prefix includes the dot, so hibernate.dialect is kept while a key such as
            // hibernateX is dropped.
            if (chave.startsWith("hibernate.")) {
                ret.put(chave, todas.getProperty(chave));
            }
        }
        return ret;
    }
}
