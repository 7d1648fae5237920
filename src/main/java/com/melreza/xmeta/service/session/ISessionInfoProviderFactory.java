package com.melreza.xmeta.service.session;

import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;

import javax.ejb.SessionContext;

/**
 * Creates the session information provider that the repository services use.
 */
public interface ISessionInfoProviderFactory
{
	/**
	 * Creates a provider for use outside a container.
	 */
	public ISessionInfoProvider createSessionInfoProvider() throws SessionException;

	/**
	 * Creates a provider for the session bean with the given context (null outside a bean).
	 */
	public ISessionInfoProvider createSessionInfoProvider(SessionContext sessionContext) throws SessionException;
}
