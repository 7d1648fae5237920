package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating a class has multiple super types.
 * 
 */
public class MultipleSuperTypesException extends ClassException {
	private static final long serialVersionUID = -8309805448275672094L;

	/**
	 * Creates the multiple super types exception.
	 * 
	 */
	public MultipleSuperTypesException() {
		super();
	}

	/**
	 * Creates the multiple super types exception with the given name of the
	 * class.
	 * 
	 * 
	 * @param className
	 *            The name of the class.
	 */
	public MultipleSuperTypesException(final String className) {
		// With only a class name, the message leaves out the package and URI.
		super(className);
	}

	/**
	 * Creates the multiple super types exception with the given name of the
	 * class and the package name.
	 * 
	 * 
	 * @param className
	 *            The name of the class.
	 * @param PackageName
	 *            The package name.
	 */
	public MultipleSuperTypesException(final String className,
			final String PackageName) {
		super(className, PackageName);
	}

	/**
	 * Creates the multiple super types exception with the given name of the
	 * class, the package name and the namesapce URI.
	 * 
	 * 
	 * @param className
	 *            The name of the class.
	 * @param PackageName
	 *            The package name.
	 * @param nsURI
	 *            The namespace URI.
	 */
	public MultipleSuperTypesException(final String className,
			final String PackageName, final String nsURI) {
		// The namespace URI is shown only when both the class and the package names are given.
		super(className, PackageName, nsURI);
	}

	/**
	 * Creates the multiple super types exception with the given throwable that
	 * caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */

	public MultipleSuperTypesException(final Throwable cause) {
		super(cause);
	}

	/**
	 * Returns the description format for the multiple super types exception.
	 * 
	 * 
	 * @return The description format for the multiple super types exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message;
		// Pick the right message for this case--include package name if
		// availabale
		if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null
				&& getMessageArgs()[2] != null)
			message = "The class \"{0}\" in package \"{1}\" with URI \"{2}\" has multiple super types.";
		else if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null)
			message = "The class \"{0}\" in package \"{1}\" has multiple super types.";
		else if (getMessageArgs()[0] != null)
			message = "The class \"{0}\" has multiple super types.";
		else
			message = "A class has multiple super types.";
		return message;
	}

}
