package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.exception.ServiceException;

/**
 * This class provides support for transaction based services in POJO form.
 * <p>
 * It keeps a flag that marks the current transaction for rollback.
 */
public class POJORepositoryServiceTransactionSupport
        implements IRepositoryServiceTransactionSupport
{
    /**
     * Set the rollbackOnly flag on the current transaction
     *
     * @throws ServiceException               Unexpected exception, such as a database access error
     */
    public void setRollbackOnly ()
            throws ServiceException
    {
        // This is a plain per-instance flag, with no synchronization or link to any database
        // transaction.
        markedForRollback = true;
    }

    /**
     * Return current status of the current transaction's rollbackOnly flag
     *
     * @throws ServiceException               Unexpected exception, such as a database access error
     */
    public boolean getRollbackOnly()
            throws ServiceException
    {
        return markedForRollback;
    }

    /**
     * Unset the rollbackOnly flag on the current transaction
     */
    public void unsetRollbackOnly()
    {
        // Until this is called, the flag stays set; nothing here clears it automatically at the
        // end of a transaction.
        markedForRollback = false;
    }

    private boolean markedForRollback = false;
}
