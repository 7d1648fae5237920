/*
 * Implements transaction control by forwarding each call to the persistence obtained from the
 * stored persistence manager. Each call fetches the persistence fresh, and the two failure types
 * it can raise are both rewrapped as RepositoryException. The default constructor leaves the
 * manager null, so setPersistenceManager must be called before any method here is used. release()
 * gives up the manager and clears the field.
 */
package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.repository.ITransactionSupport;
import com.melreza.xmeta.repository.RepositoryException;

/**
 * <b>For internal use only.</b>
 *
 */
public abstract class AbstractDefaultTransactionSupport 
	   		 implements ITransactionSupport {

	/**
	 * Constructor. See <code>AbstractDefaultTransactionSupport(IPersistenceManager)</code>.
	 */
	public AbstractDefaultTransactionSupport() { }

	/**
	 * Constructor
	 * @param persistenceManager An instance of the type of persistence manager appropriate to the 
	 * 		  implementation. 
	 */
	public AbstractDefaultTransactionSupport(IPersistenceManager persistenceManager) {
		// Subclasses read this through getPersistenceManager(), so it must be set before they
		// reach the persistence.
		persistenceManager_ = persistenceManager;
	}

	/* (non-Javadoc)
	 * @see ITransactionSupport#beginTransaction()
	 */
	public void beginTransaction() throws RepositoryException, InvalidStateException {
		// The persistence is looked up on every call rather than cached, so a replaced manager
		// takes effect at once.
		try {
	 		persistenceManager_.getPersistence().beginTransaction();
		} catch (PersistenceException exc) {
			// The underlying exception becomes the cause, with no extra message added.
			throw new RepositoryException(exc);
		} catch (PersistenceManagerException exc) {
            throw new RepositoryException(exc);
        }
	}

	/* (non-Javadoc)
	 * @see ITransactionSupport#commitTransaction()
	 */
	public void commitTransaction() throws RepositoryException, InvalidStateException {
		try {
			persistenceManager_.getPersistence().commitTransaction();
		} catch (PersistenceException exc) {
			throw new RepositoryException(exc);
        } catch (PersistenceManagerException exc) {
            throw new RepositoryException(exc);
        }
	}

	/* (non-Javadoc)
	 * @see ITransactionSupport#abortTransaction()
	 */
	public void abortTransaction() throws RepositoryException, InvalidStateException {
		try {
            persistenceManager_.getPersistence().abortTransaction();
		} catch (PersistenceException exc) {
			throw new RepositoryException(exc);
        } catch (PersistenceManagerException exc) {
            throw new RepositoryException(exc);
        }
	}

	/* (non-Javadoc)
	 * @see ITransactionSupport#isInTransaction()
	 */
	public boolean isInTransaction() throws RepositoryException {
		try {
			return persistenceManager_.getPersistence().isInTransaction();
		} catch (PersistenceException exc) {
			throw new RepositoryException(exc);
        } catch (PersistenceManagerException exc) {
            throw new RepositoryException(exc);
        }
	}
	
	/**
	 * Releases the manager before clearing the field.
	 */
	public void release() throws RepositoryException {
	    try {
            persistenceManager_.release();
        } catch (PersistenceManagerException e) {
			// If release fails, the manager stays set because the field is cleared only after a
			// successful release.
			throw new RepositoryException("Error releasing the persistence manager.",e);
        }
	    // After this, every method here except the setter would dereference null until
	    // setPersistenceManager is called again.
	    persistenceManager_ = null;
	}
	
	public boolean isManaged() throws RepositoryException {
		try {
			// Shares the same two-exception wrapping as the transaction methods, but adds a
			// descriptive message.
			return persistenceManager_.getPersistence().isManaged();
		} catch (PersistenceException e) {
			throw new RepositoryException("Error determining if transaction environment is managed.",e);
		} catch (PersistenceManagerException e) {
			throw new RepositoryException("Error determining if transaction environment is managed.",e);
		}
	}

	/**
	 * Sets the persistence manager for this repository.
	 * @param persistenceManager The persistence manager.
	 */
	protected void setPersistenceManager(IPersistenceManager persistenceManager) {
		persistenceManager_ = persistenceManager;
	}

	/**
	 * Gets the persistence manager for this repository.
	 * @return The persistence manager.
	 */
	protected IPersistenceManager getPersistenceManager() {
		return persistenceManager_;
	}

	/** The repositories persistence manager. */
	private IPersistenceManager persistenceManager_ = null;

}
