package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating the derived identity operetor is not used properly
 * 
 */
public class IdentityOperatorException extends IdentityException
{
	private static final long serialVersionUID = 3460308466530124462L;
	private final String	className_;

	/**
	 * Creates the invalid identity operator exception.
	 * 
	 */
	public IdentityOperatorException()
	{
		super();
		className_ = null;
	}

	/**
	 * Creates the invalid identity operator exception with the given package
	 * name.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 */
	public IdentityOperatorException(final String PackageName)
	{
		super(PackageName);
		className_ = null;
	}
	
	/**
	 * Creates the invalid identity operator exception with the given package
	 * name and class name.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param className
	 *            The name of the class.
	 */
	public IdentityOperatorException(final String PackageName, final String className)
	{
		super(PackageName);
		className_ = className;
	}

	/**
	 * Creates the invalid identity operator exception with the given message
	 * and cause.
	 * 
	 * @param message
	 *            The message to be returned.
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public IdentityOperatorException(final String message,
			final Throwable cause)
	{
		// The given message goes to the parent and className_ stays null. Any text picked by
		// getMessageFormat uses the class-less wording.
		super(message, cause);
		className_ = null;
	}

	/**
	 * Creates the invalid identity operator exception with the given throwable
	 * that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public IdentityOperatorException(final Throwable cause)
	{
		super(cause);
		className_ = null;
	}

	/**
	 * Returns the message arguments for the invalid identity operator exception.
	 * 
	 * @return The message arguments for the invalid identity operator exception.
	 */
	@Override
	protected Object[] getMessageArgs()
	{
		// The slot order is {0} package, {1} class, and it must match the placeholders below.
		final Object[] args = new Object[2];
		args[0] = getPackageName();
		args[1] = className_;
		return args;
	}

	/**
	 * Returns the descriptive message format for the invalid identity operator exception.
	 * 
	 * @return The descriptive message format for the invalid identity operator exception.
	 */
	@Override
	protected String getMessageFormat()
	{
		String message = "";
		// A package name without a class name gives the generic text. {0} is only used together
		// with {1}.
		if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "Invalid operetor is specified for complex identity values in class \"{1}\" in package \"{0}\". Only OR,XOR,ALL,NONE and FIRST are valid operetors";
		else if (getMessageArgs()[1] != null)
			message = "Invalid operetor is specified for complex identity values in class \"{1}\". Only OR,XOR,ALL,NONE and FIRST are valid operetors";
		else
			message = "Invalid operetor is specified for complex identity values in a class. Only OR,XOR,ALL,NONE and FIRST are valid operetors";
		return message;
	}
}
