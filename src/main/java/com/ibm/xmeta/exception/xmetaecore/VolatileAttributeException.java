/*
 * Reports a volatile attribute in a model and picks a message format from the inherited message
 * arguments, using the most detailed sentence the available values allow. The constructors only
 * forward the attribute, class, package and namespace URI to the matching superclass constructors,
 * and the class keeps no state of its own.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * The exception is thrown when a volatile attribute is found in the model
 * but volatile attributes are not supported by xmeta repository.
 * 
 */
public class VolatileAttributeException extends AttributeException
{
    private static final long serialVersionUID = -3462901595178726484L;

    public VolatileAttributeException()
    {
    }

    public VolatileAttributeException(String attributeName)
    {
        super(attributeName);
    }

    public VolatileAttributeException(String attributeName, String className)
    {
        super(attributeName, className);
    }

    public VolatileAttributeException(String attributeName, String className, String PackageName)
    {
        super(attributeName, className, PackageName);
    }
    
    public VolatileAttributeException(String attributeName, String className, String PackageName, String nsURI)
    {
        super(attributeName, className, PackageName, nsURI);
    }

    public VolatileAttributeException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Get the message format.
     *  
     * @return the message format.
     */
    protected String getMessageFormat()
    {
        String message;
        
        // The checks assume the inherited arguments hold attribute, class, package and URI in
        // slots 0 to 3, as the templates use them. Each step drops the last slot, so a package
        // without a class is never shown: with slots 0 and 2 set but slot 1 null, the
        // attribute-only sentence is chosen.
        if (getMessageArgs()[0] != null  && getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
        {
            message = "Volatile attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\". Volatile attributes are not supported by the xmeta repository.";    
        }             
        else if (getMessageArgs()[0] != null  && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "Volatile attribute \"{0}\" found in the class \"{1}\" in package \"{2}\". Volatile attributes are not supported by the xmeta repository.";    
        } 
        else if (getMessageArgs()[0] != null  && getMessageArgs()[1] != null)
        {
            message = "Volatile attribute \"{0}\" found in the class \"{1}\". Volatile attributes are not supported by the xmeta repository.";    
        } 
        else if (getMessageArgs()[0] != null)
        {
            message = "Volatile attribute \"{0}\" found. Volatile attributes are not supported by the xmeta repository.";
        }
        else
        {
            // Used whenever slot 0 is null, whatever the other slots hold.
            message = "A volatile attribute is found and volatile attributes are not supported by the xmeta repository.";
        }
        return message;
    }
}
