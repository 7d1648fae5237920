/*
 * One staleness-check item: a package namespace URI, a class name, a rid and a lock id. The object
 * is set only by its constructor and read through getters. All four fields are transient and are
 * streamed by hand, in a fixed order that writeObject and readObject share.
 */
package com.melreza.xmeta.crud;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class InternalIsStaleRequestEntry implements Serializable
{
    private static final long serialVersionUID = 2498527041286846060L;

    /**
     * These fields are transient so that the custom writeObject controls their encoding. The
     * default mechanism writes nothing for them.
     */
    private transient String ePkgNsUri_;
    private transient String eClassName_;
    private transient String rid_;
    private transient int lockId_;

    public InternalIsStaleRequestEntry(String ePkgNsUri, String eClassName, String rid, int lockId)
    {
        ePkgNsUri_ = ePkgNsUri;
        eClassName_ = eClassName;
        rid_ = rid;
        lockId_ = lockId;
    }

    public String getRid()
    {
        return rid_;
    }

    public int getLockId()
    {
        return lockId_;
    }

    public String getEPackageNsUri()
    {
        return ePkgNsUri_;
    }

    public String getEClassName()
    {
        return eClassName_;
    }

    private void writeObject(ObjectOutputStream s)
            throws IOException
    {
        s.defaultWriteObject();
        // Write order is namespace URI, class name, rid, then lock id. readObject must read them
        // in exactly this sequence.
        s.writeObject(ePkgNsUri_);
        s.writeObject(eClassName_);
        s.writeObject(rid_);
        s.writeInt(lockId_);
    }

    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        ePkgNsUri_ = (String) s.readObject();
        eClassName_ = (String) s.readObject();
        rid_ = (String) s.readObject();
        // The lock id is read with readInt, matching the writeInt in writeObject, not as an
        // object.
        lockId_ = s.readInt();
    }


}
