package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractLocalStatelessServiceLocalHome;

/**
 * Common interface to facilitate abstract behavior.
 *
 */
public interface IAbstractRepositoryLocalStatelessServiceLocalHome extends IAbstractLocalStatelessServiceLocalHome {

}
