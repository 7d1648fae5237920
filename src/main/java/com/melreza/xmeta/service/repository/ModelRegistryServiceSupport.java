/*
 * Forwards the model services' calls to a model registry obtained from ModelRegistryFactory in
 * initialize. Each later call hands its arguments, less the repository type, to the registry
 * method of the same name and returns that method's result, letting the registry's exceptions pass
 * unwrapped. The registry is the only state these calls share, so initialize must run first, and
 * calling it again swaps in a new registry for all later calls. The transaction support is only
 * stored and returned.
 */
package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;

import java.util.Collection;

/**
 * The model services' work, done on the model registry of the model deployer. The model
 * registry is one for all repository types, so the type the callers pass selects nothing.
 */
public class ModelRegistryServiceSupport
{
	/**
	 * Null until initialize runs; every delegating method dereferences it, so a call made before
	 * initialize fails with a NullPointerException.
	 */
	private IModelRegistry modelRegistry_ = null;

	private IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport_ = null;

	public ModelRegistryServiceSupport()
	{
	}

	/**
	 * Creates the model registry.
	 */
	public void initialize(RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// A fresh registry on each call: initializing twice replaces the first one, and the
		// repository type plays no part in which registry is made.
		modelRegistry_ = ModelRegistryFactory.createModelRegistry();
	}

	/**
	 * Creates the model registry. The registry records no session, so the provider is not kept.
	 */
	public void initialize(ISessionInfoProvider sessionInfoProvider, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Delegates with the type alone, so a null provider makes no difference here.
		initialize(repositoryType);
	}

	/**
	 * @return the model registry, which is also the transaction support of the services
	 */
	public IModelRegistry getModelRegistry()
	{
		return modelRegistry_;
	}

	public void setRepositoryServiceTransactionSupport(IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
	{
		repositoryServiceTransactionSupport_ = repositoryServiceTransactionSupport;
	}

	public IRepositoryServiceTransactionSupport getRepositoryServiceTransactionSupport()
	{
		return repositoryServiceTransactionSupport_;
	}

	public ModelArtifact getTablesCreateScript(String nsUri, DatabaseType dbType, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// The result and any exception come straight from the registry; the database type is
		// passed through and the repository type dropped.
		return modelRegistry_.getTablesCreateScript(nsUri, dbType);
	}

	public ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getTablesDropScript(nsUri, dbType);
	}

	public ModelArtifact getModelPhysicalMappingArtifact(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelPhysicalMappingArtifact(nsUri);
	}

	public IModelArchive getCompiledModelArchive(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getCompiledModelArchive(nsUri);
	}

	public ModelArtifact getModelEcore(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelEcore(nsUri);
	}

	public void deployModelArtifacts(Collection artifacts, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// The artifact collection is handed over as given, with no copy or check here, so an empty
		// or null collection reaches the registry unchanged.
		modelRegistry_.deployModelArtifacts(artifacts);
	}

	public ModelArtifact getModelArtifact(String nsUri, String artifactName, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelArtifact(nsUri, artifactName);
	}

	public Collection getModelArtifacts(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelArtifacts(nsUri);
	}

	public Collection getModelDisabledArtifacts(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelDisabledArtifacts(nsUri);
	}

	public void undeployModelArtifact(String nsUri, String artifactName, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Passes the namespace URI and artifact name on their own; nothing here checks first that
		// the model is deployed.
		modelRegistry_.undeployModelArtifact(nsUri, artifactName);
	}

	/**
	 * Like getAllUpgradedModels, isModelDeployed and getModelCurrentNsUriByModelName, it declares
	 * no InvalidUsageException, so its callers handle only service and data access failures.
	 */
	public Collection getAllDeployedModels(RepositoryType repositoryType)
		throws ServiceException, DataAccessException
	{
		return modelRegistry_.getAllDeployedModels();
	}

	public Collection getAllUpgradedModels(RepositoryType repositoryType)
		throws ServiceException, DataAccessException
	{
		return modelRegistry_.getAllUpgradedModels();
	}

	public boolean isModelDeployed(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException
	{
		return modelRegistry_.isModelDeployed(nsUri);
	}

	public boolean isModelUpgraded(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.isModelUpgraded(nsUri);
	}

	public Collection getModelDeploymentHistoryByNsUri(String nsUri, RepositoryType repositoryType)
		throws ServiceException, DataAccessException, InvalidUsageException
	{
		return modelRegistry_.getModelDeploymentHistoryByNsUri(nsUri);
	}

	public DatabaseType getDbType(RepositoryType repositoryType)
		throws ServiceException, InvalidUsageException
	{
		// The only delegating call that declares no DataAccessException; callers receive the
		// registry's database type as it is.
		return modelRegistry_.getDbType();
	}

	public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType)
		throws ServiceException, DataAccessException
	{
		// Maps a model name to its current namespace URI, which callers can then pass to the
		// lookups above that take one.
		return modelRegistry_.getModelCurrentNsUriByModelName(modelName);
	}
}
