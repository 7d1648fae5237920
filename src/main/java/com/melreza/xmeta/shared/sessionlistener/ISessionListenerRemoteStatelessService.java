/*
 * Remote EJB component view, joining EJBObject with the remote session listener operations.
 */
package com.melreza.xmeta.shared.sessionlistener;

import javax.ejb.EJBObject;

public interface ISessionListenerRemoteStatelessService extends
    EJBObject, IRemoteSessionListenerBusiness
{
}
