package com.melreza.xmeta.client.impl;

import com.melreza.xmeta.binding.IBinding;
import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base client that holds at most one binding; subclasses supply it through setBinding, and
 * release() hands it back.
 */
public abstract class AbstractDefaultServiceClient implements IServiceClient {
	private static final Logger logger_ = Logger.getLogger(
			AbstractDefaultServiceClient.class.getName());
	
	private IBinding binding_ = null;
	
	public AbstractDefaultServiceClient() {
	}

	/**
	 * Releases the binding at most once, because the field is cleared afterwards and a second call
	 * finds null and does nothing. If binding_.release() throws, the field stays set and a later
	 * call retries the release.
	 */
	public void release() throws ServiceException {
		if (binding_ != null) {
			// The guard skips building the message string when FINE logging is off.
			if (logger_.isLoggable(Level.FINE)) {
				logger_.fine("release " + binding_);
			}
			binding_.release();
			binding_ = null;
		}
	}
	
	/**
	 * Allows the child class to set the binding for this service.
	 * 
	 * @param binding
	 * 			Specifies the binding for this service client.
	 */
	protected void setBinding(IBinding binding) {
		binding_ = binding;
	}
}
