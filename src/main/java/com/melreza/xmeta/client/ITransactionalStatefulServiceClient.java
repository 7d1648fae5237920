package com.melreza.xmeta.client;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

/**
 *  Interface for defining a transactional stateful service.
 * <p>
 * This interface defines the common methods for performing transactional work
 * in a stateful service.  Note that this interface extends <code>IServiceClient</code>
 * so the <code>release</code> method is inherited.
 */
public interface ITransactionalStatefulServiceClient extends IServiceClient
{
    /**
     * Start an explicit transaction
     *
     * @exception ServiceException
     * @exception InvalidStateException
     */
    public void beginTransaction()
        throws ServiceException,
               InvalidStateException;


    /**
     * Commit a transaction
     *
     * @exception ServiceException
     * @exception InvalidStateException
     */
    public void commitTransaction()
        throws ServiceException,
               InvalidStateException;


    /**
     * Rollback transactional work
     *
     * @exception ServiceException
     * @exception InvalidStateException
     */
    public void abortTransaction()
        throws ServiceException,
               InvalidStateException;


    /**
     * Test for a client transaction
     *
     * @return true if a client transaction has been initiated
     *
     * @exception ServiceException
     */
    public boolean isInTransaction()
        throws ServiceException;

}
