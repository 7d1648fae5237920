/*
 * Wraps a caller-supplied UserTransaction in transaction support and pairs it with a session
 * information provider built without a session context. Factory and session failures are rewrapped
 * as ServiceException, as in the EJB base class.
 */
package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.UserTransactionRepositoryServiceTransactionSupport;
import com.melreza.xmeta.service.session.ISessionInfoProviderFactory;
import com.melreza.xmeta.service.session.SessionInfoProviderFactoryFactory;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;

import javax.transaction.UserTransaction;

public class UserTransactionExtensionPointProvider extends GenericExtensionPointProvider {

	public UserTransactionExtensionPointProvider(UserTransaction userTransaction) throws ServiceException {
		// The helper is static because it runs inside the super argument list, before the instance
		// exists.
		super(createSessionInfoProvider(), new UserTransactionRepositoryServiceTransactionSupport(userTransaction));
	}

	private static ISessionInfoProvider createSessionInfoProvider() throws ServiceException {
		try {
			ISessionInfoProviderFactory sessionInfoProviderFactory = SessionInfoProviderFactoryFactory
					.createSessionInfoProviderFactory();
			// There is no session context here, so null stands in the slot where the EJB base
			// class passes its SessionContext.
			return sessionInfoProviderFactory.createSessionInfoProvider(null);
		} catch (ServiceException e) {
			final String msg = "Error creating session information provider factory.";
			throw new ServiceException(msg, e);
		} catch (SessionException e) {
			final String msg = "Session information provider could not be created.";
			throw new ServiceException(msg, e);
		}
	}
}
