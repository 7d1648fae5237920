/*
 * Builds an extension point provider for EJB code: a subclass passes in its transaction support,
 * and the session context is turned into a session information provider through the factory chain
 * before the generic parent stores both. Failures in either creation step surface only as
 * ServiceException.
 */
package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.session.ISessionInfoProviderFactory;
import com.melreza.xmeta.service.session.SessionInfoProviderFactoryFactory;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;

import javax.ejb.SessionContext;

public abstract class AbstractEjbExtensionPointProvider
    extends GenericExtensionPointProvider
{
    public AbstractEjbExtensionPointProvider(SessionContext sessionContext,
                                             IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
        throws ServiceException
    {
        // The session provider is built by a static helper because code in a super argument list
        // cannot call instance methods.
        super(createSessionInfoProvider(sessionContext), repositoryServiceTransactionSupport);
    }

    private static ISessionInfoProvider createSessionInfoProvider(SessionContext sessionContext)
        throws ServiceException
    {
        try
        {
            ISessionInfoProviderFactory sessionInfoProviderFactory = SessionInfoProviderFactoryFactory
                .createSessionInfoProviderFactory();
            return sessionInfoProviderFactory.createSessionInfoProvider(sessionContext);
        }
        catch (ServiceException e)
        {
            final String msg = "Error creating session information provider factory.";
            // Each failure gets its own message, so a factory failure can be told apart from a
            // provider failure.
            throw new ServiceException(msg, e);
        }
        catch (SessionException e)
        {
            final String msg = "Session information provider could not be created.";
            throw new ServiceException(msg, e);
        }
    }
}
