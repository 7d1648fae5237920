package com.melreza.xmeta.exception.usage;

import org.eclipse.emf.ecore.EObject;

/**
 * An <code>ObjectNotTrackedException</code> exception
 * represents the situation in which an operation referenced an object
 * that has not been previously tracked as being created during the current
 * transaction or recovered from the current state of the result set
 * managed by the Results instance.
 *
 */
public class ObjectNotTrackedException
    extends InvalidParameterException
{


    private static final long serialVersionUID = -2522543736966461991L;

    private final EObject objectNotTracked_;
    private final EObject sourceObject_;
    private final String  referenceName_;
    
    
    /**
     * Constructs an instance of this exception with details about the untracked
     * object and the untracked reference.
     * 
     * @param  objectNotTracked  The untracked object.
     * @param  sourceObject      The source object, if any, in which the untracked
     *                           object was expected to be contained.
     * @param  referenceName     The name of a reference from the source object to
     *                           the untracked target object.
     */
    public ObjectNotTrackedException(EObject objectNotTracked,
                                     EObject sourceObject,
                                     String  referenceName)
    {
        // This constructor calls no superclass constructor, so the implicit no-argument super
        // constructor runs. The source object and reference name may be null when there is no
        // source.
        this.objectNotTracked_ = objectNotTracked;
        this.sourceObject_ = sourceObject;
        this.referenceName_ = referenceName;
    }


    /**
     * Returns the untracked object. This is the object given as the
     * input parameter that is not being tracked by the current instance
     * of Results.
     * 
     * @return The untracked object.
     */
    public EObject getObjectNotTracked()
    {
        return this.objectNotTracked_;
    }


    /**
     * Returns the source object of the untracked object. This is an object
     * that contains a reference to the untracked object.
     * 
     * @return The source object 
     */
    public EObject getSourceObject()
    {
        return this.sourceObject_;
    }


    /**
     * Returns the name of the reference referenced on the untracked object
     * from the referring source object.
     * 
     * @return The name of the reference referenced on the untracked object.
     */
    public String getReferenceName()
    {
        return this.referenceName_;
    }
    
    
}
