/*
 * Pairs an EJB session context with Cmt transaction support; the same context object feeds both
 * the session information provider and the transaction support.
 */
package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.CmtEjbRepositoryServiceTransactionSupport;

import javax.ejb.SessionContext;

public class CmtEjbExtensionPointProvider
    extends AbstractEjbExtensionPointProvider
{
    public CmtEjbExtensionPointProvider(SessionContext sessionContext) throws ServiceException
    {
        super(sessionContext, new CmtEjbRepositoryServiceTransactionSupport(sessionContext));
    }
}
