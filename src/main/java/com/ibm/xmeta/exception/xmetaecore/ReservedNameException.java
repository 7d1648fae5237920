/*
 * Reports a model element name that is reserved, and puts the name, the package name and the
 * namespace URI into the message when they are known. The name is held here while package name and
 * URI go to PackageException. getMessageArgs lists them in that order, and getMessageFormat picks
 * the template according to which entries are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReservedNameException extends PackageException
{
    private final static long serialVersionUID =  3331624220461646926L;
    
    private final String classifierName_;
    
    public ReservedNameException() {
    	super();
    	classifierName_ = null;
    }
    
	/**
	 * Calls the PackageException no-argument constructor, so no package name or URI is passed on.
	 */
	public ReservedNameException(String classifierName) {
        super();
        classifierName_ = classifierName;
    }
	
	public ReservedNameException(String classifierName, String PackageName) {
        super(PackageName);
        classifierName_ = classifierName;
    }
	
	public ReservedNameException(String classifierName, String PackageName, String nsURI) {
        super(PackageName, nsURI);
        classifierName_ = classifierName;
    }
	
	public ReservedNameException(Throwable cause)
    {
        super(cause);
        classifierName_ = null;
    }

	@Override
	protected String getMessageFormat()
	{
		String message = null;
		
		// The URI appears only together with name and package. A package or URI given without the
		// name leads to the generic text.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null){
			 message = "The model element name \"{0}\" is reserved and may not be used in model \"{1}\" with URI \"{2}\".";
		}
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null){
			 message = "The model element name \"{0}\" is reserved and may not be used in model \"{1}\".";
		}
		else if(getMessageArgs()[0] != null){
			 message = "The model element name \"{0}\" is reserved and may not be used in a model.";
		}
		else{
			message = "The model uses element name which is reserved and may not be used.";
		}
		
		return message;
	}

	@Override
	protected Object[] getMessageArgs()
	{
		Object[] args = {classifierName_, getPackageName(), getPackageNsURI()};
		
		return args;
	}

}
