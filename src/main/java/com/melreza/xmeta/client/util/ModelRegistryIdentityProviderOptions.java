/*
 * Names the model registry, active or staging, that ModelRegistryIdentityProvider reads identity
 * definitions from, reusing the repository type handling of SandboxClientOptions.
 */
package com.melreza.xmeta.client.util;

import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.crud.RepositoryType;

/**
 * <code>ModelRegistryIdentityProviderOptions.java</code>
 */
public class ModelRegistryIdentityProviderOptions extends SandboxClientOptions
{
    private static final long serialVersionUID = -8421181410173725126L;


    /**
     * Shared preset instances; the identity provider falls back to DEFAULT when it is given null
     * options.
     */
    public static final ModelRegistryIdentityProviderOptions ACTIVE_REPOSITORY = new ModelRegistryIdentityProviderOptions(RepositoryType.ACTIVE);
    public static final ModelRegistryIdentityProviderOptions STAGING_REPOSITORY = new ModelRegistryIdentityProviderOptions(RepositoryType.STAGING);

    /**
     * An alias, not a copy: DEFAULT and ACTIVE_REPOSITORY are the same object.
     */
    public static final ModelRegistryIdentityProviderOptions DEFAULT = ACTIVE_REPOSITORY;

    public ModelRegistryIdentityProviderOptions()
    {
        super();
    }

    /**
     * Create a new ModelRegistryIdentityProviderOptions with a specified RepositoryType.
     */
    public ModelRegistryIdentityProviderOptions(RepositoryType repositoryType)
    {
        super(repositoryType);
    }
}
