package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.exception.ServiceException;

/**
 * Controls the rollback only state of the current transaction.
 *
 */
public interface IRepositoryServiceTransactionSupport {

	/**
	 * Set the current transaction rollback only
	 * @throws ServiceException
	 */
	public void setRollbackOnly() throws ServiceException;


	/**
	 * 
	 * @return whether the current transaction is rollback only
	 * @throws ServiceException
	 */
	public boolean getRollbackOnly() throws ServiceException;
	
	/**
	 * Resets the current transaction from rollback only mode
	 * @throws ServiceException
	 */
	public void unsetRollbackOnly() throws ServiceException;
}
