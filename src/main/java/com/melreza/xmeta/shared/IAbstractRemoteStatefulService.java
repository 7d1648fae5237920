package com.melreza.xmeta.shared;

import javax.ejb.EJBObject;

/**
 * The root remote (distributed) interface for the remote access to all EJB stateful services
 */
public abstract interface IAbstractRemoteStatefulService extends EJBObject, IRemoteTransactionalBusiness {
}
