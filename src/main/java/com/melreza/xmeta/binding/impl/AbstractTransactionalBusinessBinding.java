package com.melreza.xmeta.binding.impl;

import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.rmi.RemoteException;

/**
 * Abstract implemenation of an ITransactionalBinding
 * for implementing transactional bindings. This class
 * delegates to the ITransactionalBusiness that the subtype is
 * responsible for implementing.
 * 
 * 
 */
public abstract class AbstractTransactionalBusinessBinding
    implements ITransactionalBinding
{
    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Public Methods ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Sets the ITransactionalBusiness for this binding to utilize.
     * 
     * @param transactionalBusiness The business for this binding.
     */
    protected void setTransactionalBusiness(ITransactionalBusiness transactionalBusiness)
    {
        // Subtypes must call this before any transaction method; until then the field is null and
        // every call below fails with a NullPointerException rather than a ServiceException.
        transactionalBusiness_ = transactionalBusiness;
    }

    /**
     * Aborts the current transaction on the server associated with the
     * security ticket for this connection and disassociates the joined
     * security ticket with the transaction.
     * 
     * @exception ServiceException if there is a problem communicating with
     * the service
     * @exception InvalidStateException if called when a transaction is
     * not currently active
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException
    {
        // Only RemoteException is translated; InvalidStateException from the business passes
        // through unchanged so callers can tell a wrong transaction state from a communication
        // failure.
        try
        {
            transactionalBusiness_.abortTransaction();
        }
        catch (RemoteException exc)
        {
            // The original RemoteException is kept as the cause so the remote stack trace is not
            // lost.
            throw new ServiceException(exc.getMessage(), exc);
        }
    }

    /**
     * Begins a transaction on the server associated with the security
     * ticket for this connection. Once a transaction is started on the
     * server, it must be committed or aborted with the respective method
     * before beginning part of another. During the
     * transaction, the security ticket used to begin the transaction
     * is joined by the services of the server and must be used to retrieve
     * them. This join applies to any of the services used within the
     * transaction.
     * 
     * @exception ServiceException if there is a problem communicating with
     * the service
     * @exception InvalidStateException if called when a transaction is already in
     * progress
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException
    {
        try
        {
            // Starting a second transaction before commit or abort is expected to raise
            // InvalidStateException from the business, not from this class.
            transactionalBusiness_.beginTransaction();
        }
        catch (RemoteException exc)
        {
            // Same translation as abortTransaction, so every transactional call reports
            // communication problems through ServiceException only.
            throw new ServiceException(exc.getMessage(), exc);
        }
    }

    /**
     * Commits the current transaction associated with the security ticket
     * for this connection.
     * 
     * @exception ServiceException if there is a problem communicating with
     * the service
     * @exception InvalidStateException if called when a transaction is
     * not currently active
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException
    {
        try
        {
            // After a successful commit no transaction is active, so a further commit or abort is
            // expected to raise InvalidStateException.
            transactionalBusiness_.commitTransaction();
        }
        catch (RemoteException exc)
        {
            throw new ServiceException(exc.getMessage(), exc);
        }
    }

    /**
     * Returns a boolean indicating if a transaction is in progress or
     * not for this security ticket.
     * 
     * @return True if a transaction is in progress for the security ticket
     * @exception ServiceException if there is a problem communicating with
     * the service
     */
    public boolean isInTransaction()
        throws ServiceException
    {
        try
        {
            // The state is asked of the business on every call; nothing is cached here, so the
            // answer always reflects the server side.
            return transactionalBusiness_.isInTransaction();
        }
        catch (RemoteException exc)
        {
            throw new ServiceException(exc.getMessage(), exc);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Data Members ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    private ITransactionalBusiness transactionalBusiness_ = null;
}
