/*
 * A batch of synchronize entries plus their for-update options, serialized with default Java
 * serialization. The entries can be given at construction, added one by one, or changed through
 * the returned Vector.
 */
package com.melreza.xmeta.crud;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

public class InternalSynchronizeRequest implements Serializable
{
    private static final long serialVersionUID = -7756633064621981094L;
    
    private Vector synchronizeRequestEntries_ = new Vector();
    private InternalSynchronizeOptions internalOptions_ = new InternalSynchronizeOptions();

    public InternalSynchronizeRequest()
    {
        // empty
    }

    /**
     * Leaves the entry list empty. No constructor takes both entries and options, so use
     * setInternalOptions after the collection constructor.
     */
    public InternalSynchronizeRequest(InternalSynchronizeOptions internalOptions)
    {
        internalOptions_ = internalOptions;
    }

    public InternalSynchronizeRequest(Collection entries)
    {
        // The entries are copied into this request's own Vector, so later changes to the given
        // collection are not seen. A null collection throws NullPointerException.
        synchronizeRequestEntries_.addAll(entries);
    }

    public void addInternalSynchronizeRequestEntry(InternalSynchronizeRequestEntry entry)
    {
        synchronizeRequestEntries_.add(entry);
    }

    public Vector getSynchronizeRequestEntries()
    {
        // Returns the live Vector. Elements are not type-checked, so anything added here is kept.
        return synchronizeRequestEntries_;
    }

    public void setInternalOptions(InternalSynchronizeOptions internalOptions)
    {
        internalOptions_ = internalOptions;
    }

    public InternalSynchronizeOptions getInternalOptions()
    {
        return internalOptions_;
    }

}
