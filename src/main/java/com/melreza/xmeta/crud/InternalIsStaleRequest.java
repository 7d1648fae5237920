/*
 * Collects staleness-check entries and the options that apply to them, for sending in serialized
 * form. Entries are added one at a time, either built from their four values or passed in
 * ready-made. Both fields are transient and are written and read by hand in writeObject and
 * readObject.
 */
package com.melreza.xmeta.crud;

import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

public class InternalIsStaleRequest implements Serializable
{
    private static final long serialVersionUID = -7907424119926535761L;

    /**
     * Stays null until the first entry is added. Callers read it through getRequestEntries, which
     * hides the null behind an empty Vector.
     */
    private transient Vector requestEntries_;
    /**
     * Field initializers do not run when an object is deserialized, so readObject has to assign
     * this field itself.
     */
    private transient InternalIsStaleOptions internalOptions_ = new InternalIsStaleOptions();

    public InternalIsStaleRequest()
    {
        // empty
    }

    public InternalIsStaleRequest(InternalIsStaleOptions internalOptions)
    {
        internalOptions_ = internalOptions;
    }

    public void addRequestEntry(String nsUri, String eClassName, String rid, int lockId)
    {
        InternalIsStaleRequestEntry request = new InternalIsStaleRequestEntry(nsUri, eClassName, rid, lockId);
        addRequestEntry(request);

    }

    public void addRequestEntry(InternalIsStaleRequestEntry request)
    {
        // Creates the Vector lazily, so a request that never gets an entry holds no list.
        if (requestEntries_ == null)
        {
            requestEntries_ = new Vector();
        }
        requestEntries_.add(request);
    }

    /**
     * Returns an empty collection when no entry was ever added. Otherwise it returns the Vector itself, so a
     * caller's changes alter this request.
     */
    public Collection getRequestEntries()
    {
        return (requestEntries_ == null) ? new Vector() : requestEntries_;
    }

    public void setInternalOptions(InternalIsStaleOptions internalOptions)
    {
        internalOptions_ = internalOptions;
    }

    public InternalIsStaleOptions getInternalOptions()
    {
        return internalOptions_;
    }

    /**
     * The order written here, entries first and then options, must match the order readObject
     * reads them back.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException
    {
        s.defaultWriteObject();
        SerializationUtils.serializeVector(requestEntries_, s);
        s.writeObject(internalOptions_);
    }

    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        requestEntries_ = SerializationUtils.deserializeVector(s);
        // The cast fails with ClassCastException if the stream holds a different type at this
        // position.
        this.internalOptions_ = (InternalIsStaleOptions)s.readObject();
    }

}
