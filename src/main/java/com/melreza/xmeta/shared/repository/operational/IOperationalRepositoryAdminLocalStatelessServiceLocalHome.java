package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;

/**
 * Operational Repository Admin Local Stateless Service Local Home
 */
public interface IOperationalRepositoryAdminLocalStatelessServiceLocalHome
    extends IAbstractRepositoryAdminLocalStatelessServiceLocalHome
{
    //the name to retrieve the home rmi stub
    final static java.lang.String COMP_NAME = "java:comp/env/ejb/OperationalRepositoryAdminLocalStatelessServiceLocal";

    //the name of the ejb
    final static java.lang.String JNDI_NAME = "OperationalRepositoryAdminLocalStatelessServiceLocal";


    /**
     * Local home interface. create returns a local stateless admin service and throws no
     * RemoteException. Look it up via COMP_NAME or JNDI_NAME.
     */
    public IOperationalRepositoryAdminLocalStatelessServiceLocal create() throws CreateException;
}
