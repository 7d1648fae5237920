/*
 * EJB home interface whose create() returns the remote component. COMP_NAME is the
 * component-environment lookup path, and JNDI_NAME is the bare name without that prefix.
 */
package com.melreza.xmeta.shared.sessionlistener;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ISessionListenerRemoteStatelessServiceHome extends EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SessionListenerRemoteStatelessService";
    public static final String JNDI_NAME = "SessionListenerRemoteStatelessService";

    public ISessionListenerRemoteStatelessService create()
        throws CreateException, RemoteException;
}
