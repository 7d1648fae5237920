/*
 * Local home interface for the repository admin stateless service; it declares nothing beyond its
 * parent.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.shared.IAbstractLocalStatelessServiceLocalHome;

public interface IAbstractRepositoryAdminLocalStatelessServiceLocalHome extends IAbstractLocalStatelessServiceLocalHome {

}
