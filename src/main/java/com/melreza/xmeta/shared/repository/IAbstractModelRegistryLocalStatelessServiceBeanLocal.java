package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractLocalStatelessServiceLocal;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractModelRegistryLocalStatelessServiceBeanLocal extends IAbstractLocalStatelessServiceLocal, ILocalModelRegistryBusiness {

}
