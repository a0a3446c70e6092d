/*
 * Base for Spring MVC controllers that list, edit, save and delete one entity type, where a
 * concrete subclass fixes T and K and the entity class is read from that subclass's generic
 * superclass. The list and doList methods build a TempSearchResult for the shared search view. The
 * edit, show and delete methods load or create the entity the form works on. The process method
 * sends a POSTed action either through the validate-and-save pipeline or to a public method found
 * by reflection. The working entity and the message buffers are instance fields, so every
 * rendering step reads whatever the previous calls left there, and hooks such as beforeValidate,
 * beforeSave, afterSave and beforeShow let subclasses step into that flow.
 */
package com.fenrevio.web.mentor.controller;

import com.fenrevio.basementor.model.impl.TempSearchResult;
import com.fenrevio.basementor.model.vo.SearchClass;
import com.fenrevio.basementor.model.vo.SearchClassField;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClass;
import com.fenrevio.basementorservice.service.interfaces.ServiceSearchClassField;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.basementorservice.valid.model.ValidContainer;
import com.fenrevio.basementorservice.valid.model.ValidContainerItem;
import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.finder.OpFinder;
import com.fenrevio.basementortools.tools.hibernate.ToolHibernate;
import com.fenrevio.web.mentor.constants.ConstWeb;
import com.fenrevio.web.mentor.constants.ConstWebSearch;
import com.fenrevio.web.mentor.controller.framework.model.ActionParams;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;
import com.fenrevio.web.mentor.controller.framework.model.ViewMessage;
import com.fenrevio.web.mentor.controller.framework.model.ViewParams;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * T is the entity held by the form and K its key type; getVOClass only works when the concrete
 * controller extends this class directly with concrete type arguments.
 */
public abstract class ControllerBaseFormImpl<T extends Serializable, K extends Serializable>
	extends ControllerBase
	implements ControllerBaseForm<T, K> {

    protected ServiceGenericEntity<T, K> service;
    protected ValidGeneric<T> validation;
    public final String CURRENT_OBJECT = "currentObj";
    /**
     * Buffers the warn, error and success lists, the single messages and the extra model data
     * until clearBufferMessages empties them.
     */
    private ModelViewFields modelViewFields = new ModelViewFields();

    @Autowired
    private ServiceSearchClass serviceSearchClass;
    @Autowired
    private ServiceSearchClassField serviceSearchClassField;

    /**
     * The entity the form shows; edit, show, process, delete and afterSave replace it, and
     * standardModelAndView and viewParams read it.
     */
    private T currentObj;

    /**
     * Injected by generic type, so the Spring context needs a bean matching this controller's T
     * and K.
     */
    @Autowired
    @Override
    public void setService(ServiceGenericEntity<T, K> service) {
	this.service = service;
    }

    @Autowired
    @Override
    public void setValidation(ValidGeneric<T> validation) {
	this.validation = validation;
    }

    @Override
    public ServiceGenericEntity<T, K> getService() {
	return service;
    }

    @Override
    public ValidGeneric<T> getValidation() {
	return validation;
    }

    @Override
    public ModelAndView doList(@ModelAttribute("tempSearch") TempSearchResult tempSearch) {
	ModelAndView mv = newModelView();
	try {
	    // searchData returns the filled result, and the size of its values list is put into the
	    // success message.
	    tempSearch = serviceSearchClass.searchData(tempSearch, getVOClass());
	    mv.addObject(MSG_SUCCESS, getMessage("def.msg.pesquisa_efetuada", String.valueOf(tempSearch.getValues().size())));
	} catch (Exception e) {
	    doLogError(e);
	    mv.addObject(MSG_ERROR, getMessage("def.msg.pesquisa_erro"));
	}
	// Runs after the try, so the operator options for the selected field are refreshed whether the
	// search worked or failed.
	OpFinder<?> op = FinderRestrictionsFactory.getRestrictions(tempSearch.getSearchField().getFieldClass());
	tempSearch.setOptions(op.getRestrictions());
	mv.addObject("tempSearch", tempSearch);
	mv.setViewName("view/framework/list/default-search");
	return mv;
    }

    @Override
    public ModelAndView list(ModelAndView model) {

	// Needs a SearchClass registered under the entity's canonical class name with at least one
	// field, since the first field becomes the default one.
	SearchClass search = serviceSearchClass.findByVOClass(getVOClass().getCanonicalName());

	TempSearchResult tempSearch = new TempSearchResult();
	tempSearch.setSearchClass(search);

	ModelAndView mv = newModelView();

	tempSearch.setSearchField(search.getSearchFields().get(0));
	OpFinder<?> op = FinderRestrictionsFactory.getRestrictions(tempSearch.getSearchField().getFieldClass());
	tempSearch.setOptions(op.getRestrictions());
	// Both bounds start at the operator's default, for example the same empty value for a
	// single-value or a range comparison.
	tempSearch.setValue1(op.getDefaultValueStrNative());
	tempSearch.setValue2(op.getDefaultValueStrNative());

	// Paging starts at position 0 with a page of MAX_NR_RECORDS rows.
	tempSearch.setNrRegistrosPorVez(ConstWebSearch.MAX_NR_RECORDS);
	tempSearch.setPosicaoPesquisa(0);

	mv.addObject("tempSearch", tempSearch);
	mv.setViewName("view/framework/list/default-search");
	return mv;
    }

    @RequestMapping("restrictions/{fieldId}")
    @ResponseBody
    public String restrictions(@PathVariable String fieldId) throws ExceptionIO {
	if (fieldId == null) {
	    return "";
	}
	// A non-numeric path segment makes Long.valueOf throw NumberFormatException; otherwise the
	// field's operator list is returned as JSON in the response body.
	SearchClassField fieldDb = serviceSearchClassField.get(Long.valueOf(fieldId));
	OpFinder<?> op = FinderRestrictionsFactory.getRestrictions(fieldDb.getFieldClass());
	return toJson(op.getRestrictions());
    }

    @Override
    public ModelAndView edit(ModelAndView model, @PathVariable K id) {
	// Limpa mensagens de buffer
	clearBufferMessages();
	// Recupera objeto pela chave primaria
	setCurrentObj(getService().get(id));
	ModelAndView ret = standardModelAndView();
	// With no entity for the id, the already built view name is replaced by a redirect; for a
	// controller mapped to "/x" the template expands to /view/notfound/message/x followed by "&"
	// and the mapping's name.
	if (getCurrentObj() == null) {
	    RequestMapping rq = this.getClass().getAnnotation(RequestMapping.class);
	    ret.setViewName("redirect:" + UriComponentsBuilder.fromPath("/view/notfound/message{path}&{message}")
		    .buildAndExpand(rq.value()[0], rq.name()).encode().toUriString());
	}
	return ret;
    }

    public void setCurrentObj(T obj) {
	currentObj = obj;
    }

    /**
     * viewParams runs first, so an error it appends is already in the error list added just after;
     * each list goes in with its size and the single message.
     */
    private void addAttributes(ModelAndView m) {
	m.addObject("viewParams", viewParams());

	m.addObject(MSG_LIST_WARN, modelViewFields.getWarnMessages());
	m.addObject(MSG_LIST_WARN_COUNT, modelViewFields.getWarnMessages().size());
	m.addObject(MSG_WARN, modelViewFields.getWarnMessage());

	m.addObject(MSG_LIST_ERROR, modelViewFields.getErrorMessages());
	m.addObject(MSG_LIST_ERROR_COUNT, modelViewFields.getErrorMessages().size());
	m.addObject(MSG_ERROR, modelViewFields.getErrorMessage());

	m.addObject(MSG_LIST_SUCCESS, modelViewFields.getSucessMessages());
	m.addObject(MSG_LIST_SUCCESS_COUNT, modelViewFields.getSucessMessages().size());
	m.addObject(MSG_SUCCESS, modelViewFields.getSuccessMessage());

	m.addObject(NOME_RECURSO, getNomeRecurso());
    }

    public void addErrorMessage(String message) {
	modelViewFields.getErrorMessages().add(new ViewMessage(message));
    }

    public void addWarnMessage(String message) {
	modelViewFields.getWarnMessages().add(new ViewMessage(message));
    }

    public void addSuccessMessage(String message) {
	modelViewFields.getSucessMessages().add(new ViewMessage(message));
    }

    public void setErrorMessage(String messageCode, Object... moreInfo) {
	modelViewFields.setErrorMessage(getMessage(messageCode, moreInfo));
    }

    public void setWarnMessage(String messageCode, Object... moreInfo) {
	modelViewFields.setWarnMessage(getMessage(messageCode, moreInfo));
    }

    public void setSuccessMessage(String messageCode, Object... moreInfo) {
	modelViewFields.setSuccessMessage(getMessage(messageCode, moreInfo));
    }

    /**
     * URLs are built from the class mapping: with mapping "/x" the action request becomes CONTEXT
     * + "/x/" + PATH_ACTION.
     */
    private ViewParams viewParams() {
	ViewParams v = new ViewParams();
	String basePath = getBaseMapping();
	v.setActionRequest(basePath + PATH_ACTION);
	v.setActionList(basePath + PATH_LIST);
	v.setActionDelete(basePath + PATH_DELETE);
	v.setActionHome(ConstWeb.CONTEXT + "/" + PATH_HOME);
	v.setBasePath(basePath);
	v.setControllerName(getControllerName());
	v.setActionDeleteEnabled(isActionDeleteEnabled());
	v.setActionSaveEnabled(isActionSaveEnabled());
	v.setActionSearchEnabled(isActionSearchEnabled());
	// Failing to read the version or id is logged and shown as an error message, not thrown, so
	// the page still renders.
	try {
	    v.setVersionEntity(ToolHibernate.getVersionEntity(currentObj));
	    v.setEntityId(ToolHibernate.getIdFromEntity(currentObj));
	} catch (Exception e) {
	    doLogError(e);
	    addErrorMessage(e.getMessage());
	}
	// A missing version becomes "0", so the form always carries a version value back to process.
	if (v.getVersionEntity() == null) {
	    v.setVersionEntity("0");
	}
	return v;
    }

    public String getBaseMapping() {
	RequestMapping rq = this.getClass().getAnnotation(RequestMapping.class);
	// Throws when the subclass has no @RequestMapping or an empty value, because every URL and the
	// not-found redirect depend on it.
	if ((rq == null) || (rq.value().length <= 0)) {
	    throw new RuntimeException("base mapping on class is not defined.");
	}
	return ConstWeb.CONTEXT + rq.value()[0] + "/";

    }

    /**
     * Turns each binding error, including those added by buildErrors, into an error message before
     * the model attributes are set.
     */
    private void addAttributesInternal(ModelAndView m, BindingResult result) {
	for (ObjectError error : result.getAllErrors()) {
	    modelViewFields.getErrorMessages().add(new ViewMessage(error.getCode(), error.getDefaultMessage()));
	}
	addAttributes(m);
    }

    @Override
    @RequestMapping(path = PATH_ACTION, method = RequestMethod.POST)
    public ModelAndView process(@RequestParam String action, @ModelAttribute(CURRENT_OBJECT) @Valid T obj, BindingResult bindingResult, ModelAndView model, @ModelAttribute("versionEntity") Long versionEntity) {
	// Atualiza referencia do objeto atual
	setCurrentObj(obj);
	try {
	    // The version posted with the form is applied before anything else; on failure the form is
	    // returned at once with the error and the buffers are left uncleared.
	    ToolHibernate.setVersion(getCurrentObj(), versionEntity);
	} catch (Exception e) {
	    doLogError(e);
	    addErrorMessage(e.getMessage());
	    return standardModelAndView();
	}
	// Clears messages left from earlier calls, but only after the version step, so that step's
	// error is not lost.
	clearBufferMessages();
	if (action == null) {
	    throw new ExceptionErroProgramacao("Botoes de envio de formularios/processamento devem estar definidos no atributo action");
	}
	// The "save" match ignores case; any other action is treated as a method name.
	if (action.equalsIgnoreCase("save")) {
	    try {
		ModelAndView ret = saveAndValidateData(bindingResult, model, versionEntity);
		// Adding the attributes again here is what places the success message set at the end of
		// saveAndValidateData into the returned model.
		addAttributesInternal(ret, bindingResult);
		return ret;
	    } catch (Exception e) {
		doLogError(e);
		addErrorMessage(e.getMessage());
		return standardModelAndView();
	    }
	}
	ModelAndView ret = invockeByReflection(action, bindingResult);
	addAttributesInternal(ret, bindingResult);
	return ret;
    }

    private ModelAndView invockeByReflection(String action, BindingResult bindingResult) {
	try {
	    // Se encontrar o / deve ser requisitado um metodo complementar a rota
	    int index = action.indexOf("/");
	    String methodName = action;
	    String params = null;
	    if (index >= 0) {
		methodName = action.substring(0, index);
		params = action.substring(index + 1);
	    }
	    ActionParams<T> actionParams = new ActionParams<>(bindingResult, params, action);
	    // getMethod finds only public methods, so the target must be public and take a single
	    // ActionParams; its return value is ignored.
	    Method mh = this.getClass().getMethod(methodName, ActionParams.class);

	    mh.invoke(this, actionParams);
	    return standardModelAndView();
	} catch (SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException e) {
	    doLogError(e);
	    throw new ExceptionErroProgramacao("Nennhum Metodo encontrado/Erro ao processar para "
		    + action + " para processar a requisicao: "
		    + e.getMessage(), e);
	}
    }

    private ModelAndView standardModelAndView() {
	ModelAndView mv = new ModelAndView();
	mv.addObject(CURRENT_OBJECT, getCurrentObj());
	mv.setViewName(getBasePath());
	// beforeShow runs before addAttributes, so data a subclass puts in the data repo reaches the
	// model alongside the messages.
	beforeShowInternal(mv, modelViewFields);
	addAttributes(mv);
	return mv;
    }

    private void beforeShowInternal(ModelAndView model, ModelViewFields modelViewFields) {
	beforeShow(modelViewFields);
	model.addAllObjects(modelViewFields.getDataRepo());
    }

    /**
     * Only the validation container decides whether saving stops; on errors its items are copied
     * into bindingResult and the form is shown again, otherwise beforeSave, saveOrUpdate and
     * afterSave run in that order.
     */
    public ModelAndView saveAndValidateData(BindingResult bindingResult, ModelAndView model, Long versionEntity) throws Exception {
	// Limpa Container Validacao
	getValidation().clearContainer();
	// Antes de Validar
	beforeValidate(getCurrentObj());
	// Valida
	isValidBefore(getCurrentObj());
	// Valida Recurso
	afterValidate(getCurrentObj(), bindingResult);
	if (getValidation().hasErrors()) {
	    // Constroi
	    buildErrors(bindingResult, getValidation().getContainer());
	    return standardModelAndView();
	}
	model = beforeSave(model);
	// Salva
	setCurrentObj(saveOrUpdate(getCurrentObj()));
	// Depois de salvar
	model = afterSave(model);
	// Set after afterSave has already built its model, so the message shows up only through the
	// addAttributesInternal call in process.
	setSuccessMessage("default.btn.sucess_save");
	return model;
    }

    /**
     * Returns hasErrors, so true means errors were found; saveAndValidateData ignores the return
     * and checks the container itself.
     */
    public boolean isValidBefore(T e) {
	getValidation().isValidData(e);
	return getValidation().hasErrors();
    }

    public T saveOrUpdate(T e) throws Exception {
	return getService().saveOrUpdate(e);
    }

    private void buildErrors(BindingResult bindingResult, ValidContainer container) {
	// Each container item becomes a global error whose code is the item's code and whose default
	// message is its description.
	for (ValidContainerItem item : container.getItens()) {
	    bindingResult.reject(item.getCodigo(), item.getDescricao());
	}
    }

    @Override
    public ModelAndView delete(ModelAndView model, @PathVariable K id) {
	// show resets the working entity to a new instance and clears the buffers first, so the
	// returned model holds that blank instance, not the deleted one.
	ModelAndView ret = show();
	try {
	    // Recupera objeto pela chave primaria
	    setCurrentObj(getService().get(id));
	    // Antes de excluir
	    beforeDelete(getCurrentObj());
	    // Apaga
	    getService().delete(getCurrentObj());
	    setSuccessMessage(ret, "def.msg.delete_success");
	    // Depois de excluir
	    afterDelete(ret);
	    return ret;
	} catch (Exception e) {
	    doLogError(e);
	    // On failure the form is built from the working entity as it stands, which may be the one
	    // just loaded.
	    setErrorMessage("def.msg.delete_error");
	    return standardModelAndView();
	}
    }

    public void afterDelete(ModelAndView model) {
    }

    private void beforeDelete(T object) {
    }

    @Override
    public ModelAndView show() {
	setCurrentObj(newInst());
	// Limpa mensagens de buffer
	clearBufferMessages();
	return standardModelAndView();
    }

    @Override
    public void beforeShow(ModelViewFields model) {
    }

    @Override
    public T newInst() {
	// Needs an accessible no-argument constructor; failure is logged and rethrown as
	// ExceptionErroProgramacao.
	Class<T> cl = getVOClass();
	try {
	    return cl.newInstance();
	} catch (InstantiationException | IllegalAccessException e) {
	    doLogError(e);
	    throw new ExceptionErroProgramacao(e.getMessage(), e);
	}
    }

    private Class<T> getVOClass() {
	// For a subclass declared as extends ControllerBaseFormImpl<Foo, Long> this returns Foo.class;
	// any other shape of subclass makes the casts fail.
	return (Class<T>) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private void clearBufferMessages() {
	modelViewFields.getDataRepo().clear();
	modelViewFields.getErrorMessages().clear();
	modelViewFields.getSucessMessages().clear();
	modelViewFields.getWarnMessages().clear();
	// The single messages are reset through the message-code setters with a null code.
	setErrorMessage(null);
	setWarnMessage(null);
	setSuccessMessage(null);
    }

    public T getCurrentObj() {
	return currentObj;
    }

    @Override
    public ModelAndView beforeSave(ModelAndView model) {
	return model;
    }

    @Override
    public ModelAndView afterSave(ModelAndView model) {
	// After a successful save the form starts again on a new, empty instance.
	setCurrentObj(newInst());
	return standardModelAndView();
    }

    @Override
    public void beforeValidate(T object) {
    }

    @Override
    public void afterValidate(T object, BindingResult result) {
    }

    /**
     * Read by viewParams into the ViewParams flags; subclasses override these to change what the
     * view is told.
     */
    public boolean isActionSaveEnabled() {
	return true;
    }

    public boolean isActionSearchEnabled() {
	return true;
    }

    public boolean isActionDeleteEnabled() {
	return true;
    }

}
