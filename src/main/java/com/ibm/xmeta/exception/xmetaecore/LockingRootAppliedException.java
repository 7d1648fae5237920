package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that _xmeta_lockingRoot is used to base class.
 * 
 */
public class LockingRootAppliedException extends ClassException
{
	private static final long serialVersionUID = 9080054814233928861L;
	private final String baseClassName_;
    
    /**
     * Creates the _xmeta_lockingRoot is used to base class exception.
     */
    public LockingRootAppliedException()
    {
        super();
        baseClassName_ = null;
    }
    
    /**
     * Creates the _xmeta_lockingRoot is used to base class exception with the given
     * class name.
     * @param baseClassName The name of the base class.
     * 
     */
    public LockingRootAppliedException(final String baseClassName)
    {
        // Only the base class name is kept here, because the parent receives nothing.
        super();
        baseClassName_ = baseClassName;
    }
    
    /**
	 * Creates the _xmeta_lockingRoot is used to base class exception with the
	 * given name of the class, the name of the package.
	 * 
	 * 
	 * @param baseClassName
	 *            The name of the class.
	 * @param packageName
	 *            The package name.
	 */
    public LockingRootAppliedException(final String baseClassName, final String packageName)
    {
		// No class name is passed, so args[2] stays null and the message without the "different
		// package" clause is chosen.
		super(null, packageName);
		this.baseClassName_ = baseClassName;
    }
    /**
	 * Creates the _xmeta_lockingRoot is used to base class exception with the
	 * given name of the base class, the name of the package and the name of
	 * the current class.
	 * 
	 * 
	 * @param baseClassName
	 *            The base class name.
	 * @param packageName
	 *            The package name.
	 * @param className
	 *            The current class Name            
	 */
	public LockingRootAppliedException(String baseClassName,
			String packageName, String className) {
		// The parent receives (className, packageName), while this constructor takes the base
		// class first. The argument order therefore differs from the parent's.
		super(className, packageName);
		this.baseClassName_ = baseClassName;
	}
    /**
     * Creates the _xmeta_lockingRoot is used to base class exception with the given throwable that
     * caused the application to throw this exception.
     * 
     * @param cause The throwable that caused the application to throw this exception.
     */
    public LockingRootAppliedException(final Throwable cause)
    {
       super(cause);
       baseClassName_ = null;
    }
    

    
    /**
     * Returns the message arguments for the LockingRootAppliedException.
     * 
     * @return The message arguments for the LockingRootAppliedException.
     */
    @Override
    protected Object[] getMessageArgs() 
    { 
       // The slots are {0} base class, {1} package and {2} current class. getClassName and
       // getPackageName come from ClassException.
       final Object[] args = new Object[3];
       args[0] = baseClassName_;
       args[1] = getPackageName();
       args[2] = getClassName();
       return args; 
    }    

    /**
     * Returns the descriptive message format for the LockingRootAppliedException.
     * 
     * @return The descriptive message format for the LockingRootAppliedException.
     */
    @Override
    protected String getMessageFormat()
    {
    	String message = null;
        // Pick the right message for this case--include package name if available
    	if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
    	{
            message="Can not apply _xmeta_lockingRoot attribute to \"{0}\" in \"{1}\" because \"{2}\" is in different package.";
    	} else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null){
    		message="Can not apply _xmeta_lockingRoot attribute to \"{0}\" in \"{1}\" .";
    	}
       else if (getMessageArgs()[0] != null )
       {
           message="Can not apply _xmeta_lockingRoot attribute to \"{0}\" .";
       }
       else
       {
           message="Can not apply _xmeta_lockingRoot attribute to base class.";
       }
        return message; 
    }    
}
