/*
 * Annotation with an empty @Target, so it is usable only as a member value, as in QueryWeb.fields;
 * it names one field, and isQuery defaults to true.
 */
package com.fenrevio.basementor.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface QueryWebFields {

    String fieldName();

    boolean isQuery() default true;
}
