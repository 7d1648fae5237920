/*
 * Model registry client whose initialize overloads either build a binding for a repository type or
 * accept one from the caller, and record that type with it.
 */
package com.melreza.xmeta.client.repository.core.impl;

import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.binding.repository.core.CoreRepositoryBindingFactory;
import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.impl.AbstractDefaultModelRegistryClient;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class DefaultModelRegistryClient extends AbstractDefaultModelRegistryClient implements IModelRegistryClient 
{
    /**
     * Loads the system packages' generated classes, then creates the binding for the given type and
     * records that type, so the two always agree.
     */
    public void initialize( RepositoryType _repositoryType ) throws ServiceException, InvalidUsageException
    {
        initializeGeneratedEPackages();
        IModelRegistryBinding modelRegistryBinding = CoreRepositoryBindingFactory.createModelRegistryBinding(_repositoryType);
		setModelRegistryBinding(modelRegistryBinding);
		setRepositoryType(_repositoryType);
    }
    
    /**
     * Defaults to RepositoryType.ACTIVE and follows the full path that loads the generated
     * packages.
     */
    public void initialize() throws ServiceException, InvalidUsageException
    {
		initialize( RepositoryType.ACTIVE );
    }
    
    /**
     * Skips loading the generated packages and the binding factory. Nothing here checks that the
     * supplied binding matches the given type.
     */
    public void initialize( IModelRegistryBinding _modelRegistryBinding, RepositoryType _repositoryType )
    {
        setModelRegistryBinding(_modelRegistryBinding);
		setRepositoryType(_repositoryType);
    }
}
