/*
 * Contract for generic form controllers over an entity type T with a key type K. It fixes the
 * relative request paths for show, list, search, edit, delete and a POST action endpoint. It also
 * defines the model keys that ControllerBase writes messages and the resource name under.
 * Implementations receive a ServiceGenericEntity and a ValidGeneric through the autowired setters.
 * They also supply newInst and hooks around showing, validating and saving, so a concrete
 * controller can shape each step.
 */
package com.fenrevio.web.mentor.controller;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import java.io.Serializable;

import javax.persistence.Inheritance;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@RequestMapping(path = "/view")
public interface ControllerBaseForm<T, K extends Serializable> {

    /**
     * These path segments feed the mappings below; PATH_HOME and PATH_LIST_CANCEL are not used by
     * any mapping in this interface.
     */
    String PATH_ACTION = "action";
    String PATH_LIST = "list";
    String PATH_DOLIST = "doList";
    String PATH_DELETE = "delete";
    String PATH_SHOW = "show";
    String PATH_EDIT = "edit";
    String PATH_HOME = "welcome";
    String PATH_LIST_CANCEL = "listCancel";

    /**
     * These are model attribute names; ControllerBase's setErrorMessage, setWarnMessage and
     * setSuccessMessage store text under MSG_ERROR, MSG_WARN and MSG_SUCCESS.
     */
    String MSG_SUCCESS = "msgSucess";
    String MSG_WARN = "msgWarn";
    String MSG_ERROR = "msgError";

    String MSG_LIST_ERROR = "msgListError";
    String MSG_LIST_SUCCESS = "msgListSuccess";
    String MSG_LIST_WARN = "msgListWarn";
    String MSG_LIST_SUCCESS_COUNT = "msgListSuccessCount";
    String MSG_LIST_ERROR_COUNT = "msgListErrorCount";
    String MSG_LIST_WARN_COUNT = "msgListWarnCount";

    /**
     * ControllerBase.newModelView stores the resource name from getNomeRecurso under this key.
     */
    String NOME_RECURSO = "nomeRecurso";

    @Autowired
    void setService(ServiceGenericEntity<T, K> service);

    @Autowired
    void setValidation(ValidGeneric<T> validation);

    ServiceGenericEntity<T, K> getService();

    ValidGeneric<T> getValidation();

    Logger getLogger();

    @RequestMapping(path = PATH_ACTION, method = RequestMethod.POST)
    ModelAndView process(@RequestParam String action,
            T object,
            BindingResult errors,
            ModelAndView model,
            Long id);

    @RequestMapping(path = {PATH_SHOW, "/**"}, method = RequestMethod.GET)
    ModelAndView show();

    @RequestMapping(path = PATH_LIST, method = RequestMethod.GET)
    ModelAndView list(ModelAndView model);

    @RequestMapping(path = PATH_DOLIST, method = RequestMethod.POST)
    ModelAndView doList(@ModelAttribute("tempSearch") TempSearchResult templateSearch);

    /**
     * The {id} path segment is converted to K; for example, edit/5 gives 5 when K is Long.
     */
    @RequestMapping(path = PATH_EDIT + "/{id}", method = RequestMethod.GET)
    ModelAndView edit(ModelAndView model, @PathVariable K id);

    @RequestMapping(path = PATH_DELETE + "/{id}", method = RequestMethod.GET)
    ModelAndView delete(ModelAndView model, @PathVariable K id);

    /**
     * Supplies a fresh T, for cases where the form needs an empty object.
     */
    T newInst();

    void beforeShow(ModelViewFields fields);

    ModelAndView beforeSave(ModelAndView model);

    ModelAndView afterSave(ModelAndView model);

    void beforeValidate(T object);

    /**
     * The hook receives the same BindingResult that validation fills, so it can add or inspect
     * field errors.
     */
    void afterValidate(T object, BindingResult erros);

}
