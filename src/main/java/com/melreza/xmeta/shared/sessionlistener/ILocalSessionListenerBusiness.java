/*
 * Local-view session listener contract: sessionCreated and sessionTerminated are redeclared
 * without RemoteException, so in-process callers need not handle it. getServiceHandles keeps
 * RemoteException but narrows the raw Collection to EjbServiceHandle elements.
 */
package com.melreza.xmeta.shared.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.EjbServiceHandle;

import java.rmi.RemoteException;
import java.util.Collection;

public interface ILocalSessionListenerBusiness extends ISessionListenerBusiness
{
    void sessionCreated( String sessionId )
        throws ServiceException, InvalidUsageException;

    void sessionTerminated( String sessionId )
        throws ServiceException, InvalidUsageException;

    /**
     * @return the collection of EjbServiceHandles
     */
    public Collection<EjbServiceHandle> getServiceHandles( String sessionId )
        throws ServiceException, InvalidUsageException, RemoteException;
}
