package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.repository.ITransactionSupport;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelArchiveIOException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;

import java.util.Collection;

/**
 * The ModelRegistry interface provides methods for managing data models
 * deployed to the Model Registry. This interface allows the user to query and
 * manage model artifacts.
 * 
 * Note: This interface provides the ability to manage both repository models
 * and source models.
 * <br><br>
 * 
 * Javadoc notations:
 * 
 * @readOnly - indicates that the API can be invoked for readOnlyMode only. This implies that the module that will execute the associated functionality will also handle any/all write operations, including
 *     panic loads, etc. 
 * @readWrite - indicates that method can be invoked in readOnly AND readWrite mode.
 * 
 */
public interface IModelRegistry extends ITransactionSupport
{
    /**
     * A reserved namespace constant shared by every implementation. Changing it changes which
     * model all callers treat as the system model.
     */
    String XMETA_SYSTEM_NSURI = "http:///1.0/xmeta_system";


    /**
     * Gets the create script for xmeta tables.
     * @readOnly.
     * 
     * @param nsUri Namespace identifying model whose script is to be returned. This namespace
     * must identify a valid/pre-registered xmeta model. An exception will be thrown if this method
     * does not identify a pre-registered/pre-deployed namespace.
     *  
     * @param dbType The target {@link DatabaseType} type for which script is to be returned. This parameter must not be null.
     *      Must be a valid database type, such as DatabaseType.ORACLE, DatabaseType.DB2UDB, DatabaseType.MSSQL.
     *      
     * @return ModelArtifact instance corresponding to the create script.
     * 
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getTablesCreateScript(String nsUri, DatabaseType dbType)
            throws ModelDeployerInvalidUsageException, 
            ModelDeployerDataAccessException;
       
    /**
     * Gets the create script for custom xmeta tables.
     * @readOnly.
     * @param nsUri
     * @param dbType 
     * @return a ModelArtifact instance corresponding to the custom create script 
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getTablesCustomCreateScript(String nsUri, DatabaseType dbType)
            throws ModelDeployerInvalidUsageException, 
            ModelDeployerDataAccessException;
       
    
    /**
     * Get the drop script for xmeta tables.
     * @readOnly.
     * @param  nsUri     -- the pre-registered xmeta namespace
     * @param  dbType    -- The type of database for which you want to get the drop script
     * @return the drop script instance for the specified xmeta namespace and database 
     * @throws ModelDeployerInvalidUsageException thrown if vendor name is null
     *                 or is invalid
     * @throws ModelDeployerDataAccessException thrown when data access
     *                 exception occurs on the repository
     */
    ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType)
            throws ModelDeployerInvalidUsageException, 
            ModelDeployerDataAccessException;
    
    /**
     * Get the drop script for custom xmeta tables.
     * @readOnly.
     * @param  nsUri     -- the pre-registered xmeta namespace
     * @param  dbType    -- The type of database for which you want to get the drop script
     * @return the drop script instance for the specified xmeta namespace and database 
     * @throws ModelDeployerInvalidUsageException thrown if vendor name is null
     *                 or is invalid
     * @throws ModelDeployerDataAccessException thrown when data access
     *                 exception occurs on the repository
     */
    ModelArtifact getTablesCustomDropScript(String nsUri, DatabaseType dbType)
            throws ModelDeployerInvalidUsageException, 
            ModelDeployerDataAccessException;

    /**
     * Gets the model physical mapping artifact. 
     * @readOnly.
     * 
     * @param nsUri namespace identifying the model. The namespace specified
     * should identify a valid and pre-registered model.
     * 
     * @return the physical mapping artifact.
     * 
     * @throws ModelArchiveIOException
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getModelPhysicalMappingArtifact(String nsUri)
            throws  ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException,
                    ModelArchiveIOException;

    
    /**
     * Get a ModelArchive instance for compiler usage
     * @readOnly.
     * @param nsUri
     * @return an <class>IModelArchive</class> instance which can be referenced by compilers
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelArchiveException
     */
    IModelArchive getCompiledModelArchive(String nsUri) 
        throws ModelArchiveException,
        ModelDeployerDataAccessException,
        ModelDeployerInvalidUsageException;
    
    /**
     * Gets the model ecore.
     * 
     * @readOnly.
     * 
     * @param nsUri The namespace identifying the model. The namespace specified
     * should identify a pre-registered model.
     *         
     * @return the model ecore artifact
     * 
     * @throws ModelArchiveIOException
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getModelEcore(String nsUri)
            throws  ModelArchiveIOException, 
                    ModelDeployerInvalidUsageException, 
                    ModelDeployerDataAccessException;

    /**
     * Deploys a model artifact
     * 
     * @readWrite.
     * 
     * @param artifact artifact instance to be deployed.
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    void deployModelArtifact(ModelArtifact artifact)
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Deploys a collection of model artifacts.
     * 
     * @readWrite.
     * 
     * @param artifacts a collection of {@link ModelArtifact} objects.
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    void deployModelArtifacts(Collection artifacts) 
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Deploys a collection of model artifacts.
     * 
     * @readWrite.
     * 
     * @param artifacts a collection of {@link ModelArtifact} objects.
     * @param allowPendingUapgrades
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    void deployModelArtifacts(Collection artifacts, boolean allowPendingUapgrades) 
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Get an artifact.
     * 
     * @readOnly.
     * 
     * @param nsUri The namespace identifying the model to which the artifact belongs. The
     * namespace specified should identify a pre-registered model.
     * 
     * @param artifactName
     * 
     * @return a {@link ModelArtifact} instance
     * 
     * @throws ModelDeployerDataAccessException on data store error
     * @throws ModelDeployerInvalidUsageException Thrown if pre-registered NSURI or artifact name is not valid
     */
    ModelArtifact getModelArtifact(String nsUri, String artifactName)
            throws ModelDeployerDataAccessException, 
            ModelDeployerInvalidUsageException;

    /**
     * Gets all artifacts for a model. 
     * 
     * @readOnly.
     * 
     * @param nsUri the namespace identifying a pre-registered model for which 
     * all artifacts are to be returned. The namespace specified should identify
     * a pre-registered model.
     * 
     * @return Collection of {@link ModelArtifact} objects.
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException Thrown if pre-registered NSURI is not valid
     */
    Collection getModelArtifacts(String nsUri) 
            throws  ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Gets disabled artifacts of a model
     * @readOnly.
     * 
     * @param nsUri the namespace identifying a pre-registered model for which 
     * all disabled artifacts are to be returned. The namespace specified should identify
     * a pre-registered model.
     * 
     * @return a collection of {@link ModelArtifact} objects.
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException Thrown if pre-registered NSURI is not valid
     */
    Collection getModelDisabledArtifacts(String nsUri) 
            throws  ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Undeploy an artifact.
     * 
     * @readOnly.
     * 
     * @param nsUri the namespace identifying a pre-registered model to which the artifact
     * belongs. The specified nsUri must identify a pre-registered model.
     * 
     * @param artifactName
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException Thrown if pre-registered NSURI or artifact name is not valid
     */
    void undeployModelArtifact(String nsUri, String artifactName)
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    /**
     * Undeploys model artifacts.
     * 
     * @readWrite.
     * 
     * @param nsUri the namespace that specifies the models arifacts belong to. This model
     * must be a pre-registered model.
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException Thrown if pre-registered NSURI is not valid
     */
    void undeployModelArtifacts(String nsUri) 
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;

    
    /**
     * Undeploy an artifact.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * @param artifactName
     * @param allowPendingUpgrades
     * 
     * @throws ModelDeployerDataAccessException
     * @throws ModelDeployerInvalidUsageException
     */
    void undeployModelArtifact(String nsUri, String artifactName,boolean allowPendingUpgrades)
            throws ModelDeployerDataAccessException, 
                    ModelDeployerInvalidUsageException;
    
    
    /**
     * Get a collection of deployed models.
     * @readOnly.
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException on data store error
     */
    Collection getAllDeployedModels() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of upgraded models.
     * 
     * NOTE: This API can only be called when system state is not in upgrade mode.
     *  
     * @readWrite.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     */
    Collection getAllUpgradedModels() throws ModelDeployerDataAccessException;

    /**
     * Test to determine if model is already deployed.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * 
     * @return true if the model is already deployed, otherwise false.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     */
    boolean isModelDeployed(String nsUri) throws ModelDeployerDataAccessException;

    
    /**
     * Test to determine if model has been started. This
     * test ONLY checks if model is in DEPLOYMENT_START state.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * 
     * @return true if the model is already in DEPLOYMENT_START state, otherwise false.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     */
    boolean isModelPendingDeployment(String nsUri) throws ModelDeployerDataAccessException;
    
    /**
     * Test to determine if model has been started. This
     * test ONLY checks if model is in UNDEPLOYMENT_START state.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * 
     * @return true if the model is already in UNDEPLOYMENT_START state, otherwise false.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     */
    boolean isModelPendingUndeployment(String nsUri) throws ModelDeployerDataAccessException;

    
    /**
     * Test to determine if model is currently being upgraded.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * 
     * @return true if the model is already being pending upgrade, otherwise false.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     */
    boolean isModelPendingUpgrade(String nsUri) throws ModelDeployerDataAccessException;
    
    /**
     * Test to determine if model is upgraded.
     * 
     * @readOnly.
     * 
     * @param nsUri namespace URI of model to test.
     * 
     * @return true if the model is upgraded, otherwise false.
     * 
     * @throws ModelDeployerInvalidUsageException If the supplied nsUri does not identify a pre-registered namespace
     * @throws ModelDeployerDataAccessException on data store error.
     */
    boolean isModelUpgraded(String nsUri) 
            throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;

    /**
     * Get a collection of model deployment history by nsURI.
     * 
     * @readOnly.
     * 
     * @param nsUri
     * 
     * @return a collection, each record represents a ModelDeploymentInfo
     * 
     * @throws ModelDeployerInvalidUsageException if supplied nsURI is not a pre-registered namespace
     * @throws ModelDeployerDataAccessException on data store error.
     */
    Collection getModelDeploymentHistoryByNsUri(String nsUri) 
            throws  ModelDeployerDataAccessException,
                    ModelDeployerInvalidUsageException;

    /**
     * Get the namespace identifying the current deployed model for input model name.
     * 
     * @readOnly.
     * 
     * @param modelName
     * 
     * @return the namespace
     * @throws ModelDeployerDataAccessException on data store error.
     */
    String getModelCurrentNsUriByModelName(String modelName)
            throws ModelDeployerDataAccessException;
    
    /**
     * Test to if deployment system is locked
     * 
     * @readOnly.
     * 
     * @return true if locked, otherwise false.
     * 
     * @throws ModelDeployerDataAccessException on data store error
     * @throws ModelDeployerInvalidUsageException If deployment information table is empty.
     * 
     */
    boolean isDeploymentSystemtLocked() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;
    
    /**
     * Get the database type to which this model registry is connected.
     *  
     * @readOnly.
     * 
     * @return DatabaseType
     * @throw ModelDeployerInvalidUsageException Thrown when the IDataSourceService instance injected cannot create
     * a JDBC connection.
     */
    public DatabaseType getDbType() throws ModelDeployerInvalidUsageException;
    
    /**
     * Get the current deployment information of the specified model.
     * 
     * @readOnly.
     * 
     * @param nsUri Namespace identifying the deployed model.
     * @return {@link ModelDeploymentInfo} instance.
     * @throws ModelDeployerDataAccessException
     */
    ModelDeploymentInfo getModelCurrentDeploymentInfo(String nsUri) throws ModelDeployerDataAccessException;
    
    /**
     * Get MDL defined Views create scripts
     * 
     * @readOnly.
     * 
     * @return script to create views defined in MDL
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getViewsCreateScript() throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException;
    
    /**
     * Get MDL defined Views drop scripts
     * 
     * @readOnly.
     * 
     * @return script to drop views defined in MDL
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    ModelArtifact getViewsDropScript() throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException;
}
