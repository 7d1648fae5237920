package com.melreza.xmeta.emf.estore;

/**
 * Thrown when an attempt is made to resolve a proxy and the methods fail
 * in some way.
 */
public class ProxyNotResolvableException extends Exception
{
	/**
	 * Explicitly declare serial version id
	 */
	private static final long serialVersionUID = 2105647604395845180L;

	/**
	 * Standard exception constructors, each delegating straight to Exception.
	 */
	public ProxyNotResolvableException()
	{
		super();
	}

	public ProxyNotResolvableException(String message)
	{
		super(message);
	}

	public ProxyNotResolvableException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public ProxyNotResolvableException(Throwable cause)
	{
		super(cause);
	}


}
