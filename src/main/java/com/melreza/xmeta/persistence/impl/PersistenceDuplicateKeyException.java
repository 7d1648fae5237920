/*
 * Checked exception for a duplicate key in persistence; each constructor passes its arguments
 * unchanged to the matching Exception constructor.
 */
package com.melreza.xmeta.persistence.impl;

public class PersistenceDuplicateKeyException extends Exception
{
	/**
	 * A fixed serialization id keeps serialized instances compatible.
	 */
	private static final long serialVersionUID = 8493403426572449043L;

	public PersistenceDuplicateKeyException()
	{
		super();
	}

	/**
	 * @see Exception#Exception(String)
	 */
	public PersistenceDuplicateKeyException(String s)
	{
		super(s);
	}

	/**
	 * @see Exception#Exception(String,Throwable)
	 */
	public PersistenceDuplicateKeyException(String s, Throwable cause)
	{
		super(s, cause);
	}

	/**
	 * @see Exception#Exception(Throwable)
	 */
	public PersistenceDuplicateKeyException(Throwable cause)
	{
		super(cause);
	}
}
