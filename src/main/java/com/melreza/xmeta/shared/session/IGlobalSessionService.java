/*
 * Declares the remote EJB operations for creating, terminating and switching sessions and for
 * reading the current session and user ids; each method throws RemoteException, as a remote
 * EJBObject interface requires.
 */
package com.melreza.xmeta.shared.session;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IGlobalSessionService extends EJBObject {
    String createNewSession( String userId ) throws RemoteException;
    String createNewSession( String sessionId, String userId ) throws RemoteException;

    /**
     * Only this operation also declares ServiceException and InvalidUsageException.
     */
    void terminateSession( String sessionId ) throws ServiceException,InvalidUsageException,RemoteException;

    String createNonExistentUserSession() throws RemoteException;

    void revertToSession( String sessionId, String userId ) throws RemoteException;

    String getSessionId() throws RemoteException;
    String getUserId() throws RemoteException;
}
