/*
 * Carries the objects to save and to delete, their save and remove options and an update by rid
 * request to the repository service in one object. The constructor stores each reference as given,
 * and each getter returns that same object.
 */
package com.melreza.xmeta.crud;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A save and delete of EObjects handed to the repository service in the same process.
 */
public class InternalSaveAndDeleteEObjectsRequest
{
    private final List<EObject> objectsToSave_;
    private final InternalSaveOptions saveOptions_;
    private final List<EObject> objectsToDelete_;
    private final InternalRemoveOptions removeOptions_;
    private final InternalUpdateByRidRequest updateByRidRequest_;

    /**
     * No list is copied, so changes the caller makes to the lists after construction show through
     * getObjectsToSave and getObjectsToDelete.
     */
    public InternalSaveAndDeleteEObjectsRequest(List<EObject> objectsToSave, InternalSaveOptions saveOptions,
        List<EObject> objectsToDelete, InternalRemoveOptions removeOptions, InternalUpdateByRidRequest updateByRidRequest)
    {
        objectsToSave_ = objectsToSave;
        saveOptions_ = saveOptions;
        objectsToDelete_ = objectsToDelete;
        removeOptions_ = removeOptions;
        updateByRidRequest_ = updateByRidRequest;
    }

    public List<EObject> getObjectsToSave() { return objectsToSave_; }
    public InternalSaveOptions getSaveOptions() { return saveOptions_; }
    public List<EObject> getObjectsToDelete() { return objectsToDelete_; }
    public InternalRemoveOptions getRemoveOptions() { return removeOptions_; }
    public InternalUpdateByRidRequest getUpdateByRidRequest() { return updateByRidRequest_; }
}
