package com.melreza.xmeta.util.id;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Common exception for RID related errors.
 * 
 */
public abstract class RIDException extends InvalidUsageException
{

	/**
	 * Constructor that builds an exception with message from the
	 * {@link #getMessageFormat} method and without additional message
	 * parameters.
	 * 
	 */
	public RIDException()
	{
		// The message comes from the subclass's getMessageFormat, which the base class resolves.
		super();
	}

	/**
	 * Constructor that builds an exception with the given message and without
	 * additional message parameters.
	 * 
	 * @param message
	 *            describing this occurrence of the exception.
	 */
	public RIDException(String message)
	{
		// The given message is used as is, without parameters.
		super(message);
	}
}
