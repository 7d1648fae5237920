/*
 * Pairs an EJB session context with Bmt transaction support; the same context object feeds both
 * the session information provider and the transaction support.
 */
package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.BmtEjbRepositoryServiceTransactionSupport;

import javax.ejb.SessionContext;

public class BmtEjbExtensionPointProvider
    extends AbstractEjbExtensionPointProvider
{
    public BmtEjbExtensionPointProvider(SessionContext sessionContext) throws ServiceException
    {
        super(sessionContext, new BmtEjbRepositoryServiceTransactionSupport(sessionContext));
    }
}
