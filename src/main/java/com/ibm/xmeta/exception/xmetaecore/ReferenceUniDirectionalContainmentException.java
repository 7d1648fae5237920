/*
 * Describes a unidirectional containment reference that crosses packages. The message names as
 * much of the reference name, reference type and package name as the caller supplied. The
 * constructors hand the name and package to ReferenceException and keep the type here.
 * getMessageArgs puts the three values in a fixed order, and getMessageFormat picks the template
 * whose placeholders are all non-null in that array.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceUniDirectionalContainmentException extends ReferenceException
{
    private final static long serialVersionUID = -174858359239241061L;

    /**
     * Reference type, shown as placeholder {1}. Every constructor that takes no type leaves it
     * null, which steers getMessageFormat to a template without it.
     */
    private final String referenceType_;

    public ReferenceUniDirectionalContainmentException()
    {
        referenceType_ = null;
    }

    public ReferenceUniDirectionalContainmentException(String referenceName)
    {
        super(referenceName);
        referenceType_ = null;
    }

    public ReferenceUniDirectionalContainmentException(String referenceName,
                                                       String referenceType)
    {
        super(referenceName);
        referenceType_ = referenceType;
    }
    
    public ReferenceUniDirectionalContainmentException(String referenceName,
                                                       String referenceType,
                                                       String PackageName)
    {
        super(referenceName, PackageName);
        referenceType_ = referenceType;
    }

    public ReferenceUniDirectionalContainmentException(Throwable cause)
    {
        super(cause);
        referenceType_ = null;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // A fresh array is built on every call, so each repeated call in getMessageFormat reads
        // the same values. The order 0 name, 1 type, 2 package must match the placeholder numbers
        // in the templates.
        Object[] args = {getReferenceName(), referenceType_, getPackageName()};
        return args;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The unidirectional containment reference \"{0}\" with Type \"{1}\" in package \"{2}\" cross packages.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message = "The unidirectional containment  reference \"{0}\" with Type \"{1}\" cross packages.";
        }
        else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The unidirectional containment reference with Type \"{1}\" in package \"{2}\" cross packages.";
        }
        else if (getMessageArgs()[0] != null)
        {
            message = "The unidirectional containment reference \"{0}\" cross packages.";
        }
        else
        {
            message = "A unidirectional containment reference cross packages.";
        }

        return message;
    }
}
