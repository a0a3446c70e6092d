/*
 * Plain bean of navigation settings for a form view. It holds the paths of the request, list,
 * delete and home actions, the controller name and base path, and the id and version of the entity
 * being edited. Three flags turn the save, search and delete actions on or off. Its only logic is
 * the constructor's defaults.
 */
package com.fenrevio.web.mentor.controller.framework.model;

import java.io.Serializable;

public class ViewParams {

    private String actionRequest;
    private String actionList;
    private String actionDelete;
    private String actionHome;

    private String controllerName;

    /**
     * Typed as Serializable, so ids of any serializable type, such as Long, fit.
     */
    private Serializable entityId;

    private String basePath;
    private String versionEntity;
    /**
     * Boxed Booleans, so a setter can store null; the constructor sets all three to true.
     */
    private Boolean actionSaveEnabled;
    private Boolean actionSearchEnabled;
    private Boolean actionDeleteEnabled;
    
    /**
     * Every action starts enabled; to hide one, the matching setter must be called with false
     * after construction.
     */
    public ViewParams() {
        setActionSaveEnabled(true);
        setActionSearchEnabled(true);
        setActionDeleteEnabled(true);
    }

    public String getActionRequest() {
        return actionRequest;
    }

    public void setActionRequest(String actionRequest) {
        this.actionRequest = actionRequest;
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    public String getActionList() {
        return actionList;
    }

    public void setActionList(String actionList) {
        this.actionList = actionList;
    }

    public Serializable getEntityId() {
        return entityId;
    }

    public void setEntityId(Serializable entityId) {
        this.entityId = entityId;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getActionDelete() {
        return actionDelete;
    }

    public void setActionDelete(String actionDelete) {
        this.actionDelete = actionDelete;
    }

    public String getVersionEntity() {
        return versionEntity;
    }

    public void setVersionEntity(String versionEntity) {
        this.versionEntity = versionEntity;
    }

    public Boolean getActionSaveEnabled() {
        return actionSaveEnabled;
    }

    public void setActionSaveEnabled(Boolean actionSaveEnabled) {
        this.actionSaveEnabled = actionSaveEnabled;
    }

    public Boolean getActionSearchEnabled() {
        return actionSearchEnabled;
    }

    public void setActionSearchEnabled(Boolean actionSearchEnabled) {
        this.actionSearchEnabled = actionSearchEnabled;
    }

    public Boolean getActionDeleteEnabled() {
        return actionDeleteEnabled;
    }

    public void setActionDeleteEnabled(Boolean actionDeleteEnabled) {
        this.actionDeleteEnabled = actionDeleteEnabled;
    }

    public String getActionHome() {
        return actionHome;
    }

    public void setActionHome(String actionHome) {
        this.actionHome = actionHome;
    }

}
