package com.ibm.xmeta.exception.xmetaecore;

/**
 * Adds a class name to the package details; subclasses override getMessageArgs, so the base format
 * here only sees its own three slots.
 */
public class ClassException extends PackageException {
	
	private static final long serialVersionUID = 6235340136088723645L;
	
	private final String className_;
	/**
	 * Default class constructor.
	 */
	public ClassException(){
		super();
		this.className_ = null;
	}
	
	/**
	 * Single argument constructor for setting class name.
	 * @param className
	 */
	public ClassException(String className){
		// Calls the implicit no-argument super constructor, so package name and URI stay unset.
		this.className_ = className;
	}
	
	/**
	 * Setting class name and package name.
	 * @param className
	 * @param packageName
	 */
	public ClassException(String className, String packageName){
		super(packageName);
		this.className_ = className;
	}
	
	/**
	 * Setting class name, package name and package nsURI
	 * @param className
	 * @param packageName
	 * @param nsURI
	 */
	public ClassException(String className, String packageName, String nsURI){
		super(packageName, nsURI);
		this.className_ = className;
	}
	
	/**
	 * Constructor with parameter Throwable
	 */
	public ClassException(Throwable cause){
		super(cause);
		this.className_ = null;
	}
	
	/**
	 * Setting class name, package name and Throwable
	 * @param className
	 * @param packageName
	 * @param cause
	 */
	public ClassException(String className, String packageName, Throwable cause){
		super(packageName, cause);
		this.className_ = className;
	}
	
	/**
	 * returns the message format arguments.
	 * @return Object[]
	 */
	protected Object[] getMessageArgs() {
		// Slot order: {0} class, {1} package, {2} URI; subclasses that override this renumber the
		// slots and must supply their own format.
		final Object[] args = { this.className_, getPackageName(), getPackageNsURI()};
		return args;
	}
	
	/**
	 * returns the message format.
	 * @return String
	 */
	protected String getMessageFormat() {
		String message;
		// Most specific check first; a URI without a package name falls to the class-only wording
		// and is dropped.
		if(getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "An error occurred while processing the class \"{0}\" in package \"{1}\" with URI \"{2}\""; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "An error occurred while processing the class \"{0}\" in package \"{1}\""; //$NON-NLS-1$
		else if(getMessageArgs()[0] != null)
			message = "An error occurred while processing the class \"{0}\""; //$NON-NLS-1$
		else
			message = "An error occurred while processing a class"; //$NON-NLS-1$
		
		return message;
	}

	public String getClassName() {
		return className_;
	}
}
