/*
 * EJB local home for the sandbox admin stateless service. It returns the local admin interface,
 * which adds the local-only registration, locking and transaction methods.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryAdminLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;

public interface ISandboxAdminLocalStatelessServiceLocalHome extends IAbstractRepositoryAdminLocalStatelessServiceLocalHome
{
    /**
     * A name under java:comp/env resolves only in the looking-up component's own environment.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxAdminLocalStatelessServiceLocal";
    public static final String JNDI_NAME = "SandboxAdminLocalStatelessServiceLocal";

    ISandboxAdminLocalStatelessServiceLocal create() throws CreateException;
}
