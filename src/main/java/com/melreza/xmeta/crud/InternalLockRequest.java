package com.melreza.xmeta.crud;

import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * A lock of objects sent to the server: the objects to lock, and the contained objects whose
 * staleness is checked before the lock is granted, each with the lock id the client holds.
 */
public class InternalLockRequest implements Serializable
{
    /**
     * Must stay the same on client and server, or reading the request fails.
     */
    private static final long serialVersionUID = 4710529838416520872L;

    /**
     * Deserialization skips these initializers, so readObject must assign both vectors. The
     * getters return these live vectors, not copies.
     */
    private transient Vector lockEntries_ = new Vector();
    private transient Vector stalenessCheckEntries_ = new Vector();

    public void addLockEntry(InternalIsStaleRequestEntry entry)
    {
        lockEntries_.add(entry);
    }

    public void addStalenessCheckEntry(InternalIsStaleRequestEntry entry)
    {
        stalenessCheckEntries_.add(entry);
    }

    /**
     * @return the InternalIsStaleRequestEntry of each object to lock
     */
    public Collection getLockEntries()
    {
        return lockEntries_;
    }

    /**
     * @return the InternalIsStaleRequestEntry of each contained object to check for staleness
     */
    public Collection getStalenessCheckEntries()
    {
        return stalenessCheckEntries_;
    }

    /**
     * Lock entries are written first and staleness check entries second, and readObject reads them
     * back in the same order.
     */
    private void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        SerializationUtils.serializeVector(lockEntries_, s);
        SerializationUtils.serializeVector(stalenessCheckEntries_, s);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        lockEntries_ = SerializationUtils.deserializeVector(s);
        stalenessCheckEntries_ = SerializationUtils.deserializeVector(s);
    }
}
