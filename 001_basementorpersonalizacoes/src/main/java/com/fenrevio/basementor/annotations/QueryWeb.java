package com.fenrevio.basementor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mapeia uma entidade para o autocomplete; mask e um MessageFormat ({0} = id, {1..n} = fields).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface QueryWeb {

    String idField();

    /**
     * Order matters: the first entry fills {1} in mask, the second {2}.
     */
    QueryWebFields[] fields();

    String mask();
}
