package com.melreza.xmeta.shared;

import javax.ejb.EJBHome;

/**
 * The home interface for the root remote (distributed) interface for all EJB stateful services
 */
public abstract interface IAbstractRemoteStatefulServiceHome extends EJBHome {
}
