/*
 * Forwards every model-registry request, such as compiled archives, ecore and artifact lookups,
 * deployment and undeployment, upgrade status, deployment history, disabled artifacts and database
 * type, to an IModelRegistryBinding, passing the client's repository type as an extra argument on
 * each call. A subclass must call setModelRegistryBinding before any public method, and that
 * setter also registers the same object as the transactional binding of the superclass. The
 * repository type starts as ACTIVE and can be changed through setRepositoryType; the value current
 * when a method runs is the one sent. Apart from initializeGeneratedEPackages, no method here adds
 * checks or transforms results.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.client.impl.AbstractDefaultTransactionalStatefulServiceClient;
import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * The default implementation of the <code>IModelRegistryClient</code> 
 * interface.
 * 
 * @see IModelRegistryClient 
 * 
 */
public abstract class AbstractDefaultModelRegistryClient extends AbstractDefaultTransactionalStatefulServiceClient
     implements IModelRegistryClient {

	//-------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------
	/** Used for logging */
	private static final Logger logger_ = Logger.getLogger(AbstractDefaultModelRegistryClient.class.getName());
	
	/**
	 * Stays null until setModelRegistryBinding runs; each public method dereferences it, so
	 * calling one earlier ends in a NullPointerException.
	 */
	private IModelRegistryBinding modelRegistryBinding_    = null;
	/**
	 * Read anew on each call, so a later setRepositoryType affects only calls made after it.
	 */
	private RepositoryType        repositoryType_          = RepositoryType.ACTIVE;

	//-------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------
	/**
	 * Loads the generated classes of the system packages, as the other clients do, so that EMF
	 * finds them, and not copies read back from the database. Call it before the binding is made.
	 */
	protected void initializeGeneratedEPackages() throws ServiceException {
		// Both initializer failures are turned into the same ServiceException, keeping the
		// original as the cause.
		try {
			// The factory is asked for a fresh initializer on each call; no initializer is kept in
			// a field.
			EmfUtilityFactory.createGeneratedEPackageInitializer().initializeGeneratedEPackages();
		} catch (EmfUtilityException exc) {
			throw new ServiceException("Error initializing generated EPackage classes.", exc);
		} catch (GeneratedEPackageInitializationException exc) {
			throw new ServiceException("Error initializing generated EPackage classes.", exc);
		}
	}

	/**
	 * Sets the model registry binding for this client.
	 * @param modelRegistryBinding
	 */
	protected void setModelRegistryBinding(IModelRegistryBinding modelRegistryBinding) {
		// Registered as the transactional binding first, so transaction handling in the superclass
		// and the registry calls here use one and the same object.
		this.setTransactionalBinding(modelRegistryBinding);
		this.modelRegistryBinding_ = modelRegistryBinding;
	}
	
    /**
     * @throws InvalidUsageException
     * @see IModelRegistryClient#getCompiledModelArchive(String)
     */
    public IModelArchive getCompiledModelArchive(String nsUri) 
    	throws DataAccessException, ServiceException, InvalidUsageException {
        // nsUri is not checked here; null handling, results and errors come directly from the
        // binding.
        return this.modelRegistryBinding_.getCompiledModelArchive(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#getModelEcore(String)
     */
    public ModelArtifact getModelEcore(String nsUri) 
    	throws InvalidUsageException, DataAccessException, ServiceException 
    { 
        return this.modelRegistryBinding_.getModelEcore(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#getModelArtifact(String, String)
     */
    public ModelArtifact getModelArtifact(String nsUri, String name)
		throws DataAccessException, InvalidUsageException, ServiceException 
    {
    	return this.modelRegistryBinding_.getModelArtifact(nsUri, name, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#getModelArtifacts(String) 
     */
    public Collection getModelArtifacts(String nsUri) 
    	throws DataAccessException, InvalidUsageException, ServiceException 
    {
    	return this.modelRegistryBinding_.getModelArtifacts(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#deployModelArtifacts(Collection)
     */
    public void deployModelArtifacts(Collection artifacts)
    	throws DataAccessException, InvalidUsageException, ServiceException 
    { 
    	// The artifact collection is forwarded as given; nothing is validated or copied on this
    	// side.
    	this.modelRegistryBinding_.deployModelArtifacts(artifacts, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#undeployModelArtifact(String, String)
     */
     public void undeployModelArtifact(String nsUri, String artifactName) 
     	throws DataAccessException, InvalidUsageException, ServiceException 
     { 
     	// Undeploys by namespace and artifact name within the current repository type; any failure
     	// surfaces as the binding's exception.
     	this.modelRegistryBinding_.undeployModelArtifact(nsUri, artifactName, this.repositoryType_);
     }

    /**
     * @see IModelRegistryClient#getAllDeployedModels()
     */
     public Collection getAllDeployedModels() 
     	throws DataAccessException, ServiceException 
     {
    	// Unlike most methods here, no namespace is involved; only the repository type selects
    	// which deployed models are listed.
    	return this.modelRegistryBinding_.getAllDeployedModels(this.repositoryType_);
     }

    /**
     * @see IModelRegistryClient#getAllUpgradedModels()
     */
     public Collection getAllUpgradedModels() 
     	throws DataAccessException, ServiceException 
     {
   		return this.modelRegistryBinding_.getAllUpgradedModels(this.repositoryType_);
     }

    /**
     * @see IModelRegistryClient#isModelDeployed(String)
     */
    public boolean isModelDeployed(String nsUri) 
    	throws DataAccessException, ServiceException 
    {
    	// The boolean is the binding's answer for this nsUri under the current repository type.
    	return this.modelRegistryBinding_.isModelDeployed(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#isModelUpgraded(String)
     */
    public boolean isModelUpgraded(String nsUri) 
    	throws DataAccessException, InvalidUsageException, ServiceException 
    {
    	return this.modelRegistryBinding_.isModelUpgraded(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#getModelDeploymentHistoryByNsUri(String)
     */
    public Collection getModelDeploymentHistoryByNsUri(String nsUri) 
    	throws DataAccessException, InvalidUsageException, ServiceException 
    {
    	return this.modelRegistryBinding_.getModelDeploymentHistoryByNsUri(nsUri, this.repositoryType_);
    }

    /**
     * @see IModelRegistryClient#getModelDisabledArtifacts(String)
     */
    public Collection getModelDisabledArtifacts(String nsUri) 
    	throws DataAccessException, InvalidUsageException, ServiceException 
    {
    	return this.modelRegistryBinding_.getModelDisabledArtifacts(nsUri, this.repositoryType_);
    }
	
	/**
	* @see com.melreza.xmeta.client.repository.IModelRegistryClient#getDbType()
	*/
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException {
		// Even the database type is asked for per repository type, so switching the type can
		// change the answer.
		return this.modelRegistryBinding_.getDbType(this.repositoryType_);
	}
	
    /**
     * @see IModelRegistryClient#getModelCurrentNsUriByModelName(String)
     */
	public String getModelCurrentNsUriByModelName(String modelName) 
	    throws DataAccessException, ServiceException {
		// modelName is passed through unchecked to the binding.
		return this.modelRegistryBinding_.getModelCurrentNsUriByModelName(modelName, this.repositoryType_);
	}
	
	/**
	 * Sets the repository type for this client.
	 * @param repositoryType the value to set
	 */
	protected void setRepositoryType(RepositoryType repositoryType) {
		// No null check: a null type is stored and sent on each later binding call.
		this.repositoryType_ = repositoryType;
	}
}
