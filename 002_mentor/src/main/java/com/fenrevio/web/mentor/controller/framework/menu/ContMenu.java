/*
 * Serves menu tree nodes as JSON at /menu/{parent} for the logged-in user. It reads the user from
 * RepoStaticData and asks ServiceWEBGrupo for the root tree of that user's group. Users without a
 * database record or without a group get an empty string instead of JSON.
 */
package com.fenrevio.web.mentor.controller.framework.menu;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.web.mentor.controller.ControllerBase;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;
import com.fenrevio.web.mentor.repo.RepoStaticData;
import com.fenrevio.web.mentor.service.interfaces.ServiceWEBGrupo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/menu")
public class ContMenu extends ControllerBase {

    private static final String ALL_DATA = "all";

    @Autowired
    private ServiceWEBGrupo serviceGrupo;

    @ResponseBody
    @RequestMapping(value = "/{parent}")
    public String getNodos(
            @PathVariable("parent") String parent) throws ExceptionIO {
        // A null parent and the word all are both normalised to "0".
        if (parent == null) {
            parent = "0";
        } else if (parent.equals(ALL_DATA)) {
            parent = "0";
        }
        TempLoggedUser user = RepoStaticData.getLoggedUser();
        // Both early returns give an empty body rather than "[]", so the group lookup runs only
        // for a user with a database record and a group.
        if (!user.isDbUserCreated()) {
            return "";
        }
        if (user.getUsuario().getGrupo() == null) {
            return "";
        }
        List<Map<String, Object>> dados = serviceGrupo.getNodosGruposRootTree(user.getUsuario().getGrupo());
        return toJson(dados);
    }
}
