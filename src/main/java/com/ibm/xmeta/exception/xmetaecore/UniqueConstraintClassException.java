/*
 * Reports a unique constraint whose attribute is rejected, and builds a message format whose
 * wording depends on a cause key and on which location details are known. Constructors pass the
 * attribute, class, package and namespace URI to the matching superclass constructors and keep
 * only the cause here. getMessageArgs packs these five values into a fixed-position array.
 * getMessageFormat inspects that array and picks a template whose {n} placeholders refer only to
 * slots it has checked are non-null. The cause selects the invalid-attribute wording, the
 * transient-attribute wording or a generic one.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * If the unique constraint using with an invalid attribute.
 * An invalid attribute is the one that does not have the same name with the class
 * attribute or an existing attribute in the package or not equivalent with String
 * type or a transient attribute.
 * 
 */
public class UniqueConstraintClassException extends AttributeException
{
    private static final long serialVersionUID = -1997924119103167376L;

    /**
     * Cause key, compared case-insensitively with the two constants below; null or any other text
     * falls through to the generic wording. Because the constants are private, callers must pass
     * the matching text themselves, in any letter case.
     */
    private final String cause_;

    /* Cause */
    private static final String INVALIDATTRIBUTE = "invalidattribute";
    private static final String TRANSIENTATTRIBUTE = "transientattribute" ;

    public UniqueConstraintClassException()
    {
        cause_ = null;
    }
    
    public UniqueConstraintClassException(String attributeName)
    {
        super(attributeName);
        cause_ = null;
    }

    /**
     * Sets only the attribute name and the cause; class, package and URI are left to the
     * one-argument superclass constructor.
     */
    public UniqueConstraintClassException(String attributeName, String cause)
    {
        super(attributeName);
        cause_ = cause;
    }

    public UniqueConstraintClassException(String attributeName, String cause, String className)
    {
        super(attributeName, className);
        cause_ = cause;
    }

    public UniqueConstraintClassException(String attributeName, String cause, String className, String PackageName)
    {
        super(attributeName, className, PackageName);
        cause_ = cause;
    }
    
    public UniqueConstraintClassException(String attributeName, String cause, String className, String PackageName, String nsURI)
    {
        super(attributeName, className, PackageName, nsURI);
        cause_ = cause;
    }

    /**
     * Wraps another throwable and sets no cause, so only the generic wording can be chosen.
     */
    public UniqueConstraintClassException(Throwable cause)
    {
        super(cause);
        cause_ = null;
    }

    /**
     * Return the message text args.
     * 
     * @return the message text args.
     */
    protected Object[] getMessageArgs()
    {
        // Slot order is fixed: 0 attribute, 1 cause, 2 class, 3 package, 4 URI. No template
        // references slot 1, because the cause steers the wording instead of being printed. A new
        // array is built on each call.
        Object[] args={getAttributeName(), cause_, getClassName(), getPackageName(), getPackageNsURI()};
        return args; 
    }
    
    /**
     * Get the message format.
     *  
     * @return the message format.
     */
    protected String getMessageFormat()
    {
        // Starts empty, but every ladder below ends in an else that assigns a template, so the
        // empty string is never returned.
        String message = "";
        
        // Each ladder tests the fullest set of details first and then drops one at a time: URI,
        // then package, then class. For example, with attribute "id" and class "Order" present but
        // package null, the third branch is taken and the template names only {0} and {2}. A
        // package known without a class is not printed, because every branch that uses slot 3 also
        // needs slot 2.
        if (cause_ != null && cause_.equalsIgnoreCase(INVALIDATTRIBUTE)) 
        {
            if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message = "The unique constraint on class \"{2}\" in package \"{3}\" with URI \"{4}\" contains an invalid attribute \"{0}\". It is an invalid attribute name or an invalid type which is not equivalent to \"String\".";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message = "The unique constraint on class \"{2}\" in package \"{3}\" contains an invalid attribute \"{0}\". It is an invalid attribute name or an invalid type which is not equivalent to \"String\".";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
            {
                message = "The unique constraint on class \"{2}\" contains an invalid attribute \"{0}\". It is an invalid attribute name or an invalid type which is not equivalent to \"String\".";
            }
            else if (getMessageArgs()[0] != null)
            {
                message = "The unique constraint on a class contains an invalid attribute \"{0}\". It is an invalid attribute name or an invalid type which is not equivalent to \"String\".";
            }
            else
            {
                message = "The unique constraint on class contains an invalid attribute. It is an invalid attribute name or an invalid type which is not equivalent to \"String\".";
            }
        }
        else if (cause_ != null && cause_.equalsIgnoreCase(TRANSIENTATTRIBUTE)) 
        {
            if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message = "The unique constraint on class \"{2}\" in package \"{3}\" with URI \"{4}\" contains an invalid attribute \"{0}\". A unique attribute can not be transient.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message = "The unique constraint on class \"{2}\" in package \"{3}\" contains an invalid attribute \"{0}\". A unique attribute can not be transient.";
            }
            else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
            {
                message = "The unique constraint on class \"{2}\" contains an invalid attribute \"{0}\". A unique attribute can not be transient.";
            }
            else if (getMessageArgs()[0] != null)
            {
                message = "A unique constraint on a class contains an invalid attribute \"{0}\". A unique attribute can not be transient.";
            }
            else
            {
                message = "A unique constraint on class contains an invalid attribute. A unique attribute can not be transient.";
            }
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
        {
            message = "The unique constraint on class \"{2}\" in package \"{3}\" with URI \"{4}\" contains an invalid attribute \"{0}\".";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
        {
            message = "The unique constraint on class \"{2}\" in package \"{3}\" contains an invalid attribute \"{0}\".";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
        {
            message = "The unique constraint on class \"{2}\" contains an invalid attribute \"{0}\".";
        }
        else if (getMessageArgs()[0] != null)
        {
            message = "A unique constraint on a class contains an invalid attribute \"{0}\".";
        }
        else
        {
            message = "A unique constraint on class contains an invalid attribute.";
        }
        return message;
    }
}
