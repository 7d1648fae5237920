package com.melreza.xmeta.persistence.impl;

import com.melreza.xmeta.persistence.PersistenceManagerException;

/**
 * The ObjectTransformerException is the general exception for transformation errors occuring in
 * the object transformer.
 */
public class ObjectTransformerException extends PersistenceManagerException
{
	/** The serial version identifier for the class */
	private static final long serialVersionUID = -2882449328192126214L;

	/**
	 * The ObjectTransformerException is the general exception for transformation errors occuring in
	 * the object transformer.
	 */
	public ObjectTransformerException()
	{
	}

	/**
	 * The ObjectTransformerException is the general exception for transformation errors occuring in
	 * the object transformer.
	 * 
	 * @param message The message describing the cause of the ObjectTransformerException.
	 */
	public ObjectTransformerException(String message)
	{
		// Each constructor passes straight to PersistenceManagerException, so callers catching
		// that type also catch transformation errors.
		super(message);
	}

	/**
	 * The ObjectTransformerException is the general exception for transformation errors occuring in
	 * the object transformer.
	 * 
	 * @param cause The cause of the ObjectTransformerException.
	 */
	public ObjectTransformerException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * The ObjectTransformerException is the general exception for transformation errors occuring in
	 * the object transformer.
	 * 
	 * @param message The message describing the cause of the ObjectTransformerException.
	 * @param cause The cause of the ObjectTransformerException.
	 */
	public ObjectTransformerException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
