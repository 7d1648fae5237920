package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Operational Repository Admin Remote Stateless Service Home
 */
public interface IOperationalRepositoryAdminRemoteStatelessServiceHome
    extends IAbstractRepositoryAdminRemoteStatelessServiceHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryAdminRemoteStatelessService";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryAdminRemoteStatelessService";


    /**
     * Returns a remote stateless admin service. Unlike the local home, callers must handle
     * RemoteException for transport failures.
     */
    public IOperationalRepositoryAdminRemoteStatelessService create()
        throws CreateException, RemoteException;
}
