/*
 * Removes every occurrence of each given string in turn, for example "a-b.c" with "-" and "."
 * gives "abc".
 */
package com.fenrevio.web.mentor.util;

import org.apache.commons.lang3.StringUtils;

public class UtilStringMethods {

    public static String removeChars(String text, String... toRemove) {
        for (String item : toRemove) {
            text = StringUtils.remove(text, item);
        }
        return text;
    }

}
