package com.melreza.xmeta.binding.repository;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;

/**
 * The binding for local or remote access to the
 * business objects for performing 
 * model registry operations such as deploying new models and upgrading existing models.
 * 
 * 
 */
public interface IModelRegistryBinding 
	extends ITransactionalBinding
{
    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the ModelArtifact representing the SQL script for creating 
	 * the tables used by a registered EPackage.
	 * 
	 * @param nsUri The nsUri of the EPackage
	 * @param dbType The DatabaseType of the database that the SQL should be generated for.
	 * @param repType The type of repository that will use the SQL to create the tables.
	 * @return The ModelArtifact containing SQL script.
	 * @throws ServiceException ServiceException if there is a problem communicating with the service.
	 * @throws InvalidUsageException InvalidUsageException Thrown if a model registry repository does not exist.
	 * @throws DataAccessException If database access fails.
	 */
	public ModelArtifact getTablesCreateScript(String nsUri, DatabaseType dbType, RepositoryType repType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the ModelArtifact representing the SQL script for dropping 
	 * the tables used by a registered EPackage.
	 * 
	 * @param nsUri The nsUri of the EPackage
	 * @param dbType The DatabaseType of the database that the SQL should be generated for.
	 * @param repType The type of repository that will use the SQL to drop the tables.
	 * @return The ModelArtifact containing SQL script.
	 * @throws ServiceException ServiceException if there is a problem communicating with the service.
	 * @throws InvalidUsageException InvalidUsageException Thrown if a model registry repository does not exist.
	 * @throws DataAccessException If database access fails.
	 */
	public ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType, RepositoryType repType)
		throws InvalidUsageException, DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the ModelArtifact representing the physical
	 * mapping knowledge of the specific EPackage.
	 * 
	 * @param nsUri The nsUri of the EPackage.
	 * @param repType The type of repository that will use the mapping information.
	 * @return The ModelArtifact containing mapping information
	 * or null if there is no artifact for the specified EPackage.
	 * @throws DataAccessException If database access fails.
	 * @throws ServiceException If there is a problem communicating with the service.
	 * @throws InvalidUsageException If a model registry repository does not exist.
	 */
	public ModelArtifact getModelPhysicalMappingArtifact(String nsUri, RepositoryType repType) 
		throws InvalidUsageException, DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the IModelArchive representing the 
	 * compiled model information of a registered EPackage.
	 *
	 * IModelArchive is used for impacts, dependencies, version analysis,
	 * and advanced mapping.
	 * 
	 * @param nsUri The nsUri of the EPackage.
	 * @param repType The type of repository that will use the IModelArchive information.
	 * @return The IModelArchive containing the compiled model information
	 * or null if there is no artifact for the specified EPackage.
	 * @throws DataAccessException If database access fails.
	 * @throws ServiceException If there is a problem communicating with the service.
	 * @throws InvalidUsageException If a model registry repository does not exist.
	 */
	public IModelArchive getCompiledModelArchive(String nsUri, RepositoryType repType) 
		throws DataAccessException, ServiceException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the ModelArtifact representing the Ecore file
	 * for a registered EPackage.
	 *
	 * @param nsUri The EPackage nsUri to find and return.
	 * @param repType The type of repository that will use the Ecore information.
	 * @return The Ecore file as a ModelArtifact.
	 * @throws InvalidUsageException If a model registry repository does not exist.
	 * @throws DataAccessException Thrown if an error occurs retrieving the Ecore
	 * file from the registry.
	 * @throws ServiceException Thrown if an unexepected problem occurs.
	 */
	public ModelArtifact getModelEcore(String nsUri, RepositoryType repType) 
		throws InvalidUsageException, DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Deploys a collection of ModelArtifacts representing an EPackage 
	 * (Ecore file, physical mapping doc, overrides, etc) and activates the EPackage
	 * within the registry.
	 * 
	 * @param artifacts Collection of ModelArtifacts to deploy to the registry.
	 * @param inRepType The RepositoryType to use when deploying the model.
	 * @throws DataAccessException Exception occurs retrieving information from the database.
	 * @throws InvalidUsageException Helper == null or artifacts == null, artifacts.length == 0
	 * @throws ServiceException Exception is thrown if there is a problem with communicating
	 * with the service. 
	 */
	public void deployModelArtifacts(Collection artifacts, RepositoryType inRepType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Retrieves a model artifact from the registry.
	 * 
	 * @param nsUri The namespace URI of the registered model.
	 * @param artifactName The name of the artifact (not including .zip extension)
	 * @return The ModelArtifact found in the registry.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri or artifactName are null.
	 * @throws DataAccessException Thrown if the persistent storage cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public ModelArtifact getModelArtifact(String nsUri, String artifactName, RepositoryType inRepType) 
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Retrieves all model artifacts from the registry as a Collection of
	 * ModelArtifacts.
	 * 
	 * @param nsUri The namespace URI of the registered model.
	 * @return Collection The artifacts of the specified model or an empty 
	 * collection if no artifacts have been deployed to the registry.
	 * @throws DataAccessException Thrown if the database query cannot be performed.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri is null
	 */
	public Collection getModelArtifacts(String nsUri, RepositoryType inRepType) 
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Undeploys/removes/purge an ModelArtifact from the registry. 
	 * 
	 * @param nsUri String Required. The namespace URI of the model with the artifact.
	 * @param artifactName String Required.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri or artifactName are null.
	 * @throws DataAccessException Thrown if the persistent storage cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public void undeployModelArtifact(String nsUri, String artifactName, RepositoryType inRepType)
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of ModelInfo objects that contain information 
	 * about the models that the registry knows about.
	 * 
	 * @return Collection of deployed models.
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public Collection getAllDeployedModels(RepositoryType inRepType) 
		throws DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of ModelInfo objects that contain information 
	 * about the upgraded models, including those which were upgraded but have 
	 * already been undeployed/removed. It returns all model upgrade records in the database except 
	 * for initial model deployment entries.
	 * 
	 * @return Collection of upgraded models
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public Collection getAllUpgradedModels(RepositoryType inRepType) 
		throws DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns boolean on whether a specific model has been deployed to the registry.
	 * @param  nsUri The namespace URI of the model.
	 * @return boolean True if the model has been deployed to the database, false if it hasn't been deployed.
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public boolean isModelDeployed(String nsUri, RepositoryType inRepType) 
		throws DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns boolean on whether a specific model has been upgraded in the registry successfully.
	 * @param  nsUri The namespace URI of the model.
	 * @return boolean True if the model has been upgraded,  false if it hasn't been upgraded.
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri is null.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public boolean isModelUpgraded(String nsUri, RepositoryType inRepType) 
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of ModelInfo.
	 * For historical trails, and it is mainly for supporting
	 * getAllUpgradedModels().
	 * @param nsUri String Required.
	 * @return Collection<ModelInfo>
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri is not specified.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public Collection getModelDeploymentHistoryByNsUri(String nsUri, RepositoryType inRepType) 
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a collection of disabled model artifact names.
	 * May used to check models that have been disabled by server administrator.
	 * 
	 * @param nsUri The namespace URI of the registered model
	 * @return The names of the disabled artifacts.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri is null.
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public Collection getModelDisabledArtifacts(String nsUri, RepositoryType inRepType) 
		throws DataAccessException, InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the DatabaseType for the registry database.
	 * @return The DatabaseType of the registry database.
	 * @throws InvalidUsageException If a model registry repository does not exist.
	 * @throws ServiceException Thrown if any other problem occurs. 
	 */
	public DatabaseType getDbType(RepositoryType inRepType) 
		throws InvalidUsageException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the nsUri for the given model name. The model must be currently deployed in side xMeta.
	 * Model name here is case sensitive.
	 * 
	 * For time being model name must be unique in one xMeta repository.
	 * 
	 * @param modelName The model name.
	 * @return The nsUri for the model, or null if the model is not currently deployed with name equals to modelName. 
	 * @throws DataAccessException Thrown if the database cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs. 
	 */
	public String getModelCurrentNsUriByModelName(String modelName, RepositoryType inRepType) 
		throws DataAccessException, ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Initializes the binding like initialize(), but only optionally
	 * uses the business locator to create the business.
	 * 
	 * @param business The pre-initialized business object passed in.
	 * @param releaser The preintialized releaser object to release.
	 */
	public void initialize(IModelRegistryBusiness business, IBusinessReleaser releaser);

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Initializes the binding after it has been constructed. Once the object
	 * has been created, it is assumed the object is ready to use.
	 */
	public void initialize()
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Initializes the binding after it has been constructed. Once the object
	 * has been created, it is assumed the object is ready to use.
	 */
	public void initialize(RepositoryType inRepType)
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////
}
