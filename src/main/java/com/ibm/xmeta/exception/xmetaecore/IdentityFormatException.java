package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating that the format of the given identities stereotype is
 * wrong.
 * 
 */
public class IdentityFormatException extends IdentityException
{
	private static final long serialVersionUID = 1096142501043563271L;
	private final String	className_;
	private final String	stereotypeValue_;

	/**
	 * Creates the wrong format identities stereotype exception.
	 * 
	 */
	public IdentityFormatException()
	{
		super();
		className_ = null;
		stereotypeValue_ = null;
	}

	/**
	 * Creates the wrong format identities stereotype exception with the given
	 * package name.
	 * 
	 * 
	 * @param PackageName
	 *            The name of the package.
	 */
	public IdentityFormatException(final String PackageName)
	{
		// The single string goes to the parent as the package name, so the message shows it only
		// once a class name is also present.
		super(PackageName);
		className_ = null;
		stereotypeValue_ = null;
	}

	/**
	 * Creates the wrong format identities stereotype exception with the
	 * given package name and the name of the class.
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param className
	 *            The name of the class.
	 */
	public IdentityFormatException(final String PackageName,
			final String className)
	{
		super(PackageName);
		className_ = className;
		stereotypeValue_ = null;
	}

	/**
	 * Creates the wrong format identities stereotype exception with the given
	 * package name, the name of the class and the invalid stereotype value.
	 * 
	 * @param PackageName
	 *            The name of the package.
	 * @param className
	 *            The name of the class.
	 * @param stereotypeValue
	 *            The invalid stereotype value.
	 */
	public IdentityFormatException(final String PackageName,
			final String className, final String stereotypeValue)
	{
		super(PackageName);
		className_ = className;
		stereotypeValue_ = stereotypeValue;
	}

	/**
	 * Creates the wrong format identities stereotype exception with the given
	 * message and cause.
	 * 
	 * @param message
	 *            The message to be returned.
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public IdentityFormatException(final String message,
			final Throwable cause)
	{
		// The explicit message is passed to the parent while both fields stay null. The text
		// chosen by getMessageFormat therefore falls back to the generic sentence.
		super(message, cause);
		className_ = null;
		stereotypeValue_ = null;
	}

	/**
	 * Creates the wrong format identities stereotype exception with the given
	 * throwable that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public IdentityFormatException(final Throwable cause)
	{
		super(cause);
		className_ = null;
		stereotypeValue_ = null;
	}

	/**
	 * Returns the message arguments for the wrong format identities stereotype
	 * exception.
	 * 
	 * 
	 * @return The message arguments for the wrong format identities stereotype
	 *         exception.
	 */
	@Override
	protected Object[] getMessageArgs()
	{
		// The slot order is the contract with getMessageFormat: {0} package, {1} class, {2}
		// stereotype value. Reordering these breaks every placeholder.
		final Object[] args = new Object[3];
		args[0] = getPackageName();
		args[1] = className_;
		args[2] = stereotypeValue_;
		return args;
	}

	/**
	 * Returns the descriptive message format for the wrong format identities
	 * stereotype exception.
	 * 
	 * 
	 * @return The descriptive message format for the wrong format identities
	 *         stereotype exception.
	 */
	@Override
	protected String getMessageFormat()
	{
		String message = "";
		// Arguments are tested most complete first, so the first branch whose arguments are all
		// present wins. The package alone, without a class name, still falls through to the
		// generic message because no branch uses {0} by itself.
		if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "The identity stereotype \"{2}\" is in invalid format for class \"{1}\" in package \"{0}\".";
		else if (getMessageArgs()[1] != null && getMessageArgs()[2] != null)
			message = "The identity stereotype \"{2}\" is in invalid format for class \"{1}\".";
		else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "The identity stereotype is in invalid format for class \"{1}\" in package \"{0}\".";
		else if (getMessageArgs()[1] != null)
			message = "The identity stereotype is in invalid format for class \"{1}\". ";
		else
			message = "An identity stereotype is in invalid format for a class.";
		return message;
	}
}
