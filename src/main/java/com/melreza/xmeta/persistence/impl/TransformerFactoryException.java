/*
 * Checked exception thrown by ITransformerFactory when creating an object or package transformer
 * fails; its four constructors mirror those of Exception.
 */
package com.melreza.xmeta.persistence.impl;

public class TransformerFactoryException extends Exception
{
	private static final long serialVersionUID = 7292373575887336886L;

	public TransformerFactoryException()
	{
		super();
	}

	public TransformerFactoryException(String message)
	{
		super(message);
	}

	public TransformerFactoryException(Throwable cause)
	{
		super(cause);
	}

	public TransformerFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
