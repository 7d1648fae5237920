/*
 * Declares the local model registry operations: reading table scripts, mappings, archives and
 * artifacts for a model namespace URI, and deploying, undeploying and querying models. Almost
 * every operation comes in a pair, one with a trailing RepositoryType argument and one without it.
 * The signature alone does not fix which repository the shorter overload uses. Explicit
 * transaction calls (begin, commit, abort, status) let several calls run as one unit. Collections
 * are raw types, so their element types come only from the implementation.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;

/**
 * Interface for managing model registration services including deploying,
 * upgrading and undeploying of model artifacts.
 *
 */
public interface ILocalModelRegistryBusiness extends IModelRegistryBusiness {
	/**
	 * Returns the table creation script for the model with this namespace URI, generated for the
	 * given database type and repository.
	 */
	public ModelArtifact getTablesCreateScript(String nsURI, DatabaseType dbType, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getTablesCreateScript(String nsURI, DatabaseType dbType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	/**
	 * Counterpart of getTablesCreateScript that returns the drop script for the same model and
	 * database type.
	 */
	public ModelArtifact getTablesDropScript(String nsURI, DatabaseType dbType, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getTablesDropScript(String nsURI, DatabaseType dbType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getModelPhysicalMappingArtifact(String nsURI, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getModelPhysicalMappingArtifact(String nsURI)
		throws InvalidUsageException, DataAccessException, ServiceException;

	/**
	 * Returns the compiled model archive for the namespace URI as an IModelArchive rather than a
	 * single ModelArtifact.
	 */
	public IModelArchive getCompiledModelArchive(String nsURI)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public IModelArchive getCompiledModelArchive(String nsURI, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getModelEcore(String nsURI)
		throws InvalidUsageException, DataAccessException, ServiceException;

	public ModelArtifact getModelEcore(String nsURI, RepositoryType repositoryType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	/**
	 * Takes a raw Collection, so the element type is not checked at compile time; a wrong element
	 * type can only show up when the implementation runs.
	 */
	public void deployModelArtifacts(Collection modelArtifacts)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public void deployModelArtifacts(Collection modelArtifacts, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public ModelArtifact getModelArtifact(String modelNsUri, String artifactName)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public Collection getModelArtifacts(String nsURI)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public Collection getModelArtifacts(String nsURI, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	/**
	 * Removes one named artifact of a model; the model is identified by namespace URI and the
	 * artifact by name.
	 */
	public void undeployModelArtifact(String modelNsUri, String artifactName)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public void undeployModelArtifact(
		String modelNsUri,
		String artifactName,
		RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	/**
	 * Declares only DataAccessException and ServiceException; unlike the per-URI queries it
	 * declares no InvalidUsageException because it takes no argument to validate.
	 */
	public Collection getAllDeployedModels()
		throws DataAccessException, ServiceException;

	public Collection getAllDeployedModels(RepositoryType repositoryType)
		throws DataAccessException, ServiceException;

	public Collection getAllUpgradedModels()
		throws DataAccessException, ServiceException;

	public Collection getAllUpgradedModels(RepositoryType repositoryType)
		throws DataAccessException, ServiceException;

	/**
	 * Reports deployment by namespace URI; it declares no InvalidUsageException, while
	 * isModelUpgraded does.
	 */
	public boolean isModelDeployed(String modelNsUri)
		throws DataAccessException, ServiceException;

	public boolean isModelDeployed(String modelNsUri, RepositoryType repositoryType)
		throws DataAccessException, ServiceException;

	public boolean isModelUpgraded(String nsURI)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public boolean isModelUpgraded(String nsURI, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	/**
	 * Returns the deployment history entries recorded for one namespace URI, as a raw Collection.
	 */
	public Collection getModelDeploymentHistoryByNsUri(String nsURI)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public Collection getModelDeploymentHistoryByNsUri(String nsURI, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	/**
	 * InvalidStateException is declared for calls made in the wrong transaction state; use
	 * isInTransaction to check the state first.
	 */
	public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException;

	/**
	 * Returns the artifacts of a model that are marked disabled, as a raw Collection.
	 */
	public Collection getModelDisabledArtifacts(String nsURI)
		throws DataAccessException, InvalidUsageException, ServiceException;

	public Collection getModelDisabledArtifacts(String nsURI, RepositoryType repositoryType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	/**
	 * The database type returned here matches the DatabaseType parameter that the script methods
	 * take.
	 */
	public com.ibm.xmeta.sdk.common.DatabaseType getDbType()
		throws com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException;

	public com.ibm.xmeta.sdk.common.DatabaseType getDbType(com.melreza.xmeta.crud.RepositoryType key)
		throws com.melreza.xmeta.exception.usage.InvalidUsageException, ServiceException;

	/**
	 * Looks up the current namespace URI for a model name, so callers can turn a name into the URI
	 * that the other methods expect.
	 */
	public String getModelCurrentNsUriByModelName(String modelName)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException;

	public String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType)
		throws com.melreza.xmeta.exception.data.DataAccessException, com.melreza.xmeta.exception.ServiceException;
}
