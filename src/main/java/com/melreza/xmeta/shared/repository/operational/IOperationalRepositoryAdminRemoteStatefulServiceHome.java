package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Operational Repository Admin Remote Stateful Service Home
 */
public interface IOperationalRepositoryAdminRemoteStatefulServiceHome
    extends IAbstractRepositoryAdminRemoteStatefulServiceHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryAdminRemoteStatefulService";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryAdminRemoteStatefulService";


    /**
     * Each call returns a new stateful bean. Because it is stateful, its state belongs to that
     * caller. RemoteException covers failures in the remote call.
     */
    public IOperationalRepositoryAdminRemoteStatefulService create()
        throws CreateException, RemoteException;

}
