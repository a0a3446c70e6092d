/*
 * Codes for ExceptionInvalidData, which uses the constant's name as its message.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

public enum EnumExcepInvalidData {
    ENTIDADE_AUTO_COMPLETE_NAO_INFORMADA
}
