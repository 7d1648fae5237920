package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.exception.ServiceException;

import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Transaction support on a JTA user transaction: the rollback-only mark is the one the
 * transaction manager keeps for the current transaction.
 */
public class UserTransactionRepositoryServiceTransactionSupport
        implements IRepositoryServiceTransactionSupport
{
    private final UserTransaction userTransaction_;

    public UserTransactionRepositoryServiceTransactionSupport(UserTransaction userTransaction)
    {
        userTransaction_ = userTransaction;
    }

    /**
     * @return the user transaction the marks are set on
     */
    protected UserTransaction getUserTransaction()
    {
        return userTransaction_;
    }

    public void setRollbackOnly()
            throws ServiceException
    {
        try
        {
            // This marks the transaction bound to the calling thread, not one held by this object.
            getUserTransaction().setRollbackOnly();
        }
        catch (IllegalStateException e)
        {
            // JTA raises IllegalStateException when the calling thread has no transaction, so this
            // case reports a missing transaction rather than a failure.
            throw new ServiceException("No transaction to mark for rollback.", e);
        }
        catch (SystemException e)
        {
            throw new ServiceException("Error marking the transaction for rollback.", e);
        }
    }

    public boolean getRollbackOnly()
            throws ServiceException
    {
        try
        {
            // Only the marked-rollback status counts: with no transaction, or one already rolling
            // back or rolled back, this answers false.
            return getUserTransaction().getStatus() == Status.STATUS_MARKED_ROLLBACK;
        }
        catch (SystemException e)
        {
            throw new ServiceException("Error reading the transaction status.", e);
        }
    }

    /**
     * A transaction marked for rollback stays so; the mark goes with the transaction.
     */
    public void unsetRollbackOnly()
    {
    }
}
