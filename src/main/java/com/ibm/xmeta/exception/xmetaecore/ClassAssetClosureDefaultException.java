/*
 * Builds the user-facing message for an asset closure rule error on a package, choosing a text
 * template by a context string and by which values are present. Each constructor fixes the
 * context, the optional class name and the extra argument. getMessageFormat then reads the array
 * from getMessageArgs, whose positions 0 to 3 hold package name, nsURI, class name and the extra
 * argument and match the {0} to {3} placeholders. A null or unrecognised context yields one fixed
 * generic message.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ClassAssetClosureDefaultException extends PackageException {
	
	private static final long serialVersionUID = 7701460685178251991L;
	
	/**
	 * Context values that getMessageFormat compares with equals; any other string, or null,
	 * selects the generic message.
	 */
	private final static String DEFAULT_CLOSURE = "default_closure"; //$NON-NLS-1$
	private final static String INVALID_CLASS = "invalid_class"; //$NON-NLS-1$
	
	private final String context_;
	/**
	 * Null only when set by a constructor that takes no class name; the two constructors that take
	 * one store "" instead of null, so position 2 of the message arguments is then never null.
	 */
	private final String className_; //It can be null
	/**
	 * Fills the {3} placeholder; only the five-argument constructor sets it, so every branch that
	 * needs position 3 is reached through that constructor alone.
	 */
	private final String contextArg2_;

	/**
	 * Default constructor
	 */
	public ClassAssetClosureDefaultException() {
		super();
		
		this.context_ = null;
		this.className_ = null;
		this.contextArg2_ = null;
	}
	
	/**
	 * Constructor with package name 
	 * @param packageName
	 */
	public ClassAssetClosureDefaultException(String packageName) {
		super(packageName);
		
		this.context_ = null;
		this.className_ = null;
		this.contextArg2_ = null;
	}
	
	/**
	 * Constructor with package name and package nsURI 
	 * @param packageName
	 * @param nsURI
	 */
	public ClassAssetClosureDefaultException(String packageName, String nsURI, String context) {
		super(packageName, nsURI);
		
		this.context_ = context;
		this.className_ = null;
		this.contextArg2_ = null;
	}
	
	/**
	 * Constructor with package name, package nsURI and class name 
	 * @param packageName
	 * @param nsURI
	 * @param className
	 */
	public ClassAssetClosureDefaultException(String packageName, String nsURI, String context, String className) {
		super(packageName, nsURI);
		
		this.context_ = context;
		// Mapping null to "" makes the INVALID_CLASS branches always take a class-name template,
		// e.g. packageName "p", nsURI "u", className null gives args {"p","u","",null} and the
		// first INVALID_CLASS message with an empty quoted class.
		if(className != null)
			this.className_ = className;
		else
			this.className_ = "";
		
		this.contextArg2_ = null;
	}
	
	/**
	 * Constructor with package name, package nsURI and class name 
	 * @param packageName
	 * @param nsURI
	 * @param className
	 */
	public ClassAssetClosureDefaultException(String packageName, String nsURI, String context, String className, String contextArg2) {
		super(packageName, nsURI);
		
		this.context_ = context;
		if(className != null)
			this.className_ = className;
		else
			this.className_ = "";
		
		this.contextArg2_ = contextArg2;
	}
	
	/**
	 * Constructor with throwable object. 
	 * @param cause
	 */
	public ClassAssetClosureDefaultException(Throwable cause) {
		super(cause);
		
		this.context_ = null;
		this.className_ = null;
		this.contextArg2_ = null;
	}

	@Override
	protected String getMessageFormat() {
		String message = null;
		
		// Each test calls getMessageArgs again, building a fresh array each time; the first
		// template whose required positions are non-null wins, so package and extra argument set
		// with nsURI null skip the first two and pick the third.
		if(this.context_ != null && this.context_.equals(DEFAULT_CLOSURE))
		{
			if (getMessageArgs()[0] != null && getMessageArgs()[1] != null 
					&& getMessageArgs()[3] != null)
				message = "Invalid Class default asset closure rule is specified on class \"{2}\" in package \"{0}\" with URI \"{1}\". \"{3}\" must be specified if Class default closure rules are used."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
				message = "Invalid Class default asset closure rule is specified in package \"{0}\" with URI \"{1}\"."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null && getMessageArgs()[3] != null)
				message = "Invalid Class default asset closure rule is specified on class \"{2}\" in package \"{0}\". \"{3}\" must be specified if Class default closure rules are used."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null)
				message = "Invalid Class default asset closure rule is specified in package \"{0}\"."; //$NON-NLS-1$
			else if (getMessageArgs()[3] != null)
				message = "The Class default asset closure rule(s) \"{3}\" must be specified on Class \"{2}\" if Class default closure rules are used."; //$NON-NLS-1$
			else
				message = "Invalid Class default asset closure rule is specified."; //$NON-NLS-1$
		}
		else if(this.context_ != null && this.context_.equals(INVALID_CLASS))
		{
			// Unlike the default-closure branch, these templates key on the class name at position
			// 2 rather than the extra argument.
			if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
				message = "Class name \"{2}\" specified for asset closure rule in package \"{0}\" with URI \"{1}\" does not belong to the same package."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
				message = "A class name specified for asset closure rule in package \"{0}\" with URI \"{1}\" does not belong to the same package."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
				message = "Class name \"{2}\" specified for asset closure rule in package \"{0}\" does not belong to the same package."; //$NON-NLS-1$
			else if (getMessageArgs()[0] != null)
				message = "A class name specified for asset closure rule in package \"{0}\" does not belong to the same package."; //$NON-NLS-1$
			else if (getMessageArgs()[2] != null)
				message = "Class name \"{2}\" specified for an asset closure rule does not belong to the same package."; //$NON-NLS-1$
			else
				message = "A class name specified for asset closure rule does not belong to the same package."; //$NON-NLS-1$
		}
		else
		{
			message = "Class asset closure rule exception.";
		}
		
		return message;
	}
	

	@Override
	protected Object[] getMessageArgs() {
		// Order matters: getMessageFormat tests these positions by index and the templates
		// reference them as {0} to {3}.
		Object[] args = {getPackageName(),getPackageNsURI(), getClassName(),getContextArg2()};
		
		return args;
	}

	public String getClassName() {
		return className_;
	}

	public String getContextArg2() {
		return contextArg2_;
	}

}
