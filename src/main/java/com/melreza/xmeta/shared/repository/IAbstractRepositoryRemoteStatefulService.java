package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractRemoteStatefulService;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractRepositoryRemoteStatefulService extends IAbstractRemoteStatefulService, IRemoteRepositoryBusiness {
	
}
