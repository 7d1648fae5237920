package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.util.serialization.SerializationUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * A referencevalue memento.
 */
public class EReferenceValueMemento implements Serializable
{
    /**
     * Standard value for Serializable classes.
     */
    private static final long serialVersionUID = 2443707341121623262L;

    /**
     * Transient EObjectMemento for an EReference if the 
     * EReference isn't a multi-value.
     */
    private transient EObjectMemento referenceValue_ = null;
    
    /**
     * Transient list of EObjectMemento for an EReference if 
     * the EReference is multi-value.
     */
    private transient Vector referenceValues_ = null;

    /**
     * Return the EObjectMemento for an EReference if the 
     * EReference isn't a multi-value.
     * 
     * @return The EObjectMemento for an EReference if the 
     * EReference isn't a multi-value or null.
     */
    public EObjectMemento getReferenceValue()
    {
        return referenceValue_;
    }
    
    /**
     * Return the list of EObjectMemento for an EReference if 
     * the EReference is multi-value.
     * 
     * @return The list of EObjectMemento for an EReference if 
     * the EReference is multi-value or null.
     */
    public Vector getReferenceValues()
    {
        return referenceValues_;
    }

    /**
     * Set the EObjectMemento for an EReference if the 
     * EReference isn't a multi-value.
     * 
     * @param referenceValue The EObjectMemento for an 
     * EReference if the EReference isn't a multi-value or null.
     */
    public void setReferenceValue(EObjectMemento referenceValue)
    {
        referenceValue_ = referenceValue;
    }
    
    /**
     * Set the list of EObjectMemento for an EReference if 
     * the EReference is multi-value.
     * 
     * @param referenceValues The list of EObjectMemento for 
     * an EReference if the EReference is multi-value or null.
     */
    public void setReferenceValues(Vector referenceValues)
    {
        referenceValues_ = referenceValues;
    }

    /**
     * Serialize the memento.
     * 
     * @param stream A stream to serialize to.
     * @exception java.io.IOException Thrown from OutputStream methods.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // Both fields are transient, so the default pass writes nothing for them and they are
        // written explicitly after it. readObject must read them back in this same order.
        stream.defaultWriteObject();
        
        stream.writeObject(referenceValue_);
        SerializationUtils.serializeVector(referenceValues_, stream);
    }

    /**
     * Deserialize the memento.
     * 
     * @param stream A stream to deserialize from.
     * @exception java.io.IOException Thrown from InputStream methods.
     * @exception ClassNotFoundException Thrown from InputStream methods.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
        
        referenceValue_ = (EObjectMemento)stream.readObject();
        // Reads mirror writeObject: the single value first, then the vector. A null written on
        // either side comes back as null.
        referenceValues_ = SerializationUtils.deserializeVector(stream);
    }
}
