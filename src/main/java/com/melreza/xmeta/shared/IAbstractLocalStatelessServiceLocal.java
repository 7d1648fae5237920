package com.melreza.xmeta.shared;

import javax.ejb.EJBLocalObject;

/**
 * The root local (co-located) interface for the local access to all EJB stateless services.  The "local"
 * access to our services associated with this interface will not serialize business object data
 */
public abstract interface IAbstractLocalStatelessServiceLocal extends EJBLocalObject, ILocalTransactionalBusiness {
}
