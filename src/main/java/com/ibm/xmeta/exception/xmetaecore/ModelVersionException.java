package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that the package does not have nsURI or major version
 * defined. Either nsURI or major version is required.
 * 
 */
public class ModelVersionException extends PackageException {
	private static final long serialVersionUID = 2970597176331492528L;

	/**
	 * Creates the model version exception.
	 * 
	 */
	public ModelVersionException() {
		// With no package name, the generic message is used.
		super();
	}

	/**
	 * Creates the model version exception with the given name of the package.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 */
	public ModelVersionException(final String PackageName) {
		super(PackageName);
	}

	/**
	 * Creates the model version exception with the given throwable that caused
	 * the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public ModelVersionException(final Throwable cause) {
		super(cause);
	}

	/**
	 * Returns the description format for the model version exception.
	 * 
	 * 
	 * @return The description format for the model version exception.
	 */
	@Override
	protected String getMessageFormat() {
		String message;
		// Pick the right message for this case--include package name if
		// availabale
		if (getMessageArgs()[0] != null)
			message = "The package \"{0}\" does not have nsURI or major version defined. Either nsURI or major version is required.";
		else
			message = "The package does not have nsURI or major version defined. Either nsURI or major version is required.";
		return message;
	}

	/**
	 * Returns the message arguments for the model version exception.
	 * 
	 * 
	 * @return The message arguments for the model version exception.
	 */
	@Override
	protected Object[] getMessageArgs() {
		// This class overrides getMessageArgs so the message sees only the package name, even if
		// PackageException holds a URI.
		final Object[] args = new Object[1];
		args[0] = getPackageName();
		return args;
	}

}
