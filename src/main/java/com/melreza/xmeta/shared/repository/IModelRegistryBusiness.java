/*
 * Declares the model registry contract, which extends ITransactionalBusiness. It hands out
 * database table create and drop scripts per DatabaseType, physical mapping and ecore artifacts
 * and compiled archives. It also deploys and undeploys artifacts and reports deployed and upgraded
 * models, deployment history, disabled artifacts, the database type and a model's current
 * namespace URI. Each method is declared twice, once without and once with a trailing
 * RepositoryType that selects the repository to act on. Every method declares RemoteException,
 * which RMI requires of remote methods and lets IRemoteModelRegistryBusiness extend this contract
 * unchanged.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.util.Collection;

public interface IModelRegistryBusiness extends ITransactionalBusiness {
	/**
	 * Returns the create script for one model and database type as a ModelArtifact rather than as
	 * a string.
	 */
	ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	/**
	 * Same as the two-argument form but chooses the repository through RepositoryType.
	 */
	ModelArtifact getTablesCreateScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	/**
	 * Counterpart of getTablesCreateScript, taking the same model URI and DatabaseType.
	 */
	ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	ModelArtifact getTablesDropScript(String modelNsUri, DatabaseType dbType, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException,
			RemoteException;

	/**
	 * Keyed by model namespace URI alone, with no DatabaseType argument.
	 */
	ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	ModelArtifact getModelPhysicalMappingArtifact(String modelNsUri, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	/**
	 * Returns an IModelArchive rather than a single ModelArtifact.
	 */
	IModelArchive getCompiledModelArchive(String modelNsUri) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	IModelArchive getCompiledModelArchive(String modelNsUri, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	/**
	 * Returns the model's ecore as a ModelArtifact, looked up by namespace URI.
	 */
	ModelArtifact getModelEcore(String modelNsUri) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	ModelArtifact getModelEcore(String modelNsUri, RepositoryType repositoryType) throws InvalidUsageException, DataAccessException, ServiceException, RemoteException;

	/**
	 * Deploys a whole set of artifacts in one call; undeployModelArtifact removes them one at a
	 * time by model nsURI and artifact name.
	 */
	void deployModelArtifacts(Collection deploymentArtifacts) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Same as deployModelArtifacts above, with the target repository given explicitly.
	 */
	void deployModelArtifacts(Collection deploymentArtifacts, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Fetches one artifact by model URI and artifact name; getModelArtifacts below returns all of
	 * them as a raw Collection.
	 */
	ModelArtifact getModelArtifact(String modelNsUri, String artifactName) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	ModelArtifact getModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	Collection getModelArtifacts(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	Collection getModelArtifacts(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Takes the same model URI and artifact name pair as getModelArtifact.
	 */
	void undeployModelArtifact(String modelNsUri, String artifactName) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	void undeployModelArtifact(String modelNsUri, String artifactName, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Takes no model argument and declares no InvalidUsageException, unlike the per-model queries.
	 */
	Collection getAllDeployedModels() throws DataAccessException, ServiceException, RemoteException;

	Collection getAllDeployedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException;

	/**
	 * Same shape as getAllDeployedModels, for upgraded models.
	 */
	Collection getAllUpgradedModels() throws DataAccessException, ServiceException, RemoteException;

	Collection getAllUpgradedModels(RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException;

	/**
	 * Looks a model up by namespace URI, as the script and artifact methods above do;
	 * getModelCurrentNsUriByModelName maps a model name to its current URI.
	 */
	boolean isModelDeployed(String modelNsUri) throws DataAccessException, ServiceException, RemoteException;

	boolean isModelDeployed(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException;

	/**
	 * Unlike isModelDeployed, this check can throw InvalidUsageException.
	 */
	boolean isModelUpgraded(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	boolean isModelUpgraded(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Returns a raw Collection of history entries for one namespace URI.
	 */
	Collection getModelDeploymentHistoryByNsUri(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	Collection getModelDeploymentHistoryByNsUri(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Returns a raw Collection for the model named by the namespace URI.
	 */
	Collection getModelDisabledArtifacts(String modelNsUri) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	Collection getModelDisabledArtifacts(String modelNsUri, RepositoryType repositoryType) throws DataAccessException, InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Takes no model argument, so the type is per repository rather than per model.
	 */
	DatabaseType getDbType() throws InvalidUsageException, ServiceException, RemoteException;

	DatabaseType getDbType(RepositoryType repositoryType) throws InvalidUsageException, ServiceException, RemoteException;

	/**
	 * Takes a model name rather than a namespace URI, and can throw DataAccessException but not
	 * InvalidUsageException.
	 */
	String getModelCurrentNsUriByModelName(String modelName) throws DataAccessException, ServiceException, RemoteException;

	String getModelCurrentNsUriByModelName(String modelName, RepositoryType repositoryType) throws DataAccessException, ServiceException, RemoteException;
}
