package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractRemoteStatefulServiceHome;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractRepositoryRemoteStatefulServiceHome extends IAbstractRemoteStatefulServiceHome {
	
}
