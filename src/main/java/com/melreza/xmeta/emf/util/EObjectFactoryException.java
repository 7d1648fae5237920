/*
 * Exception for EObject factory failures; its constructors pass message and cause to
 * XMetaException, and it supplies no message format or arguments, returning null from both hooks.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

public class EObjectFactoryException extends XMetaException {

	/**
	 * Serial version.
	 */
	private static final long serialVersionUID = 7021605099793627711L;

	public EObjectFactoryException() {
		super();
	}

	public EObjectFactoryException(String message) {
		super(message);
	}

	public EObjectFactoryException(Throwable cause) {
		super(cause);
	}

	public EObjectFactoryException(String message, Throwable cause) {
		super(message, cause);
	}

	protected String getMessageFormat() {
		return null;
	}
	
	protected Object[] getMessageArgs() {
		return null;
	}
}
