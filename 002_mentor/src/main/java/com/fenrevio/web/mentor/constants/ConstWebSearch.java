/*
 * Defines one integer constant, 20, named as a limit on search records.
 */
package com.fenrevio.web.mentor.constants;

public interface ConstWebSearch {

    int MAX_NR_RECORDS = 20;
}
