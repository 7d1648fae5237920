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

    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  eObject  The object that a feature operation was attempted on.
     */
    public ObjectInDeleteSetException(EObject eObject)
    {
        // The object is held as given; a null is kept and returned from getObject.
        this.eObject_ = eObject;
    }


    /**
     * Constructs an instance of this exception for a feature operation on the object.
     *
     * @param  eObject  The object that a feature operation was attempted on.
     * @param  feature  The feature operated on, or null.
     * @param  value    The value given, or null.
     */
    public ObjectInDeleteSetException(EObject eObject, EStructuralFeature feature, Object value)
    {
        super(eObject + (feature == null ? "" : "." + feature.getName() + " = " + value) + " is marked for deletion");
        this.eObject_ = eObject;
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
