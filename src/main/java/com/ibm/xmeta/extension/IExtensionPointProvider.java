package com.ibm.xmeta.extension;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.session.ISessionInfoProvider;

/**
 * Extension point provider.
 * Represents known extension points that implementers can retrieve.
 *
 */
public interface IExtensionPointProvider {

    /**
     * Retrieve the session information provider for this execution context.
     * @return ISessionInfoProvider     The session information provider.
     */
    public ISessionInfoProvider getSessionInfoProvider();

    /**
     * Retrieve the transaction support provider for this execution context.
     * @return IRepositoryServiceTransactionSupport     The transaction support provider.
     */
    public IRepositoryServiceTransactionSupport getTransactionSupport();

}
