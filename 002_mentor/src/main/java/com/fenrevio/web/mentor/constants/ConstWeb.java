/*
 * Holds the context path "/mentor", which ControllerBase puts in front of every redirect URL it
 * builds.
 */
package com.fenrevio.web.mentor.constants;

public interface ConstWeb {

    String CONTEXT = "/mentor";

}
