/*
 * Reports a class name rejected for being the package name plus a suffix, holding the suffix
 * alongside the class, package and nsURI values kept by ClassException. getMessageArgs orders them
 * suffix, class, package, nsURI as {0} to {3}. getMessageFormat returns the fullest template whose
 * leading positions are all non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ClassNameException extends ClassException {
	
	/**
	 * Null from the no-argument and Throwable constructors; a null value here makes
	 * getMessageFormat return the last, name-free template whatever else is set.
	 */
	private final String invalidSuffixName_; //It can be null

	public ClassNameException() {
		super();
		this.invalidSuffixName_ = null;
	}
	/**
	 * @param invalidSuffixName
	 */
	public ClassNameException(String invalidSuffixName) {
		// Uses the no-argument ClassException constructor, so the class name is null and only the
		// suffix can reach the message.
		super();
		this.invalidSuffixName_ = invalidSuffixName;
	}
	
	/**
	 * @param invalidSuffixName
	 * @param className
	 */
	public ClassNameException(String invalidSuffixName, String className) {
		super(className);
		this.invalidSuffixName_ = invalidSuffixName;
	}
	
	/**
	 * @param invalidSuffixName
	 * @param className
	 * @param packageName
	 */
	public ClassNameException(String invalidSuffixName, String className, String packageName) {
		super(className, packageName);
		this.invalidSuffixName_ = invalidSuffixName;
	}
	
	/**
	 * @param invalidSuffixName
	 * @param className
	 * @param packageName
	 * @param nsURI
	 */
	public ClassNameException(String invalidSuffixName, String className,
			String packageName, String nsURI) {
		super(className, packageName, nsURI);
		this.invalidSuffixName_ = invalidSuffixName;
	}
	
	/**
	 * @param cause
	 */
	public ClassNameException(Throwable cause) {
		super(cause);
		this.invalidSuffixName_ = null;
	}
	
	protected String getMessageFormat() {
		String message;
		// Worked case: suffix "Impl", class "FooImpl", package "Foo", nsURI "u" fill all four
		// positions and yield the first template, which names the package twice through {2}.
		if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null
				&& getMessageArgs()[2] != null
				&& getMessageArgs()[3] != null)
			message = "The class name \"{1}\" in package \"{2}\" with URI \"{3}\" is invalid. Class name is same as the package name \"{2}\" with the suffix \"{0}\"."; //$NON-NLS-1$
		else if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null
				&& getMessageArgs()[2] != null)
			message = "The class name \"{1}\" in package \"{2}\" is invalid. Class name is same as the package name \"{2}\" with the suffix \"{0}\"."; //$NON-NLS-1$
		else if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null)
			message = "The class name \"{1}\" is invalid. Class name is same as the package name with the suffix \"{0}\"."; //$NON-NLS-1$
		else if (getMessageArgs()[0] != null)
			message = "The class name is invalid. Class name is same as the package name with the suffix \"{0}\"."; //$NON-NLS-1$
		else
			message = "The class name is invalid. Class name is same as the package name with the suffix."; //$NON-NLS-1$

		return message;
	}
	
	protected Object[] getMessageArgs() {
		Object[] args = {this.invalidSuffixName_, getClassName(), getPackageName(), getPackageNsURI()};
		
		return args;
	}
}
