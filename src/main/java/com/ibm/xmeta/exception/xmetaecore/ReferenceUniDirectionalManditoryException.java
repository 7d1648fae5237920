/*
 * Reports a reference from a class in one package to a class in another whose lower bound is not
 * zero. The message names as much of the reference, its type and its package as the caller
 * supplied. The reference name and package go to ReferenceException and the type stays in this
 * class. getMessageArgs orders them as name, type, package, and getMessageFormat chooses the
 * template whose placeholders are all non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceUniDirectionalManditoryException extends ReferenceException
{
    private final static long serialVersionUID = 7369455194055221372L;

    /**
     * Type of the offending reference, placeholder {1}. The no-argument, name-only and Throwable
     * constructors leave it null.
     */
    private final String referenceType_;

    public ReferenceUniDirectionalManditoryException()
    {
        referenceType_ = null;
    }

    public ReferenceUniDirectionalManditoryException(String referenceName)
    {
        super(referenceName);
        referenceType_ = null;
    }

    public ReferenceUniDirectionalManditoryException(String referenceName,
                                                     String referenceType)
    {
        super(referenceName);
        referenceType_ = referenceType;
    }
    
    public ReferenceUniDirectionalManditoryException(String referenceName,
                                                       String referenceType,
                                                       String PackageName)
    {
        // The package name is handed to ReferenceException and read back through getPackageName
        // for placeholder {2}.
        super(referenceName, PackageName);
        referenceType_ = referenceType;
    }

    public ReferenceUniDirectionalManditoryException(Throwable cause)
    {
        super(cause);
        referenceType_ = null;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        Object[] args = {getReferenceName(), referenceType_, getPackageName()};
        return args;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        // The branches run from most to least specific, and the first one whose tested entries are
        // all non-null wins. That way each template uses only placeholders known to be filled.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The reference \"{0}\" with Type \"{1}\" in package \"{2}\" has invalid lower bound value. Lower bounds must be zero when a reference is from a class in one package to a class in another package.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message = "The reference \"{0}\" with Type \"{1}\" has invalid lower bound value. Lower bounds must be zero when a reference is from a class in one package to a class in another package.";
        }
        else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The reference with Type \"{1}\" in package \"{2}\" has invalid lower bound value. Lower bounds must be zero when a reference is from a class in one package to a class in another package.";
        }
        else if (getMessageArgs()[0] != null)
        {
            message = "The reference \"{0}\" has invalid lower bound value. Lower bounds must be zero when a reference is from a class in one package to a class in another package.";
        }
        else
        {
            message = "A reference has invalid lower bound value. Lower bounds must be zero when a reference is from a class in one package to a class in another package.";
        }

        return message;
    }
}
