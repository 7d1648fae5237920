package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that the package was not built by a tool that formally
 * complies with the XMetaEcore metamodel.
 * 
 */
public class ModelDevelopmentToolException extends PackageException {
	private static final long serialVersionUID = 4255904117913346108L;

	/**
	 * Creates the model development tool exception.
	 * 
	 */
	public ModelDevelopmentToolException() {
		super();
	}

	/**
	 * Creates the model development tool exception with the given name of the
	 * package.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 */
	public ModelDevelopmentToolException(final String PackageName) {
		super(PackageName);
	}

	/**
	 * Creates the model development tool exception with the given name of the
	 * package and the package namespace URI.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param nsURI
	 *            The namespace URI.
	 */
	public ModelDevelopmentToolException(final String PackageName,
			final String nsURI) {
		super(PackageName, nsURI);
	}

	/**
	 * Creates the model development tool exception with the given throwable
	 * that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelDevelopmentToolException(final Throwable cause) {
		super(cause);
	}

	/**
	 * Creates the model development tool exception with the given name of the
	 * package, the package namespace URI and the throwable that caused the
	 * application to throw this exception.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param nsURI
	 *            The namespace URI.
	 * @param cause
	 *            the throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelDevelopmentToolException(final String PackageName,
			final String nsURI, final Throwable cause) {
		// The cause is passed along with the names, so the package-specific message is still
		// produced.
		super(PackageName, nsURI, cause);
	}

	/**
	 * Returns the descriptive message format for the model development tool
	 * exception.
	 * 
	 * 
	 * @return The descriptive message format for the model development tool
	 *         exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message;
		// Pick the right message for this case--include package name if
		// available
		if (getMessageArgs()[0] != null
				&& getMessageArgs()[1] != null)
			message = "The package \"{0}\" with URI \"{1}\" was not built by a tool that formally complies with the XMetaEcore metamodel.";
		else if (getMessageArgs()[0] != null)
			message = "The package \"{0}\" was not built by a tool that formally complies with the XMetaEcore metamodel.";
		else
			message = "The package was not built by a tool that formally complies with the XMetaEcore metamodel.";
		
		return message;
	}

	/**
	 * Returns the message arguments for the model development tool exception.
	 * 
	 * 
	 * @return The message arguments for the model development tool exception.
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The slots are {0} package name and {1} namespace URI, both read from PackageException.
		final Object[] args = new Object[2];
		args[0] = getPackageName();
		args[1] = getPackageNsURI();
		return args;
	}
}
