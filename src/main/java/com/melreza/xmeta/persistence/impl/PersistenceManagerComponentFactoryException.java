package com.melreza.xmeta.persistence.impl;

/**
 * An Exception indicating that creation of a Factory (see
 * PersistenceManagerComponentFactory) failed.
 */
public class PersistenceManagerComponentFactoryException extends Exception
{
	/**
	 * Fixed so that serialized instances stay compatible. The constructors only forward to
	 * Exception and add no state.
	 */
	private static final long serialVersionUID = -5085269206686282013L;

	/**
	 * Basic Constructor.
	 */
	public PersistenceManagerComponentFactoryException()
	{
		super();
	}

	/**
	 * Standard "message"-type constructor.
	 * 
	 * @param message String
	 */
	public PersistenceManagerComponentFactoryException(String message)
	{
		super(message);
	}

	/**
	 * Standard "cause and message"-type constructor.
	 * 
	 * @param cause Throwable
	 * @param message String
	 */
	public PersistenceManagerComponentFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * Standard "cause"-type constructor.
	 * 
	 * @param cause Throwable
	 */
	public PersistenceManagerComponentFactoryException(Throwable cause)
	{
		super(cause);
	}

}
