package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Operational Repository Remote Stateless Service Home
 */
public interface IOperationalRepositoryRemoteStatelessServiceHome
    extends IAbstractRepositoryRemoteStatelessServiceHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryRemoteStatelessService";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryRemoteStatelessService";


    /**
     * Returns a remote stateless repository service. Callers must handle RemoteException as well
     * as CreateException.
     */
    public IOperationalRepositoryRemoteStatelessService create()
        throws CreateException, RemoteException;
}
