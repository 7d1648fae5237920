/*
 * Unchecked exception for an inconsistent cache. The four-argument constructor passes only the
 * message to the superclass and does not store the key or the two objects.
 */
package com.melreza.xmeta.cache.impl;

public class InvalidCacheException extends RuntimeException
{
	private static final long serialVersionUID = -7389241039083627919L;

	public InvalidCacheException()
	{
		super();
	}
	
	public InvalidCacheException(Object key, Object inCache, Object phantom, String message)
	{
		super(message);
	}

	public InvalidCacheException(Throwable cause)
	{
		super(cause);
	}

	public InvalidCacheException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
