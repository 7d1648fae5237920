package com.melreza.xmeta.exception.usage;

import org.eclipse.emf.ecore.EObject;

/**
 * An <code>ObjectTrackedException</code> exception
 * represents the situation in which an operation was rejected because
 * the caller was attempting to track an object instance as being created
 * in the current transaction, but the object is already being tracked
 * as being created by the current Results instance.
 *
 */
public class ObjectTrackedException
    extends InvalidParameterException
{


    private static final long serialVersionUID = 2999061262564904737L;

    private final EObject objectTracked_;
    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  objectTracked  The tracked object.
     * @param  messageFormat  The main body of the message to use with this
     *                        exception.
     */
    public ObjectTrackedException(EObject objectTracked,
                                  String  messageFormat)
    {
        // The text is passed to the superclass as its message; no message format override is
        // defined in this class.
        super(messageFormat);
        this.objectTracked_ = objectTracked;
    }


    /**
     * Returns the tracked object. This is the object given as the
     * input parameter that has been previously tracked by the current
     * instance of Results.
     * 
     * @return The tracked object.
     */
    public EObject getObjectTracked()
    {
        return this.objectTracked_;
    }
    
    
}
