package com.melreza.xmeta.util.id;

/**
 * The exception that indicates that the RID cannot be resolved to an EClass for the object.
 * 
 * 
 */
public class UnresolvableRIDException
	extends RIDException
{
    private static final long serialVersionUID = -2533372122062591373L;

	/**
	 * Constructor that builds an exception with message from the
	 * {@link #getMessageFormat} method and without additional message
	 * parameters.
	 * 
	 */
	public UnresolvableRIDException()
	{
		super();
	}

	/**
	 * Constructor that builds an exception with the given message and without
	 * additional message parameters.
	 * 
	 * @param message
	 *            describing this occurrence of the exception.
	 */
	public UnresolvableRIDException(String message)
	{
		super(message);
	}

	/**
	 * Provides the message format used be the {@link XMetaException#getMessage}
	 * method to allow the exception message to gets it parameters added.
	 * 
	 * @return the default format value "The RID could not be resolved".
	 */
	protected String getMessageFormat()
	{
		return "The RID could not be resolved";
	}

	/**
	 * @return always returns null as this exception has no additional message
	 *         parameters.
	 */
	protected Object[] getMessageArgs()
	{
		return null;
	}
}
