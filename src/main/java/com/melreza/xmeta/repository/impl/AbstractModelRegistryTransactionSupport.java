/*
 * Provides the same transaction operations directly on an IPersistentEObjectPersistence instead of
 * going through a persistence manager. Each call forwards to the stored persistence and rewraps
 * its single failure type as RepositoryException. The field starts null, so
 * setModelRegistryPersistenceManager must be called first. release() gives up the persistence and
 * clears it.
 */
package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.repository.ITransactionSupport;
import com.melreza.xmeta.repository.RepositoryException;

/**
 * <b>For internal use only</b>
 *
 */
public abstract class AbstractModelRegistryTransactionSupport 
	   		 implements ITransactionSupport {

	 	/* (non-Javadoc)
	 	 * @see ITransactionSupport#beginTransaction()
	 	 */
	 	public void beginTransaction()
	 		throws RepositoryException, InvalidStateException {
	 		try {
				// The single persistence exception type is wrapped as the cause, with no message
				// added.
				persistence_.beginTransaction();
			} catch (PersistentEObjectPersistenceException exc) {
				throw new RepositoryException(exc);
			}
	 	}
	 
	 	/* (non-Javadoc)
	 	 * @see ITransactionSupport#commitTransaction()
	 	 */
	 	public void commitTransaction() 
	 		throws RepositoryException, InvalidStateException {
	 		try {
				persistence_.commitTransaction();
			} catch (PersistentEObjectPersistenceException exc) {
				throw new RepositoryException(exc);
			}
	 	}
	 
	 	/* (non-Javadoc)
	 	 * @see ITransactionSupport#abortTransaction()
	 	 */
	 	public void abortTransaction() 
	 		throws RepositoryException, InvalidStateException {
	 		try {
				persistence_.abortTransaction();
			} catch (PersistentEObjectPersistenceException exc) {
				throw new RepositoryException(exc);
			}
	 	}
	 
	 	/* (non-Javadoc)
	 	 * @see ITransactionSupport#isInTransaction()
	 	 */
	 	public boolean isInTransaction() 
	 		throws RepositoryException {
	 		try {
				// Reports the stored persistence's own transaction state; nothing is tracked here.
				return persistence_.isInTransaction();
			} catch (PersistentEObjectPersistenceException exc) {
				throw new RepositoryException(exc);
			}
	 	}
	 	
	 	public boolean isManaged() throws RepositoryException {
	 		try {
		 		return persistence_.isManaged();
	 		} catch (PersistentEObjectPersistenceException e) {
	 			throw new RepositoryException("Error determining if transaction environment is managed.",e);
	 		}
	 	}
	 	
	 	 public void release() throws RepositoryException {
	     try {
	            // If release fails, the exception is thrown before the field is cleared, so the
	            // persistence stays set.
	            persistence_.release();
				} catch (PersistentEObjectPersistenceException e) {
		    		throw new RepositoryException("Error releasing the persistence.",e);
				}
		   // After this, the transaction methods would dereference null until
		   // setModelRegistryPersistenceManager is called again.
		   persistence_ = null;
	}

	 	/**
	 	 * Sets the persistence manager for this repository.
	 	 * @param persistence The persistence manager.
	 	 */
	 	protected void setModelRegistryPersistenceManager(IPersistentEObjectPersistence persistence) {
	 		persistence_ = persistence;
	 	}
	 
	 	/**
	 	 * Gets the persistence manager for this repository.
	 	 * @return The persistence manager.
	 	 */
	 	protected IPersistentEObjectPersistence getPersistenceManager() {
	 		// Despite the name shared with the other base class, this returns the persistence
	 		// object itself, not a manager.
	 		return persistence_;
	 	}
	 
	/** The repositories persistence manager. */
	private IPersistentEObjectPersistence persistence_ = null;
}
