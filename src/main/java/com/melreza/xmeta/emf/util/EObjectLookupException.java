/*
 * Exception for EObject lookup failures; its constructors forward message and cause to
 * XMetaException, and both message hooks return null, so no format or arguments are supplied.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

public class EObjectLookupException extends XMetaException {
	public EObjectLookupException()
	{
		
	}

	public EObjectLookupException( String message )
	{
		super( message );
	}

	public EObjectLookupException( String message, Throwable cause )
	{
		super( message, cause );
	}

	public EObjectLookupException( Throwable cause )
	{
		super( cause );
	}

	protected String getMessageFormat()
	{
		return null;
	}

	protected Object[] getMessageArgs()
	{
		return null;
	}

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = -7417928728159695466L;

}
