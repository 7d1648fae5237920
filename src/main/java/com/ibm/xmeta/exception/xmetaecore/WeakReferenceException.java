/*
 * Reports misuse of the weak-reference stereotype on an association end and chooses a message
 * format from a cause key and the details available. Constructors forward the reference name,
 * package and namespace URI to the matching ReferenceException constructors and keep the cause
 * here. getMessageFormat reads the inherited message arguments and expects the end name, package
 * and URI in slots 0 to 2. The cause picks one of three specific wordings (lower bound,
 * unidirectional containment or both ends) or a generic one.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * The exception is thrown for the problems of the assiociation ends which has the
 * stereotype of weak reference.
 * 
 * <ul>
 * <li> The lower bound values for a weak reference association end is not zero. </li>
 * <li> The weak reference is used on the unidirectional containment reference.</li>
 * <li> The weak reference is used for both way directions of the association.</li>
 * </ul>
 * 
 */
public class WeakReferenceException extends ReferenceException
{
    private static final long serialVersionUID = 510795294602349162L;

    /**
     * Case-insensitive key matched against the private constants below. Null or unknown text gives
     * the generic wording, so callers must pass the exact text of a key, in any letter case.
     */
    private final String cause_;
    
    /* Cause */    
    private static final String LOWERBOUNDNOTZERO = "lowerboundnotzero";
    private static final String UNICONTAINMENT = "unicontainment";
    private static final String BOTHENDS = "bothends";
    
    
    public WeakReferenceException()
    {
        cause_ = null;
    }

    public WeakReferenceException(String referenceName)
    {
        super(referenceName);
        cause_ = null;
    }
    
    /**
     * No class name is accepted; the constructors carry only a reference name, package and URI, so
     * no template names a class.
     */
    public WeakReferenceException(String referenceName, String cause)
    {
        super(referenceName);
        cause_ = cause;
    }

    public WeakReferenceException(String referenceName, String cause, String PackageName)
    {
        super(referenceName, PackageName);
        cause_ = cause;
    }

    public WeakReferenceException(String referenceName, String cause, String PackageName, String nsURI)
    {
        super(referenceName, PackageName, nsURI);
        cause_ = cause;
    }

    /**
     * Wrapping another throwable leaves the cause null, so the generic chain is used.
     */
    public WeakReferenceException(Throwable cause)
    {
        super(cause);
        cause_ = null;
    }

    /**
     * Get the message format.
     *  
     * @return the message format.
     */
    protected String getMessageFormat()
    {
        // Starts empty, but every branch assigns a template, so a non-empty format is always
        // returned.
        String message = "";
    
        // In each cause ladder, the URI is printed only together with the package, and the package
        // only together with the end name. For example, end "owner" with a package set but a null
        // URI takes the second branch, while a URI without a package falls to the name-only
        // sentence.
        if(cause_ != null && cause_.equalsIgnoreCase(LOWERBOUNDNOTZERO))
        {
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message="The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid lower bound value. Lower bounds must be zero for weak references.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)     
            {
                message="The association end \"{0}\" in package \"{1}\" has invalid lower bound value. Lower bounds must be zero for weak references.";
            }
            else if (getMessageArgs()[0] != null)
            { 
                message="The association end \"{0}\" has invalid lower bound value. Lower bounds must be zero for weak references.";
            }
            else
            {
                message="An association end has invalid lower bound value. Lower bounds must be zero for weak references.";
            }
        }
        else if(cause_ != null && cause_.equalsIgnoreCase(UNICONTAINMENT))
        {
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message="The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has an invalid weak reference. 'weakReference' is not supported for unidirectional containment references.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)     
            {
                message="The association end \"{0}\" in package \"{1}\" has an invalid weak reference. 'weakReference' is not supported for unidirectional containment references.";
            }
            else if (getMessageArgs()[0] != null)
            { 
                message="The association end \"{0}\" has an invalid weak reference. 'weakReference' is not supported for unidirectional containment references.";
            }
            else
            {
                message="An association end has an invalidweak reference. 'weakReference' is not supported for unidirectional containment references.";
            }
        }
        else if(cause_ != null && cause_.equalsIgnoreCase(BOTHENDS))
        {
            if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                // The wording covers both ends, although the arguments describe only the one end
                // in slot 0.
                message="The association end \"{0}\" in package \"{1}\" with URI \"{2}\" and its opposite both have the weakReference. Only one end may use this stereotype.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)     
            {
                message="The association end \"{0}\" in package \"{1}\" and its opposite both have the weakReference. Only one end may use this stereotype.";
            }
            else if (getMessageArgs()[0] != null)
            { 
                message="The association end \"{0}\" and its opposite both have the weakReference. Only one end may use this stereotype.";
            }
            else
            {
                // With slot 0 null, the sentence names no end, whatever slots 1 and 2 hold.
                message="An association end and its opposite both have the weakReference. Only one end may use this stereotype.";
            }
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            // Generic ladder, reached when the cause is null or matches no key; it reports invalid
            // use without saying which rule was broken.
            message="The association end \"{0}\" in package \"{1}\" with URI \"{2}\" has invalid use of weakReference.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)     
        {
            message="The association end \"{0}\" in package \"{1}\" has invalid use of weakReference.";
        }
        else if (getMessageArgs()[0] != null)
        { 
            message="The association end \"{0}\" has invalid use of weakReference.";
        }
        else
        {
            message="An association end has invalid use of weakReference.";
        }
        return message;
    }
}
