package com.melreza.xmeta.util.id;

/**
 * The exception that indicates that a RID value for an Object could not be created.
 * 
 * 
 */
public class RIDGenerationException
	extends RIDException
{
    /**
     * Fixed serial version so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -6262326724011088621L;

	/**
	 * Constructor that builds an exception with message from the
	 * {@link #getMessageFormat} method and without additional message
	 * parameters.
	 * 
	 */
	public RIDGenerationException()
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
	public RIDGenerationException(String message)
	{
		super(message);
	}

	/**
	 * Provides the message format used be the {@link XMetaException#getMessage}
	 * method to allow the exception message to gets it parameters added.
	 * 
	 * @return the default format value "A valid RID could not be generated".
	 */
	protected String getMessageFormat()
	{
		// Used when the no-argument constructor builds the message.
		return "A valid RID could not be generated";
	}

	/**
	 * @return always returns null as this exception has no additional message
	 *         parameters.
	 */
	protected Object[] getMessageArgs()
	{
		// Null tells the base class there are no parameters to insert into the format.
		return null;
	}
}
