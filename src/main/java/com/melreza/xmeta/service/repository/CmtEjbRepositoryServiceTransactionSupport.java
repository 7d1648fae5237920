package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.exception.ServiceException;

import javax.ejb.SessionContext;

/**
 * Transaction support for a bean whose transactions the container manages: the marks are set
 * through the bean's context.
 */
public class CmtEjbRepositoryServiceTransactionSupport
        implements IRepositoryServiceTransactionSupport
{
    private final SessionContext sessionContext_;

    public CmtEjbRepositoryServiceTransactionSupport(SessionContext sessionContext)
    {
        sessionContext_ = sessionContext;
    }

    public void setRollbackOnly()
            throws ServiceException
    {
        try
        {
            // The context throws IllegalStateException when the bean runs with no container
            // transaction; callers get it as a ServiceException.
            sessionContext_.setRollbackOnly();
        }
        catch (IllegalStateException e)
        {
            throw new ServiceException("No container transaction to mark for rollback.", e);
        }
    }

    public boolean getRollbackOnly()
            throws ServiceException
    {
        try
        {
            // Reading the mark has the same precondition as setting it: a container transaction
            // must be active.
            return sessionContext_.getRollbackOnly();
        }
        catch (IllegalStateException e)
        {
            throw new ServiceException("No container transaction to read the rollback mark of.", e);
        }
    }

    /**
     * The container keeps the mark until the transaction ends.
     */
    public void unsetRollbackOnly()
    {
    }
}
