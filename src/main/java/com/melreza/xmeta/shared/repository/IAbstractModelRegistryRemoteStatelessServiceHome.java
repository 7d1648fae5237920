package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractRemoteStatelessServiceHome;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractModelRegistryRemoteStatelessServiceHome extends IAbstractRemoteStatelessServiceHome {

}
