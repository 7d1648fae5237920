/*
 * EJB remote home for the stateless sandbox admin service. Callers look it up by name, then call
 * create to get the remote admin interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ISandboxAdminRemoteStatelessServiceHome extends IAbstractRepositoryAdminRemoteStatelessServiceHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxAdminRemoteStatelessService";
    public static final String JNDI_NAME = "SandboxAdminRemoteStatelessService";

    /**
     * Throws RemoteException because the call crosses RMI.
     */
    ISandboxAdminRemoteStatelessService create() throws CreateException, RemoteException;
}
