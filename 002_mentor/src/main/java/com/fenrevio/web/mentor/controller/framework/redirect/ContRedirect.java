/*
 * Spring MVC controller that looks up a Nodo by the id in the URL and redirects to the web path
 * stored on it.
 */
package com.fenrevio.web.mentor.controller.framework.redirect;

import com.fenrevio.basementor.model.vo.Nodo;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.interfaces.ServiceNodo;
import com.fenrevio.web.mentor.controller.ControllerBase;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.view.RedirectView;

@Controller
@RequestMapping(value = "/redirect")
public class ContRedirect extends ControllerBase {

    @Autowired
    private ServiceNodo serviceNodo;

    /**
     * The id must be numeric, because Long.valueOf throws NumberFormatException before the service
     * is called. ControllerBase.redirect builds the RedirectView from the node's path.
     */
    @RequestMapping(value = "/Nodo/{idNodo}")
    public RedirectView redirectNodo(@PathVariable("idNodo") String idNodo) throws ExceptionIO {
        Nodo n = serviceNodo.get(Long.valueOf(idNodo));
        return super.redirect(n.getPathWeb());
    }
}
