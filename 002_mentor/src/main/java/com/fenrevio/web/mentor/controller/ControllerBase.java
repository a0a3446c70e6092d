/*
 * Base class that gives web controllers shared helpers. It logs through a logger for each
 * subclass, reads the subclass's RequestMapping and RequestPath annotations to get names and view
 * paths, and builds redirects under the "/mentor" context. It also looks up Spring beans, converts
 * objects to JSON and stores localized messages in a ModelAndView under keys from
 * ControllerBaseForm. newModelView combines these: it takes the view name from getBasePath, so a
 * subclass without a non-empty RequestPath baseForm fails there with a RuntimeException.
 */
package com.fenrevio.web.mentor.controller;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.json.ToolJson;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.constants.ConstWeb;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.RedirectView;

public abstract class ControllerBase {

    /**
     * getClass() returns the runtime subclass, so log entries are filed under the concrete
     * controller's name.
     */
    private Logger logger = Logger.getLogger(this.getClass());

    public void doLogError(Exception e) {
        getLogger().error(e.getClass(), e);
    }

    public void doLogError(Object message, Exception e) {
        getLogger().error(message, e);
    }

    /**
     * Throws NullPointerException when the subclass has no RequestMapping annotation, whereas
     * getNomeRecurso returns an empty string in that case.
     */
    public String getControllerName() {
        RequestMapping r = this.getClass().getAnnotation(RequestMapping.class);
        return r.name();
    }

    public Logger getLogger() {
        return logger;
    }

    public String getBasePath() {
        RequestPath rq = this.getClass().getAnnotation(RequestPath.class);
        if ((rq != null) && (rq.baseForm().length() > 0)) {
            return rq.baseForm();
        }
        throw new RuntimeException("base path is not defined.");
    }

    /**
     * For example, baseForm "user/form" yields "/mentor/user/form"; no slash is checked, so a
     * baseForm that starts with "/" produces a double slash.
     */
    public String getContextBasePath() {
        RequestPath rq = this.getClass().getAnnotation(RequestPath.class);
        if ((rq != null) && (rq.baseForm().length() > 0)) {
            return ConstWeb.CONTEXT + "/" + rq.baseForm();
        }
        throw new RuntimeException("base path is not defined.");
    }

    public <T extends Object> T getBean(Class<T> clazz) {
        return ConfApplicationContext.getBean(clazz);
    }

    public String toJson(Object data) throws ExceptionIO {
        return ToolJson.toJson(data);
    }

    public RedirectView redirect(String path, boolean exposeAtt) {

        // The slash is added so that "home" and "/home" both become "/mentor/home".
        if (path.startsWith("/") == false) {
            path = "/" + path;
        }

        String url = ConstWeb.CONTEXT + path;
        RedirectView r = new RedirectView(url);
        // When exposeAtt is false, which is what the one-argument overloads pass, model attributes
        // are not added to the redirect URL's query string.
        r.setExposeModelAttributes(exposeAtt);
        return r;
    }

    public ModelAndView redirect(ModelAndView view, boolean exposeAtt) {
        String path = ConstWeb.CONTEXT;

        // CONTEXT has no trailing slash, so a slash is added here; for example, the view name
        // "list" becomes "/mentor/list".
        if (path.endsWith("/") == false) {
            path += "/";
        }

        path += view.getViewName();

        RedirectView r = new RedirectView(path);
        // Returns the same ModelAndView with its model kept and a RedirectView set as its view.
        view.setView(r);
        r.setExposeModelAttributes(exposeAtt);
        return view;
    }

    public RedirectView redirect(String path) {
        return redirect(path, false);
    }

    public ModelAndView redirect(ModelAndView view) {
        return redirect(view, false);
    }

    /**
     * Long.valueOf throws NumberFormatException on null or non-numeric text.
     */
    public Long toLong(String value) {
        return Long.valueOf(value);
    }

    protected ModelAndView newModelView() {
        ModelAndView mv = new ModelAndView();
        mv.setViewName(getBasePath());
        mv.addObject(ControllerBaseForm.NOME_RECURSO, getNomeRecurso());
        return mv;
    }

    public String getNomeRecurso() {
        RequestMapping rq = this.getClass().getAnnotation(RequestMapping.class);
        // The check tests value(), the mapped paths, but the method returns name(), so a mapping
        // with a name and no path yields "".
        if ((rq != null) && (rq.value().length > 0)) {
            return rq.name();
        }
        return "";
    }

    public String getMessage(String messageCode, Object... moreInfo) {
        return MessagesBaseMentor.getMsg(messageCode, moreInfo);
    }

    public void setErrorMessage(ModelAndView model, String messageCode, Object... moreInfo) {
        model.addObject(ControllerBaseForm.MSG_ERROR, getMessage(messageCode, moreInfo));
    }

    public void setWarnMessage(ModelAndView model, String messageCode, Object... moreInfo) {
        model.addObject(ControllerBaseForm.MSG_WARN, getMessage(messageCode, moreInfo));
    }

    public void setSuccessMessage(ModelAndView model, String messageCode, Object... moreInfo) {
        model.addObject(ControllerBaseForm.MSG_SUCCESS, getMessage(messageCode, moreInfo));
    }

}
