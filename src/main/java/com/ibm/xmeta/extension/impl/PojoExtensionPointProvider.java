/*
 * Builds a provider for code outside EJB, using POJO transaction support and no session context.
 */
package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.POJORepositoryServiceTransactionSupport;
import com.melreza.xmeta.service.session.SessionInfoProviderFactoryFactory;
import com.melreza.xmeta.session.SessionException;

public class PojoExtensionPointProvider
    extends GenericExtensionPointProvider
{
    public PojoExtensionPointProvider() throws ServiceException, SessionException
    {
        // Unlike the other subclasses, this does not wrap SessionException, so callers must handle
        // it themselves.
        super(SessionInfoProviderFactoryFactory.createSessionInfoProviderFactory().createSessionInfoProvider(),
            new POJORepositoryServiceTransactionSupport());
    }
}
