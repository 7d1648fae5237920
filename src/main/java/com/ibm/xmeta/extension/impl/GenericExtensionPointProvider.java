package com.ibm.xmeta.extension.impl;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.ibm.xmeta.extension.IExtensionPointProvider;

/**
 * Generic implementation of IExtensionPointProvider where the various extension components
 * are known a priori.
 *
 */
public class GenericExtensionPointProvider implements IExtensionPointProvider {

	/**
	 * Both components are fixed at construction and never replaced, so every call on one provider
	 * returns the same instances.
	 */
	private final ISessionInfoProvider sessionInfoProvider_;
	private final IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport_;

	/**
	 * Constructor.
	 */
	public GenericExtensionPointProvider(ISessionInfoProvider sessionInfoProvider, IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport) {
		// Arguments are stored as given with no null check, so a null here is returned unchanged
		// by the getters.
		sessionInfoProvider_ = sessionInfoProvider;
		repositoryServiceTransactionSupport_ = repositoryServiceTransactionSupport;
	}

	/**
	 * Retrieve the session information provider for this execution context.
	 * @return ISessionInfoProvider     The session information provider.
	 */
	public ISessionInfoProvider getSessionInfoProvider() {
		return sessionInfoProvider_;
	}

	/**
	 * Retrieve the transaction support provider for this execution context.
	 * @return IRepositoryServiceTransactionSupport     The transaction support provider.
	 */
	public IRepositoryServiceTransactionSupport getTransactionSupport() {
		return repositoryServiceTransactionSupport_;
	}

}
