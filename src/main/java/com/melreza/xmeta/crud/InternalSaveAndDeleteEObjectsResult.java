package com.melreza.xmeta.crud;

/**
 * What a save and delete of EObjects in the same process did: the removes, and the updates
 * by rid when the request had any.
 */
public class InternalSaveAndDeleteEObjectsResult
{
    /**
     * The update by rid result can be set only when the request had updates by rid.
     */
    private final InternalRemoveResults removeResults_;
    private final InternalUpdateByRidResult updateByRidResult_;

    public InternalSaveAndDeleteEObjectsResult(InternalRemoveResults removeResults, InternalUpdateByRidResult updateByRidResult)
    {
        removeResults_ = removeResults;
        updateByRidResult_ = updateByRidResult;
    }

    public InternalRemoveResults getRemoveResults() { return removeResults_; }
    public InternalUpdateByRidResult getUpdateByRidResult() { return updateByRidResult_; }
}
