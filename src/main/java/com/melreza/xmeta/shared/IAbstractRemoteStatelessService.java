package com.melreza.xmeta.shared;

import javax.ejb.EJBObject;

/**
 * The root remote (distributed) interface for the remote access to all EJB stateless services
 */
public abstract interface IAbstractRemoteStatelessService extends EJBObject, IRemoteTransactionalBusiness {
}
