/*
 * EJB remote home for the model registry's remote stateless service. Callers look it up by one of
 * the two names below and call create to get the remote interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractModelRegistryRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface IModelRegistryRemoteStatelessServiceHome extends IAbstractModelRegistryRemoteStatelessServiceHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/ModelRegistryRemoteStatelessService";
    public static final String JNDI_NAME = "ModelRegistryRemoteStatelessService";

    /**
     * RemoteException covers transport failures on the remote call to create.
     */
    IModelRegistryRemoteStatelessService create() throws CreateException, RemoteException;
}
