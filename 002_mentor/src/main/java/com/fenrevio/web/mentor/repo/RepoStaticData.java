/*
 * Static helpers around Spring Security's current authentication and session registry, plus a
 * shared, lazily loaded OpTouchAccess. Principals are handled as TempLoggedUser objects. The
 * refresh methods swap the Usuario held by each principal for a copy reloaded through
 * ServiceUsuario. refreshOptions clears the cached options so the next getOpTouchAccess call loads
 * them again.
 */
package com.fenrevio.web.mentor.repo;

import com.fenrevio.basementor.model.vo.OpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpTouchAccess;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;

import java.util.LinkedList;
import java.util.List;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.session.SessionRegistry;

public class RepoStaticData {

    /**
     * Shared cache, null until the first getOpTouchAccess call and again after refreshOptions.
     */
    private static OpTouchAccess opTouchAcess;

    public static TempLoggedUser getLoggedUser() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // Returns null when there is no authentication or when the principal is of another type,
        // such as an anonymous principal.
        if ((auth != null) && (auth.getPrincipal() != null) && (auth.getPrincipal() instanceof TempLoggedUser)) {
            return (TempLoggedUser) auth.getPrincipal();
        } else {
            return null;
        }
    }

    public static void refreshLoggedUserDB() {
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // Unlike getLoggedUser, this call requires an authentication whose principal is a
        // TempLoggedUser, because it casts directly.
        refreshUser((TempLoggedUser) auth.getPrincipal());
    }

    public static List<TempLoggedUser> getLoggedUsers() {
        // Every principal in the registry must be a TempLoggedUser, since each one is cast without
        // a check.
        SessionRegistry session = ConfApplicationContext.getBean(SessionRegistry.class);
        List<Object> data = session.getAllPrincipals();
        List<TempLoggedUser> aux = new LinkedList<>();
        for (Object o : data) {
            aux.add((TempLoggedUser) o);
        }
        return aux;
    }

    public static void refreshLoggedUsersDB() {
        // Same registry as getLoggedUsers, here looked up by bean name; each principal is
        // refreshed in turn.
        SessionRegistry session = (SessionRegistry) ConfApplicationContext.getBean("sessionRegistry");
        List<Object> data = session.getAllPrincipals();
        for (Object o : data) {
            refreshUser((TempLoggedUser) o);
        }
    }

    private static void refreshUser(TempLoggedUser tempLoggedUser) {
        ServiceUsuario serviceUsuario = ConfApplicationContext.getBean(ServiceUsuario.class);
        tempLoggedUser.setUsuario(serviceUsuario.refresh(tempLoggedUser.getUsuario()));
    }

    public static OpTouchAccess getOpTouchAccess() {
        // Read once, so a refreshOptions running meanwhile cannot turn the answer into null.
        OpTouchAccess op = opTouchAcess;
        if (op == null) {
            // Loads the first OpTouchAccess record. Two callers arriving together may both load
            // it, and the last one to write keeps its copy in the cache.
            op = ConfApplicationContext.getBean(ServiceOpTouchAccess.class).getFirst();
            opTouchAcess = op;
        }
        return op;
    }

    public static void refreshOptions() {
        opTouchAcess = null;
    }

}
