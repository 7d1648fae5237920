package com.melreza.xmeta.service;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.NotInTransactionException;
import com.melreza.xmeta.repository.ITransactionSupport;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.service.repository.POJORepositoryServiceTransactionSupport;
import com.melreza.xmeta.shared.ILocalTransactionalBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This abstract class is intended as a simple technique for mixing in management
 * of transaction scope to a POJO implementation of a business object facade.
 * The technique considers support for both managed transactions, as well as
 * local transaction support.
 */
public abstract class AbstractTransactionalPojoBusiness 
implements ILocalTransactionalBusiness
{
    /**
     * Initialized class level logger
     */
    private static Logger logger_ = Logger.getLogger(AbstractTransactionalPojoBusiness.class.getName());
    
    /**
     * Transaction support reference
     */
    private ITransactionSupport transactionSupport_ = null; 
    
    /**
     * Indicates whether or not the object is in a managed transaction environment
     */
    private boolean isManaged_ = false;
    
    /**
     * Reference to transactional support within the repository service
     */
    private IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport_ = null;

    /**
     * Set only when BeginAutoCommitTransactionIfNeeded opened the transaction itself, so
     * finishTransactionAsNeeded commits that one and never a transaction the caller began.
     */
    private boolean inAutoCommitTransaction = false;
    
    /**
     * Constructor initializing the internal repository service transaction support
     * with a default of the local POJO implementation.
     */
    public AbstractTransactionalPojoBusiness()
    {
        // Without an injected support object, rollback-only state is kept by the local POJO
        // implementation.
        repositoryServiceTransactionSupport_ = new POJORepositoryServiceTransactionSupport();
    }
    
    /**
     * Constructor for the passed in transaction support implementation.
     * @param repositoryServiceTransactionSupport Support for the transaction
     * @see IRepositoryServiceTransactionSupport
     * @see ITransactionSupport
     */
    public AbstractTransactionalPojoBusiness(IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
    {
        repositoryServiceTransactionSupport_ = repositoryServiceTransactionSupport;
    }
    
    /**
     * @see com.melreza.xmeta.shared.ILocalTransactionalBusiness#beginTransaction()
     */
    public void beginTransaction()
        throws ServiceException, InvalidStateException
    {
        // we do not allow call to this method in the managed environment.
        if(isManaged_)
        {
            // The enclosing managed transaction is marked rollback-only before the exception is
            // thrown, so a caller that swallows the exception still cannot commit that work.
            repositoryServiceTransactionSupport_.setRollbackOnly();
            throw new UnsupportedOperationException("Transactional methods are not supported in a managed environment.");
        }
        
        try
        {
            if(logger_.isLoggable(Level.FINE)) 
            {
                logger_.fine("Beginning a transaction.");
            } //! if(logger_.isLoggable(Level.FINE))
            
            // transactionSupport_ stays null until setTransactionSupport is called, so calling
            // this earlier fails with a NullPointerException.
            transactionSupport_.beginTransaction();
            // A new transaction starts with the rollback-only flag cleared, so a mark left by an
            // earlier transaction does not force this one to abort.
            repositoryServiceTransactionSupport_.unsetRollbackOnly();
        } //! try
        catch(RepositoryException re)
        { 
            throw new ServiceException(re);
        } //! catch(RepositoryException re)
    } //! public void beginTransaction() 
    
    
    /**
     * @see com.melreza.xmeta.shared.ILocalTransactionalBusiness#commitTransaction()
     */
    public void commitTransaction()
        throws ServiceException, InvalidStateException
    {
        // we do not allow call to this method in the managed environment.
        if(isManaged_)
        {
            repositoryServiceTransactionSupport_.setRollbackOnly();
            throw new UnsupportedOperationException("Transactional methods are not supported in a managed environment.");
        }            
        
        try
        {
            if(logger_.isLoggable(Level.FINE)) 
            {
                logger_.fine("Comitting a transaction.");
            } //! if(logger_.isLoggable(Level.FINE))
            
            transactionSupport_.commitTransaction();
            // The flag is cleared only after a successful commit; if the commit throws, the flag
            // keeps its value.
            repositoryServiceTransactionSupport_.unsetRollbackOnly();
        } //! try
        catch(RepositoryException re)
        { 
            throw new ServiceException(re);
        } //! catch(RepositoryException re)
    } //! public void commitTransaction() 

    
    /**
     * @see com.melreza.xmeta.shared.ILocalTransactionalBusiness#abortTransaction()
     */
    public void abortTransaction()
        throws ServiceException, InvalidStateException
    {
        // we do not allow call to this method in the managed environment.
        if(isManaged_)
        {
            repositoryServiceTransactionSupport_.setRollbackOnly();
            throw new UnsupportedOperationException("Transactional methods are not supported in a managed environment.");
        }        

        try
        {
            if(logger_.isLoggable(Level.FINE)) 
            {
                logger_.fine("Abortinging a transaction.");
            } //! if(logger_.isLoggable(Level.FINE))
            
            // Aborting with no open transaction is a usage error, not a silent no-op. Commit has
            // no such check and leaves that case to the transaction support.
            if(!isInTransaction())
            {
                throw new NotInTransactionException();
            } //! if(!isInTransaction())
            
            transactionSupport_.abortTransaction();
            repositoryServiceTransactionSupport_.unsetRollbackOnly();
        } //! try
        catch(RepositoryException re)
        {
            throw new ServiceException(re);
        } //! catch(RepositoryException re)
    } //! public void abortTransaction() 

    
    /**
     * @see com.melreza.xmeta.shared.ILocalTransactionalBusiness#isInTransaction()
     */
    public boolean isInTransaction()
        throws ServiceException
    {
        try
        {
            return transactionSupport_.isInTransaction();
        } //! try
        catch(RepositoryException re)
        {
            throw new ServiceException(re);
        } //! catch(RepositoryException re)
    } //! public boolean isInTransaction() 
    
    
    /**
     * @see com.melreza.xmeta.shared.ILocalTransactionalBusiness#release()
     */
    public void release()
        throws ServiceException
    {
        try
        {
            transactionSupport_.release();
        } //! try
        catch(RepositoryException re)
        {
            throw new ServiceException("Error releasing the transaction support object.", re);
        } //! catch(RepositoryException re)
    } //! public void release() 
    
    
    /**
     * Setter to inject a transactional support instance.
     * @param transactionSupport Transaction support instance
     */
    protected void setTransactionSupport(ITransactionSupport transactionSupport)
        throws ServiceException
    {
        // The managed flag is read once, here; it is not refreshed if the support object later
        // changes its managed state.
        transactionSupport_ = transactionSupport;
        
        try
        {
            isManaged_ = transactionSupport_.isManaged();
        } //! try
        catch(RepositoryException re)
        {
            throw new ServiceException("Error determining if in managed transaction evironment.", re);
        } //! catch(RepositoryException re)
    } //! protected void setTransactionSupport(ITransactionSupport transactionSupport) 
    
    /**
     * Accessor for the repository service transaction support implemetation
     * @return RepositoryServiceTransactionSupport implementation
     * @see IRepositoryServiceTransactionSupport
     */
    protected IRepositoryServiceTransactionSupport getRepositoryServiceTransactionSupport()
    {
        return repositoryServiceTransactionSupport_;
    } //! protected IRepositoryServiceTransactionSupport getRepositoryServiceTransactionSupport()

    /**
     * Begins a local transaction if we are not in a managed environment. Needed
     * by the methods that operate on the database in a local transaction, but
     * still need to support being called from within another existing transaction.
     * @throws InvalidStateException 
     * @throws ServiceException 
     */
    protected void BeginAutoCommitTransactionIfNeeded() throws InvalidStateException, ServiceException
    {
        // do nothing if we're managed
        if( isManaged_ )
            return;

        // A transaction the caller already opened is joined rather than nested, and the
        // auto-commit flag stays false so the caller keeps control of commit.
        if( !isInTransaction() )
        {
            beginTransaction();
            inAutoCommitTransaction = true;
        }
        // else we're already in a user started transaction, do nothing
    }

    /**
     * Rolls back the transaction if it has been marked rollback-only. Otherwise
     * commits the transaction if it was started by BeginAutoCommitTransactionIfNeeded.
     * @throws InvalidStateException 
     * @throws ServiceException 
     */
    protected void finishTransactionAsNeeded() throws InvalidStateException, ServiceException
	{
		if( isManaged_ )
			return;
		
		// Rollback-only wins over auto-commit: a marked transaction is aborted even when the
		// caller began it, and the auto-commit flag is cleared either way.
		if( repositoryServiceTransactionSupport_.getRollbackOnly() )
		{
			// The flag is cleared before the abort or commit call, so if that call throws, a later
			// finish does not try to close the same transaction again.
			inAutoCommitTransaction = false;
			abortTransaction();
		}
		else if( inAutoCommitTransaction )
		{
			inAutoCommitTransaction = false;
			commitTransaction();
		}
	}

    /**
     * Logs an exception raised while closing a transaction and rethrows it
     * unless an earlier error is already being handled.
     */
    protected static void handleCleanupException( Exception e, boolean errorCaught ) throws ServiceException
    {
        final String msg = "Error closing transaction";
        logger_.log( Level.SEVERE, msg, e );
        // When errorCaught is true the cleanup failure is only logged, so the earlier exception
        // keeps propagating instead of being replaced by this one. Non-ServiceException causes are
        // wrapped so callers see a single exception type.
        if( !errorCaught )
        {
            if( e instanceof ServiceException )
                throw (ServiceException) e;
            else
                throw new ServiceException( msg, e );
        }
    }

}
