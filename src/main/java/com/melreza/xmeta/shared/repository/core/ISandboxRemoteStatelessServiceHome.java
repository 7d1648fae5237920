/*
 * EJB remote home for the stateless sandbox service. Callers look it up by one of the two names
 * below, then call create to get the remote interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ISandboxRemoteStatelessServiceHome extends IAbstractRepositoryRemoteStatelessServiceHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxRemoteStatelessService";
    public static final String JNDI_NAME = "SandboxRemoteStatelessService";

    /**
     * RemoteException reports failures of the RMI call itself.
     */
    ISandboxRemoteStatelessService create() throws CreateException, RemoteException;
}
