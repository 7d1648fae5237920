/*
 * EJB remote home for the stateful sandbox admin service. Callers look it up by one of the two
 * names below and call create to get the remote admin interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface ISandboxAdminRemoteStatefulServiceHome extends IAbstractRepositoryAdminRemoteStatefulServiceHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxAdminRemoteStatefulService";
    public static final String JNDI_NAME ="SandboxAdminRemoteStatefulService";
    /**
     * With a stateful bean, each create yields a separate session instance.
     */
    ISandboxAdminRemoteStatefulService create() throws CreateException, RemoteException;
}
