/*
 * Builds edit and show URLs for a resource path, adding a leading slash and the application
 * context prefix when the path lacks them.
 */
package com.fenrevio.web.mentor.configuration;

import com.fenrevio.web.mentor.constants.ConstWeb;

public class ConfURL {

    /**
     * Example: path "x" and id 5 give CONTEXT + "/x/edit/5"; a null id gives "null" in the URL.
     */
    public static String getURLEdit(String path, Object id) {
        String temp = "";
        if (!path.startsWith("/")) {
            temp = "/";
        }
        if (!path.startsWith(ConstWeb.CONTEXT)) {
            temp = ConstWeb.CONTEXT + temp;
        }
        return temp + path + "/edit/" + String.valueOf(id);
    }

    public static String getURLShow(String path) {
        String temp = "";
        if (!path.startsWith("/")) {
            temp = "/";
        }
        if (!path.startsWith(ConstWeb.CONTEXT)) {
            temp = ConstWeb.CONTEXT + temp;
        }
        path = temp + path;
        // The trailing slash is added only if missing, so "x" and "x/" both end in "/x/show".
        if (!path.endsWith("/")) {
            path += "/";
        }
        path += "show";
        return path;
    }

    /**
     * No context prefix is added here: "x" and 5 give "/x/edit/5".
     */
    public static String getRelativeURLEdit(String path, Object id) {
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return path + "/edit/" + String.valueOf(id);
    }
}
