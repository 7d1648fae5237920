/*
 * EJB remote home for the stateful sandbox service. Callers look it up by name and call create to
 * get the remote sandbox interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ISandboxRemoteStatefulServiceHome extends IAbstractRepositoryRemoteStatefulServiceHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxRemoteStatefulService";
    public static final String JNDI_NAME = "SandboxRemoteStatefulService";

    /**
     * Each create call on a stateful home yields a separate session.
     */
    ISandboxRemoteStatefulService create() throws CreateException, RemoteException;
}
