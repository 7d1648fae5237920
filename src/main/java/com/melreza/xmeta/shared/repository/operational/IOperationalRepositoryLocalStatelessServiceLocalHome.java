package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;

/**
 * Operational Repository Local Stateless Service Local Home
 */
public interface IOperationalRepositoryLocalStatelessServiceLocalHome
    extends IAbstractRepositoryLocalStatelessServiceLocalHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryLocalStatelessServiceLocal";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryLocalStatelessServiceLocal";


    /**
     * Local home interface. create returns a local stateless repository service and throws no
     * RemoteException, unlike the remote homes.
     */
    public IOperationalRepositoryLocalStatelessServiceLocal create() throws CreateException;
}
