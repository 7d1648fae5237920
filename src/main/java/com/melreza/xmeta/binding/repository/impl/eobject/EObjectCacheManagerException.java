package com.melreza.xmeta.binding.repository.impl.eobject;

import com.ibm.xmeta.emf.graph.EObjectGraphIteratorException;

/**
 * An exception thrown by EObjectCacheManager
 */
public class EObjectCacheManagerException
	extends Exception
{
	/**
	 * Fixed serial version; change it only when the serialized form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	public EObjectCacheManagerException(String msg)
	{
		super(msg);
	}

	/**
	 * Wrap an EObjectGraphIteratorException and construct an EObjectCacheManagerException from it
	 * @param e : EObjectGraphIteratorException that is to be wrapped 
	 */
	public EObjectCacheManagerException(EObjectGraphIteratorException e)
	{
		// Keeps the graph iterator exception as the cause so its stack trace is preserved.
		super(e);
	}

}
