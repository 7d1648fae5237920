/*
 * Holds one save and delete in either of two forms: vectors of mementos, or EObjectSerialization
 * values. Each public constructor fills one form and passes null for the other through the private
 * constructor. A request built by the memento constructor therefore returns null from the
 * serialized getters, and the reverse. The update by rid request and both option objects are
 * shared by the two forms.
 */
package com.melreza.xmeta.crud;

import com.ibm.xmeta.util.serialization.EObjectSerialization;

import java.io.Serializable;
import java.util.Vector;

/**
 * A save and delete sent to the server in one call: the objects to save and to delete
 * (as mementos or in serialized form), the updates by rid, and the options.
 */
public class InternalSaveAndDeleteRequest implements Serializable
{
    private static final long serialVersionUID = 5418826377090253129L;

    /**
     * These raw Vectors are written by default Java serialization along with the request, so every
     * element put in them must itself be serializable or writing the request fails.
     */
    private final Vector mementosToSave_;
    private final Vector mementosToDelete_;
    private final EObjectSerialization serializedToSave_;
    private final EObjectSerialization serializedToDelete_;
    private final InternalUpdateByRidRequest updateByRidRequest_;
    private final InternalSaveOptions saveOptions_;
    private final InternalRemoveOptions removeOptions_;

    /**
     * Memento form: getSerializedToSave and getSerializedToDelete return null for a request built
     * here.
     */
    public InternalSaveAndDeleteRequest(Vector mementosToSave, Vector mementosToDelete,
        InternalUpdateByRidRequest updateByRidRequest, InternalSaveOptions saveOptions, InternalRemoveOptions removeOptions)
    {
        this(mementosToSave, mementosToDelete, null, null, updateByRidRequest, saveOptions, removeOptions);
    }

    /**
     * Serialized form: getMementosToSave and getMementosToDelete return null for a request built
     * here.
     */
    public InternalSaveAndDeleteRequest(EObjectSerialization serializedToSave, EObjectSerialization serializedToDelete,
        InternalUpdateByRidRequest updateByRidRequest, InternalSaveOptions saveOptions, InternalRemoveOptions removeOptions)
    {
        this(null, null, serializedToSave, serializedToDelete, updateByRidRequest, saveOptions, removeOptions);
    }

    /**
     * The only place fields are assigned, so both public forms set the same seven fields in the
     * same way.
     */
    private InternalSaveAndDeleteRequest(Vector mementosToSave, Vector mementosToDelete,
        EObjectSerialization serializedToSave, EObjectSerialization serializedToDelete,
        InternalUpdateByRidRequest updateByRidRequest, InternalSaveOptions saveOptions, InternalRemoveOptions removeOptions)
    {
        mementosToSave_ = mementosToSave;
        mementosToDelete_ = mementosToDelete;
        serializedToSave_ = serializedToSave;
        serializedToDelete_ = serializedToDelete;
        updateByRidRequest_ = updateByRidRequest;
        saveOptions_ = saveOptions;
        removeOptions_ = removeOptions;
    }

    public Vector getMementosToSave() { return mementosToSave_; }
    public Vector getMementosToDelete() { return mementosToDelete_; }
    public EObjectSerialization getSerializedToSave() { return serializedToSave_; }
    public EObjectSerialization getSerializedToDelete() { return serializedToDelete_; }
    public InternalUpdateByRidRequest getUpdateByRidRequest() { return updateByRidRequest_; }
    public InternalSaveOptions getSaveOptions() { return saveOptions_; }
    public InternalRemoveOptions getRemoveOptions() { return removeOptions_; }
}
