package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractRemoteStatelessService;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractModelRegistryRemoteStatelessService extends IAbstractRemoteStatelessService, IRemoteModelRegistryBusiness {

}
