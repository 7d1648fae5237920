package com.melreza.xmeta.shared;

import javax.ejb.EJBHome;

/**
 * The home interface for the root remote (distributed) interface for all EJB stateless services
 */
public abstract interface IAbstractRemoteStatelessServiceHome extends EJBHome {
}
