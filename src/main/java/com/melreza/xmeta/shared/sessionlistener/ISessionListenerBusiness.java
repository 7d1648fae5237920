/*
 * Base contract for both the local and the remote session listener views. It reports that a
 * session, identified by its id, was created or terminated, and fetches that session's service
 * handles as a raw Collection; every call may throw RemoteException.
 */
package com.melreza.xmeta.shared.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.IBusiness;

import java.rmi.RemoteException;
import java.util.Collection;

public interface ISessionListenerBusiness extends IBusiness
{
    void sessionCreated( String sessionId )
        throws ServiceException, InvalidUsageException, RemoteException;

    void sessionTerminated( String sessionId )
        throws ServiceException, InvalidUsageException, RemoteException;

    /**
     * @return the collection of EjbServiceHandles
     */
    public Collection getServiceHandles( String sessionId )
        throws ServiceException, InvalidUsageException, RemoteException;
}
