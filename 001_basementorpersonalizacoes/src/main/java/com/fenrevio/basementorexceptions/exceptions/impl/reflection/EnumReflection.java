/*
 * Reflection error kinds. getErrorCode prefixes the name, so INSTANTIATION gives
 * REFLECTION_INSTANTIATION.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

public enum EnumReflection {
    INSTANTIATION;

    public String getErrorCode() {
        return "REFLECTION_" + name();
    }
}
