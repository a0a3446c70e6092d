/*
 * Spring MVC controller that renders a not-found page from a path and a message given in the URL,
 * and redirects returning users to a fixed form.
 */
package com.fenrevio.web.mentor.controller.framework.notfoundreg;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/view/notfound")
public class ControllerNotFoungReg {

    /**
     * Both variables come from one path segment split at '&'.
     */
    @RequestMapping(value = "/message/{path}&{message}", method = RequestMethod.GET)
    public String message(Model model, @PathVariable String path, @PathVariable String message) {
        model.addAttribute("path", path);
        model.addAttribute("message", message);
        return "framework/notfoundreg/not-found-reg";
    }

    /**
     * The {path} variable is never read; every request redirects to /cnae/form.
     */
    @RequestMapping(value = "/returnTo/{path}", method = RequestMethod.GET)
    public String returnTo(Model model) {
        return "redirect:/cnae/form";
    }

}
