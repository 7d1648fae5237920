/*
 * Checked exception thrown by IPersistenceFactory when it cannot create an IPersistence or
 * IPersistenceAdmin; its four constructors mirror those of Exception.
 */
package com.melreza.xmeta.persistence.impl;

public class PersistenceFactoryException extends Exception
{
	private static final long serialVersionUID = -2591292150697060064L;

	public PersistenceFactoryException()
	{
		super();
	}

	public PersistenceFactoryException(String message)
	{
		super(message);
	}

	public PersistenceFactoryException(Throwable cause)
	{
		super(cause);
	}

	public PersistenceFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
