package com.ibm.xmeta.util.serialization;

import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * EObjects in the serialized form sent between client and server: one memento (with the
 * mementos of the references the traversal followed) for each object serialized, in order.
 */
public class EObjectSerialization implements Serializable
{
    private static final long serialVersionUID = -3719218702467311580L;

    /**
     * Transient so default serialization skips it; writeObject and readObject carry it through the
     * vector helper instead.
     */
    private transient Vector mementos_;

    public EObjectSerialization(Vector mementos)
    {
        mementos_ = mementos;
    }

    /**
     * @return the EObjectMementos of the objects serialized, in order
     */
    public List getMementos()
    {
        // The stored vector itself is returned, not a copy.
        return mementos_;
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        SerializationUtils.serializeVector(mementos_, s);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        // Must read in the order writeObject writes: default fields first, then the vector.
        s.defaultReadObject();
        mementos_ = SerializationUtils.deserializeVector(s);
    }
}
