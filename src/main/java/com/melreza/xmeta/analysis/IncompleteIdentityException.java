package com.melreza.xmeta.analysis;

import org.eclipse.emf.ecore.EObject;

/**
 * Thrown when the identity of an object cannot be made out from its identity definition.
 */
public class IncompleteIdentityException extends AnalysisServiceOperationException
{
    private static final long serialVersionUID = 1L;

    /**
     * The object whose identity is incomplete; not sent along when the exception is serialized.
     */
    private transient EObject object_;

    /**
     * Only the message goes to the superclass; there is no cause, and the object is kept beside
     * it.
     */
    public IncompleteIdentityException(String message, EObject object)
    {
        super(message);
        object_ = object;
    }

    /**
     * @return the object whose identity is incomplete, or null once the exception was serialized
     */
    public EObject getObject()
    {
        return object_;
    }
}
