package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that multiple mandatory Containments exist in a class.
 * 
 */
public class MultipleMandatoryContainmentsException extends ClassException
{
	private static final long serialVersionUID = 1218148916237971238L;
	private final String containmentRefs_;
    
    /**
     * Creates the multiple mandatory Containment exception.
     */
    public MultipleMandatoryContainmentsException()
    {
        super();
        containmentRefs_ = null;
    }
    
	/**
	 * Creates the multiple mandatory Containment exception with the given name
	 * of the class.
	 * 
	 * 
	 * @param className
	 *            The name of the class.
	 */
    public MultipleMandatoryContainmentsException(final String className)
    {
    	super(className);
        containmentRefs_ = null;
    }
    
	/**
	 * Creates the multiple mandatory Containment exception with the given name
	 * of the class, the name of the references.
	 * 
	 * 
	 * @param className
	 *            The name of the class.
	 * @param containmentRefs
	 *            The names of the mandatory Containment references.
	 */
    public MultipleMandatoryContainmentsException(final String className, final String containmentRefs)
    {
    	super(className);
        containmentRefs_ = containmentRefs;
    }
    
    /**
     * Creates the multiple mandatory Containment exception with the given name of the
     * class, the name of the references and the name of the package.
     * 
     * 
     * @param className The name of the class.
     * @param containmentRefs The names of the mandatory Containment references.
     * @param PackageName The name of the package.
     */
    public MultipleMandatoryContainmentsException(final String className, final String containmentRefs, final String PackageName)
    {
        // The parent receives (className, PackageName), so the package fills {2} here.
        super(className, PackageName);
        containmentRefs_ = containmentRefs;
    }

    /**
     * Creates the multiple mandatory Containment exception with the given throwable that
     * caused the application to throw this exception.
     * 
     * @param cause The throwable that caused the application to throw this exception.
     */
    public MultipleMandatoryContainmentsException(final Throwable cause)
    {
       super(cause);
       containmentRefs_ = null;
    }
    
    /**
     * Returns the description format for the multiple multiple mandatory Containment exception.
     * 
     * 
     * @return The description format for the multiple multiple mandatory Containment exception.
     */
    @Override
    protected String getMessageFormat()
    {
	   String message;
       // Pick the right message for this case--include package name if availabale
       if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    	   message="Multiple mandatory containments: \"{1}\" exist in the class \"{0}\" in package \"{2}\".";
       else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
    	   message="Multiple mandatory containments: \"{1}\" exist in the class \"{0}\".";
       else if (getMessageArgs()[0] != null)
    	   message="Multiple mandatory containments exist in the class \"{0}\".";
       else
    	   message="Multiple mandatory containments exist in a class.";
       return message; 
    }    

    /**
     * Returns the message arguments for the multiple mandatory Containment exception.
     * 
     * 
     * @return The message arguments for the multiple mandatory Containment exception.
     */
    @Override
	protected Object[] getMessageArgs() 
    { 
        // The slots are {0} class, {1} containment references and {2} package. getClassName and
        // getPackageName come from ClassException.
        final Object[] args = new Object[3];
        args[0] = getClassName();
        args[1] = containmentRefs_;
        args[2] = getPackageName();
        return args; 
    }

    /**
     * Returns the reference names as given to the constructor, or null when none were passed.
     */
    public String getContainmentRefs()
    {
		return containmentRefs_;
    }
    
}
