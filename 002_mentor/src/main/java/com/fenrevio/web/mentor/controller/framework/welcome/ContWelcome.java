/*
 * Serves the root path and the home path with the welcome view.
 */
package com.fenrevio.web.mentor.controller.framework.welcome;

import com.fenrevio.web.mentor.controller.ControllerBaseForm;
import com.fenrevio.web.mentor.repo.RepoStaticData;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Pagina inicial: o usuario conectado e o menu (/menu/all).
 */
@Controller
public class ContWelcome {

    @RequestMapping({"/", "/" + ControllerBaseForm.PATH_HOME})
    public ModelAndView welcome() {
        // Whatever RepoStaticData.getLoggedUser returns is exposed to the view as usuarioLogado.
        return new ModelAndView("view/framework/welcome", "usuarioLogado", RepoStaticData.getLoggedUser());
    }
}
