package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception indicating a problem for the intermediate_table stereotypes. This
 * exception is thrown if an association end and its opposite both have the
 * intermediate_table stereotypes. Only one end may use this stereotype.
 * 
 */
public class IntermediateTableException extends ReferenceException
{
	private static final long serialVersionUID = -5728226464449505710L;

	/**
	 * Creates the intermediate table stereotypes exception.
	 * 
	 */
	public IntermediateTableException()
	{
		super();
	}

	/**
	 * Creates the intermediate table stereotypes exception with the given name
	 * of the reference.
	 * 
	 * 
	 * @param referenceName
	 *            The name of the reference.
	 */
	public IntermediateTableException(final String referenceName)
	{
		super(referenceName);
	}

	/**
	 * Creates the intermediate table stereotypes exception with the given name
	 * of the reference and the name of the package.
	 * 
	 * 
	 * @param referenceName
	 *            The name of the reference.
	 * @param PackageName
	 *            The name of the package.
	 */
	public IntermediateTableException(final String referenceName,
			final String PackageName)
	{
		// The reference name comes first and the package second here, which is the reverse of the
		// Identity exceptions' parameter order.
		super(referenceName, PackageName);
	}

	/**
	 * Creates the intermediate table stereotypes exception with the given name
	 * of the reference, the name of the package and the package namespace URI.
	 * 
	 * 
	 * @param referenceName
	 *            The name of the reference.
	 * @param PackageName
	 *            The name of the package.
	 * @param nsURI
	 *            The package namespace URI.
	 */
	public IntermediateTableException(final String referenceName,
			final String PackageName, final String nsURI)
	{
		super(referenceName, PackageName, nsURI);
	}

	/**
	 * Creates the intermediate table stereotypes exception with the given
	 * throwable that caused the application to throw this exception.
	 * 
	 * @param cause
	 *            The throwable that caused the application to throw this
	 *            exception.
	 */
	public IntermediateTableException(final Throwable cause)
	{
		super(cause);
	}

	/**
	 * Returns the descriptive message format for the intermediate table
	 * stereotypes exception.
	 * 
	 * 
	 * @return The descriptive message format for the intermediate table
	 *         stereotypes exception.
	 */
	protected String getMessageFormat()
	{
		String message;
		// Pick the right message for this case--include package name if
		// available
		if (getMessageArgs()[0] != null && getMessageArgs()[1] != null
				&& getMessageArgs()[2] != null)
			message = "The association end \"{0}\" in package \"{1}\" with URI \"{2}\" and its opposite both have the intermediate_table stereotypes. Only one end may use this stereotype.";
		else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
			message = "The association end \"{0}\" in package \"{1}\" and its opposite both have the intermediate_table stereotypes. Only one end may use this stereotype.";
		else if (getMessageArgs()[0] != null)
			message = "The association end \"{0}\" and its opposite both have the intermediate_table stereotypes. Only one end may use this stereotype.";
		else
			message = "An association end and its opposite both have the intermediate_table stereotypes. Only one end may use this stereotype.";
		return message;
	}
}
