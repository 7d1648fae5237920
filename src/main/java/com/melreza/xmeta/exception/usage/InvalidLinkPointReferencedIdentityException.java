package com.melreza.xmeta.exception.usage;

/**
 * A <code>InvalidLinkPointReferencedIdentityException</code> exception
 * represents the situation in which an import is rejected because it is
 * determined that the identity of an object involved in a link point
 * involves another object that is not in the set to be imported.
 *
 */
public class InvalidLinkPointReferencedIdentityException
    extends InvalidParameterException
{


    private static final long serialVersionUID = 7351607270641524042L;

    protected final String linkPointObjectRid_;
    protected final String referencedObjectRid_;
    protected final String referenceName_;

    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  linkPointObjectRid    The RID of the object for which the link
     *                               point was to be set. This object is not
     *                               in the set of objects being imported.
     * @param  referencedObjectRid   The RID of the object referenced by the
     *                               identity of the object for which the link
     *                               point was to be set. This object is
     *                               not in the set of objects being imported.
     * @param  referenceName         The name of the property or feature that
     *                               contains the RID of the referenced object.
     */
    public InvalidLinkPointReferencedIdentityException(String linkPointObjectRid,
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
     * @param  linkPointObjectRid      The RID of the object for which the link
     *                                 point was to be set. This object is not
     *                                 in the set of objects being imported.
     * @param  referencedObjectRid     The RID of the object referenced by the
     *                                 identity of the object for which the link
     *                                 point was to be set. This object is not
     *                                 in the set of objects being imported.
     * @param  referenceName           The name of the property or feature that
     *                                 contains the RID of the referenced object.
     * @param  cause                   The cause of this exception.
     */
    public InvalidLinkPointReferencedIdentityException(String linkPointObjectRid,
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
     * Placeholder order is {0} link point object, {1} reference name, {2} referenced object; this
     * differs from the constructor's parameter order.
     */
    protected String getMessageFormat()
    {
        return "The identity of link point for object {0} involves its {1} " +
                      "reference to object {2}, which is not present in the import data.";
    }
    

    protected Object[] getMessageArgs()
    {
        // The order here must follow the placeholders, not the fields: the reference name goes
        // second and the referenced RID goes third. Swapping them would print the RID where the
        // reference name belongs.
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
     * Returns the RID of the object referenced by the identity of the
     * object for which the link point was not set.
     * 
     * @return  The RID of the object referenced by the identity of the
     *          object for which the link point was not set.
     */
    public String getReferencedObjectRid()
    {
        return this.referencedObjectRid_;
    }
    
    
    /**
     * Returns the name of the property or feature that contains the
     * RID of the object referenced by the identity of the object for
     * which the link point was not set.
     * 
     * @return  The name of the property or feature that contains the
     *          RID of the object referenced by the identity of the object
     *          for which the link point was not set.
     */
    public String getReferenceName()
    {
        return this.referenceName_;
    }
    
}
