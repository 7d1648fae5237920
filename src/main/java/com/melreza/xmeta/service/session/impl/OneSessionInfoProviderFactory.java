package com.melreza.xmeta.service.session.impl;

import com.melreza.xmeta.service.session.ISessionInfoProviderFactory;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.session.impl.onesession.OneSessionInfoProvider;

import javax.ejb.SessionContext;

/**
 * Creates one-session providers: every caller shares the single session. In a bean, the user
 * is the caller the container names.
 */
public class OneSessionInfoProviderFactory implements ISessionInfoProviderFactory
{
	public ISessionInfoProvider createSessionInfoProvider() throws SessionException
	{
		return new OneSessionInfoProvider();
	}

	public ISessionInfoProvider createSessionInfoProvider(SessionContext sessionContext) throws SessionException
	{
		// Without a context or a caller principal, the provider is the same one used outside a
		// container.
		if (sessionContext == null || sessionContext.getCallerPrincipal() == null)
		{
			return createSessionInfoProvider();
		}
		// The first argument is the same for every caller, so only the user name differs between
		// the providers made here.
		return new OneSessionInfoProvider("1", sessionContext.getCallerPrincipal().getName());
	}
}
