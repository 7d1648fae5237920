package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Operational Repository Remote Stateful Service Home
 */
public interface IOperationalRepositoryRemoteStatefulServiceHome
    extends IAbstractRepositoryRemoteStatefulServiceHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryRemoteStatefulService";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryRemoteStatefulService";

    /**
     * Each call returns a new stateful bean whose state belongs to the caller. RemoteException
     * covers failures in the remote call.
     */
    public IOperationalRepositoryRemoteStatefulService create()
        throws CreateException, RemoteException;
}
