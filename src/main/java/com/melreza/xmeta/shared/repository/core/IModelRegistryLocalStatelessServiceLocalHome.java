/*
 * EJB local home for the model registry's local stateless service. Callers look it up by one of
 * the names below and call create to get the business interface.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractModelRegistryLocalStatelessServiceBeanLocalHome;

import javax.ejb.CreateException;

public interface IModelRegistryLocalStatelessServiceLocalHome extends IAbstractModelRegistryLocalStatelessServiceBeanLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/ModelRegistryLocalStatelessServiceLocal";
    public static final String JNDI_NAME = "ModelRegistryLocalStatelessServiceLocal";

    /**
     * Declares no RemoteException, because local views are not called over RMI.
     */
    IModelRegistryLocalStatelessServiceLocal create() throws CreateException;
}
