/*
 * Adapts a model-registry business object to the binding interface by forwarding each call, with
 * its arguments unchanged, to the delegate stored by setModelRegistryBusiness, and returns the
 * delegate's result as is. A subclass must call that setter before any other method: until then
 * the delegate is null, and every forwarding call would fail with a NullPointerException. The
 * setter also hands the same object to the transactional superclass. A RemoteException from the
 * delegate becomes a ServiceException that carries its message and keeps the original as its
 * cause. The declared data-access, usage and service exceptions pass through unchanged.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.impl.AbstractTransactionalBusinessBinding;
import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Declared abstract, so only a subclass can be instantiated, and that subclass supplies the
 * delegate through the protected setter.
 */
public abstract class AbstractModelRegistryBusinessBinding extends AbstractTransactionalBusinessBinding
                                      implements IModelRegistryBinding
{
    /**
     * Target of all registry calls below; it stays null until the setter runs and is not checked
     * again before use.
     */
    private IModelRegistryBusiness modelRegistryBusiness_ = null;

    protected void setModelRegistryBusiness( IModelRegistryBusiness modelRegistryBusiness )
    {
        // Hands the same object to the superclass before storing it here, so both levels are set
        // from one argument in a single call.
        setTransactionalBusiness( modelRegistryBusiness );
        modelRegistryBusiness_ = modelRegistryBusiness;
    }
    
    /**
     * Returns the delegate's table-creation artifact for the namespace URI, database type and
     * repository type; nothing is validated here, so handling of null arguments is left to the
     * delegate.
     */
    public ModelArtifact getTablesCreateScript( String nsUri, DatabaseType dbType,
            RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException
    {
        try
        {
            return modelRegistryBusiness_.getTablesCreateScript(nsUri, dbType, repositoryType);
        }
        catch (RemoteException e)
        {
            // Only RemoteException is translated: a remote failure with message M surfaces as a
            // ServiceException with message M whose cause is that RemoteException; the other
            // declared exceptions reach the caller unwrapped.
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }

    /**
     * Counterpart of getTablesCreateScript for the drop script, taking the same three arguments in
     * the same order.
     */
    public ModelArtifact getTablesDropScript( String nsUri, DatabaseType dbType,
            RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException
    {
        try
        {
            return modelRegistryBusiness_.getTablesDropScript(nsUri, dbType, repositoryType);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }
    
    /**
     * Unlike the two script methods, takes no database type, only the namespace URI and the
     * repository type.
     */
    public ModelArtifact getModelPhysicalMappingArtifact( String nsUri, RepositoryType repositoryType ) throws InvalidUsageException, DataAccessException, ServiceException
    {
        try
        {
            return modelRegistryBusiness_.getModelPhysicalMappingArtifact(nsUri, repositoryType);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }
    /**
     * Returns the delegate's IModelArchive rather than a ModelArtifact, with the same wrapping of
     * remote failures.
     */
    public IModelArchive getCompiledModelArchive( String nsUri, RepositoryType repositoryType ) throws InvalidUsageException,
            DataAccessException, ServiceException
    {
        try
        {
            return modelRegistryBusiness_.getCompiledModelArchive(nsUri, repositoryType);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }

    /**
     * Fetches the model's Ecore artifact by namespace URI within the given repository type.
     */
    public ModelArtifact getModelEcore( String nsUri, RepositoryType repositoryType ) throws InvalidUsageException,
            DataAccessException, ServiceException
    {
        try
        {
            return modelRegistryBusiness_.getModelEcore(nsUri, repositoryType);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }

    /**
     * The raw Collection is passed straight through, so the accepted element types are whatever
     * the delegate expects; nothing is returned, and success shows only as the absence of an
     * exception.
     */
    public void deployModelArtifacts( Collection artifacts, RepositoryType repositoryType ) throws DataAccessException,
            InvalidUsageException, ServiceException
    {
        try
        {
            modelRegistryBusiness_.deployModelArtifacts(artifacts, repositoryType);
        }
        catch (RemoteException e)
        {
            throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
        }
    }

    /**
     * Selects a single artifact by namespace URI plus artifact name within the repository type.
     */
    public ModelArtifact getModelArtifact( String nsUri, String name,
	    RepositoryType repositoryType ) throws DataAccessException,
	    InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getModelArtifact(nsUri, name,
		    repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e
		    .getMessage(), e);
	}
    }

    /**
     * Returns the delegate's collection object itself; this method makes no copy and does not
     * filter it.
     */
    public Collection getModelArtifacts( String nsUri, RepositoryType repositoryType) throws DataAccessException,
            InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getModelArtifacts( nsUri, repositoryType );
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e
		    .getMessage(), e);
	}
    }
    
    /**
     * Removes one artifact by namespace URI and name, where deployModelArtifacts takes a whole
     * collection.
     */
    public void undeployModelArtifact(String nsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException
    {
	try {
	    modelRegistryBusiness_.undeployModelArtifact(nsUri, artifactName, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e
		    .getMessage(), e);
	}
    }
    
    /**
     * Takes only the repository type and, unlike the per-model lookups, does not declare
     * InvalidUsageException.
     */
    public Collection getAllDeployedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getAllDeployedModels(repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Same shape as getAllDeployedModels, but asks the delegate for upgraded models instead.
     */
    public Collection getAllUpgradedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getAllUpgradedModels(repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * The parameter NsUri is forwarded as the namespace URI, and the boolean comes straight from
     * the delegate.
     */
    public boolean isModelDeployed( String NsUri, RepositoryType repositoryType) throws DataAccessException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.isModelDeployed(NsUri, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Same as isModelDeployed but for the upgraded state, and it also declares
     * InvalidUsageException.
     */
    public boolean isModelUpgraded( String NsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.isModelUpgraded(NsUri, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Returns the delegate's deployment history for one namespace URI as a raw Collection.
     */
    public Collection getModelDeploymentHistoryByNsUri( String NsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getModelDeploymentHistoryByNsUri(NsUri, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Lists the artifacts the delegate reports as disabled for the model with this namespace URI.
     */
    public Collection getModelDisabledArtifacts( String nsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getModelDisabledArtifacts(nsUri, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Declares no DataAccessException; returns the database type the delegate reports for the
     * given repository type.
     */
    public DatabaseType getDbType( RepositoryType repositoryType) throws InvalidUsageException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getDbType(repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
    
    /**
     * Maps a model name to its current namespace URI, which is the key that the nsUri-based
     * methods above take.
     */
    public String getModelCurrentNsUriByModelName( String modelName, RepositoryType repositoryType) throws DataAccessException, ServiceException
    {
	try {
	    return modelRegistryBusiness_.getModelCurrentNsUriByModelName(modelName, repositoryType);
	} catch (RemoteException e) {
	    throw new com.melreza.xmeta.exception.ServiceException(e.getMessage(), e);
	} 
    }
}
