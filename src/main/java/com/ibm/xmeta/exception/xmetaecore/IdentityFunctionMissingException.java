package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that computed values for identity definitions are not
 * merged completely.
 * 
 */
public class IdentityFunctionMissingException extends IdentityException
{
    private static final long serialVersionUID = 6397460207982738428L;
    private final String identityDefSet_;
        
    /**
     * Creates the Identity Functions missing exception.
     */
    public IdentityFunctionMissingException()
    {
        super();
        identityDefSet_ = null;
    }
    
    /**
     * Creates the Identity Functions missing exception with the given
     * Identity defs file.
     * @param identityDefSet The Identity Def value
     */
    public IdentityFunctionMissingException(final String identityDefSet)
    {
        // Unlike the two-argument form, no package name reaches the parent here, so args[1] stays
        // null and the package clause is dropped.
        super();
        identityDefSet_ = identityDefSet;
    }
    
    /**
     * Creates the Identity Functions missing exception with the given
     * Identity defs file and the package name.
     * 
     * @param identityDefSet The Identity Def value
     * @param ePackageName The name of the package where the violation has occurred.
     */
    public IdentityFunctionMissingException(final String identityDefSet, final String ePackageName)
    {
        super (ePackageName);
        identityDefSet_ = identityDefSet;
    }
    
    /**
     * Returns the message arguments for the Identity Functions missing exception.
     * 
     * @return The message arguments for the Identity Functions missing exception.
     */
    @Override
    protected Object[] getMessageArgs() 
    { 
        // The slot order is {0} identity def value, {1} package name, and it must match the
        // placeholders in getMessageFormat.
        final Object[] args = new Object[2];
        args[0] = identityDefSet_;
        args[1] = getPackageName();
        return args; 
    }    

    /**
     * Returns the descriptive message format for the Identity Function missing exception.
     * 
     * @return The descriptive message format for the Identity Function missing exception.
     */
    @Override
    protected String getMessageFormat()
    {
    	String message;
        // Pick the right message for this case--include package name if available
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message="ComputedValues are not merged completely for \"{0}\" while processing package \"{1}\" for XMetaIdentity definitions.";
        }
        else if (getMessageArgs()[0] != null)
        {
            message="ComputedValues are not merged completely for \"{0}\".";
        }
        else
        {
            message="ComputedValues are not merged completely.";
        }
        return message; 
    }    
}
