package com.melreza.xmeta.exception.runtime;

import org.eclipse.emf.ecore.EObject;

/**
 * An <code>ObjectIsImmutableException</code> represents the runtime exception
 * generated when a method is invoked that modifies the value of a feature for an
 * <code>Object</code> instance that has been designated as immutable.
 *
 */
public class ObjectIsImmutableException extends UnsupportedOperationException
{


    private static final long serialVersionUID = 3318728712935189852L;

    private final EObject eObject_;

    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  eObject  The object that a feature operation was attempted on.
     */
    public ObjectIsImmutableException(EObject eObject)
    {
        // The object is held as given; a null is kept and returned from getObject.
        this.eObject_ = eObject;
    }


    /**
     * Returns the object that a feature operation was attempted on.
     * 
     * @return  The object that a feature operation was attempted on.
     */
    public EObject getObject()
    {
        return this.eObject_;
    }

}
