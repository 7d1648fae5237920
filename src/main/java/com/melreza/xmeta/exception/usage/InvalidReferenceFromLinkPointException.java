package com.melreza.xmeta.exception.usage;

/**
 * A <code>InvalidReferenceFromLinkPointException</code> exception
 * represents the situation in which an import is rejected because it is
 * determined that link point for an object, which is in the set of
 * objects to be imported, references another object that is not in the
 * set to be imported.
 *
 */
public class InvalidReferenceFromLinkPointException
    extends InvalidParameterException
{


    private static final long serialVersionUID = 8672181754862475316L;

    protected final String linkPointObjectRid_;
    protected final String referencedObjectRid_;
    protected final String referenceName_;

    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  linkPointObjectRid    The RID of the object for which the link
     *                               point was to be set. This object is in
     *                               the set of objects being imported.
     * @param  referencedObjectRid   The RID of the object referenced by the
     *                               link point object. This object is not in
     *                               the set of objects being imported.
     * @param  referenceName         The name of the property or feature that
     *                               contains the RID of the referenced object.
     */
    public InvalidReferenceFromLinkPointException(String linkPointObjectRid,
                                                  String referencedObjectRid,
                                                  String referenceName)
    {
        // This constructor calls no superclass constructor, so the implicit no-argument super
        // constructor runs and no cause is set.
        this.linkPointObjectRid_ = linkPointObjectRid;
        this.referencedObjectRid_ = referencedObjectRid;
        this.referenceName_ = referenceName;
    }
    
    
    /**
     * Constructs an instance of this exception with the specified cause.
     * 
     * @param  linkPointObjectRid    The RID of the object for which the link
     *                               point was to be set. This object is in
     *                               the set of objects being imported.
     * @param  referencedObjectRid   The RID of the object to which the reference is
     *                               being made. This object is not in
     *                               the set of objects being imported.
     * @param  referenceName         The name of the property or feature that
     *                               contains the RID of the referenced object.
     * @param  cause                 The cause of this exception.
     */
    public InvalidReferenceFromLinkPointException(String linkPointObjectRid,
                                                  String referencedObjectRid,
                                                  String referenceName,
                                                  Throwable cause)
    {
        super(cause);
        this.linkPointObjectRid_ = linkPointObjectRid;
        this.referencedObjectRid_ = referencedObjectRid;
        this.referenceName_ = referenceName;
    }
    
    
    /**
     * Placeholder order is {0} link point object, {1} reference name, {2} referenced object,
     * unlike the constructor's parameter order.
     */
    protected String getMessageFormat()
    {
        return "Link point for object {0} has a reference of type {1} to " +
                       "object {2}, which is not present in the import data.";
    }
    

    protected Object[] getMessageArgs()
    {
        // The reference name must stay second and the referenced RID third to match the format
        // placeholders.
        Object[] args = { this.linkPointObjectRid_,
                          this.referenceName_,
                          this.referencedObjectRid_ };
        return args;
    }


    /**
     * Returns the RID of the object for which the link point was not set.
     * 
     * @return  The RID of the object for which the link point was not set.
     */
    public String getLinkPointObjectRid()
    {
        return this.linkPointObjectRid_;
    }
    
    
    /**
     * Returns the RID of the object referenced by the link point.
     * 
     * @return  The RID of the object referenced by the link point.
     */
    public String getReferencedObjectRid()
    {
        return this.referencedObjectRid_;
    }
    
    
    /**
     * Returns the name of the property containing the RID of the
     * object referenced by the link point.
     * 
     * @return  The name of the property containing the RID of the
     *          object referenced by the link point.
     */
    public String getReferenceName()
    {
        return this.referenceName_;
    }
    
}
