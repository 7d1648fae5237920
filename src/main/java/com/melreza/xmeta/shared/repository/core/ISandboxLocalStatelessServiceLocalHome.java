/*
 * EJB local home for the sandbox stateless service. Its create returns the local view, which adds
 * the query, locking, cache and transaction methods.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.shared.repository.IAbstractRepositoryLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;

public interface ISandboxLocalStatelessServiceLocalHome extends IAbstractRepositoryLocalStatelessServiceLocalHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/SandboxLocalStatelessServiceLocal";
    public static final String JNDI_NAME = "SandboxLocalStatelessServiceLocal";

    /**
     * Local view, so only CreateException is declared.
     */
    ISandboxLocalStatelessServiceLocal create() throws CreateException;
}
