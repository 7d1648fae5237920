package com.melreza.xmeta.exception.runtime;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An <code>ObjectInDeleteSetException</code> represents the runtime exception
 * generated when a method is invoked that modifies the value of a feature for an
 * <code>Object</code> instance that is in the process of being deleted.
 * In other words, the object is listed in the set of deleted objects from 
 * which a <code>ResultsManager</code> is maintained. An attempt was made to
 * modify that object.
 *
 */
public class ObjectInDeleteSetException extends UnsupportedOperationException
{


    private static final long serialVersionUID = -6410327670206395823L;

    private final EObject eObject_;
    private final EStructuralFeature feature_;
    private final Object value_;

    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  eObject  The object that a feature operation was attempted on.
     */
    public ObjectInDeleteSetException(EObject eObject)
    {
        // The object is held as given; a null is kept and returned from getObject.
        this.eObject_ = eObject;
        this.feature_ = null;
        this.value_ = null;
    }

    /**
     * Constructs an instance of this exception.
     * 
     * @param  eObject  The object that a feature operation was attempted on.
     * @param  feature  The feature the operation was attempted on; may be null.
     * @param  value    The value the operation tried to set or add; may be null.
     */
    public ObjectInDeleteSetException(EObject eObject, EStructuralFeature feature, Object value)
    {
        this.eObject_ = eObject;
        this.feature_ = feature;
        this.value_ = value;
    }

    public EStructuralFeature getFeature()
    {
        return this.feature_;
    }

    public Object getValue()
    {
        return this.value_;
    }


    /**
     * Returns the object that a feature operation was attempted on.
     * 
     * @return  The object that a feature operation was attempted on.
     */
    public EObject getObject()
    {
        // Returns the same instance passed to the constructor, not a copy.
        return this.eObject_;
    }

}
