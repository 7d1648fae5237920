/*
 * Base class for transactional clients. Each transaction call logs at FINE and then forwards to
 * the transactional binding that a subclass installs with setTransactionalBinding. That setter
 * also stores the same object as the parent's plain binding, so the parent's release() releases
 * the binding these calls use. Subclasses must install the binding before calling any transaction
 * method.
 */
package com.melreza.xmeta.client.impl;

import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.client.ITransactionalStatefulServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidStateException;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractDefaultTransactionalStatefulServiceClient extends AbstractDefaultServiceClient
		implements ITransactionalStatefulServiceClient {

	private static final Logger logger_ = Logger
			.getLogger(AbstractDefaultTransactionalStatefulServiceClient.class.getName());

	/**
	 * Null until setTransactionalBinding runs, and every transaction method below dereferences it
	 * without a check.
	 */
	private ITransactionalBinding transactionalBinding_ = null;

	public AbstractDefaultTransactionalStatefulServiceClient() {
	}

	public void beginTransaction() throws ServiceException, InvalidStateException {
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("beginTransaction()");
		}
		transactionalBinding_.beginTransaction();
	}

	public void commitTransaction() throws ServiceException, InvalidStateException {
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("commitTransaction()");
		}
		transactionalBinding_.commitTransaction();
	}

	public void abortTransaction() throws ServiceException, InvalidStateException {
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("abortTransaction()");
		}
		transactionalBinding_.abortTransaction();
	}

	public boolean isInTransaction() throws ServiceException {
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("isInTransaction()");
		}
		return transactionalBinding_.isInTransaction();
	}
	
	/**
	 * Allows the child class to set a transactional binding for this service.
	 * The binding is also used as the plain binding of the service client.
	 * 
	 * @param transactionalBinding
	 * 			Specifies the binding for this service client.
	 */
	protected void setTransactionalBinding(ITransactionalBinding transactionalBinding) {
		// The binding is registered with the parent first, so release() there sees and releases
		// this same binding.
		setBinding(transactionalBinding);
		transactionalBinding_ = transactionalBinding;
	}
}
