/*
 * Usage error raised when an object references another object tracked by a different change
 * tracker. It keeps both objects, the reference name and both trackers. Its message is built from
 * a format with three placeholders, filled with the referencing object, the referenced object and
 * the reference name.
 */
package com.melreza.xmeta.exception.usage;

import org.eclipse.emf.ecore.EObject;

/**
 * Thrown when an object references another object that is tracked by a
 * different change tracker.
 */
public class DifferentChangeTrackersException
    extends InvalidParameterException
{
    private static final long serialVersionUID = 6029316547182530141L;

    private final EObject referencedObject_;
    private final EObject referencingObject_;
    private final String  referenceName_;
    /**
     * Both trackers are transient, so they are not serialized, and after deserialization their
     * getters return null; the objects and the reference name are still serialized.
     */
    private transient final Object referencingChangeTracker_;
    private transient final Object referencedChangeTracker_;

    /**
     * The implicit no-argument superclass constructor is used, so no message string is passed; the
     * text is built from the format and arguments below.
     */
    public DifferentChangeTrackersException(EObject referencedObject,
                                            EObject referencingObject,
                                            String  referenceName,
                                            Object  referencingChangeTracker,
                                            Object  referencedChangeTracker)
    {
        this.referencedObject_ = referencedObject;
        this.referencingObject_ = referencingObject;
        this.referenceName_ = referenceName;
        this.referencingChangeTracker_ = referencingChangeTracker;
        this.referencedChangeTracker_ = referencedChangeTracker;
    }

    public EObject getReferencedObject()
    {
        return this.referencedObject_;
    }

    public EObject getReferencingObject()
    {
        return this.referencingObject_;
    }

    public String getReferenceName()
    {
        return this.referenceName_;
    }

    public Object getReferencingChangeTracker()
    {
        return this.referencingChangeTracker_;
    }

    public Object getReferencedChangeTracker()
    {
        return this.referencedChangeTracker_;
    }

    protected String getMessageFormat()
    {
        return "The object {0} references the object {1} through \"{2}\", but the two objects are tracked by different change trackers";
    }

    protected Object[] getMessageArgs()
    {
        // The order must match the placeholders: a folder A that references B through "owner"
        // fills {0} with A, {1} with B and {2} with owner.
        Object[] args = { this.referencingObject_, this.referencedObject_, this.referenceName_ };
        return args;
    }
}
