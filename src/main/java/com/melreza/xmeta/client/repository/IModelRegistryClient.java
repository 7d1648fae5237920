package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.client.ITransactionalStatefulServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;

/**
 * Model registry client with transaction control inherited from
 * ITransactionalStatefulServiceClient. Deploy and undeploy calls may run inside a transaction
 * begun on this client.
 */
public interface IModelRegistryClient extends ITransactionalStatefulServiceClient {
	
	/**
	 * 
	 * @param nsUri
	 * @return IModelArchive - The archive for the nsUri specified.
	 * @throws DataAccessException - Could not retrieve archive 
	 * @throws ServiceException - Could not locate model in store.
	 */
    public IModelArchive getCompiledModelArchive(final String nsUri) 
    	throws DataAccessException, ServiceException, InvalidUsageException;
    
    /**
     * Returns the Ecore artifact for the model with the given namespace URI.
     */
    public ModelArtifact getModelEcore(final String nsUri) 
	throws InvalidUsageException, DataAccessException, ServiceException;
    
    // DEPLOY
    public void deployModelArtifacts(Collection artifacts)
        throws DataAccessException, InvalidUsageException, ServiceException;
    

	/**
	 * Looks up one artifact by both model name and namespace URI.
	 */
	public ModelArtifact getModelArtifact(String modelName, String nsUri) throws DataAccessException, InvalidUsageException, ServiceException;
    /**
     * Returns all artifacts of the model with the given namespace URI, as a raw collection.
     */
    public Collection getModelArtifacts(String nsUri) throws DataAccessException, InvalidUsageException, ServiceException;
    
	// REMOVE FROM STORE
    public void undeployModelArtifact(String nsUri, String version) throws DataAccessException, InvalidUsageException, ServiceException;
    
	// QUERY
    public Collection getAllDeployedModels() throws DataAccessException, ServiceException;
	/**
	 * Unlike isModelUpgraded, declares no InvalidUsageException.
	 */
	public Collection getAllUpgradedModels() throws DataAccessException, ServiceException;
    public boolean isModelDeployed(String nsUri) throws DataAccessException, ServiceException;
    public boolean isModelUpgraded(String nsUri) throws DataAccessException, InvalidUsageException, ServiceException;
    /**
     * Returns the deployment records for the namespace URI as a raw collection.
     */
    public Collection getModelDeploymentHistoryByNsUri(String nsUri) throws DataAccessException, InvalidUsageException, ServiceException;
    /**
     * Maps a model name to its current namespace URI, which can change from one deployment to the
     * next.
     */
    public String getModelCurrentNsUriByModelName(String modelName) throws DataAccessException, ServiceException;

    /**
     * Get the disabled artifacts during deploy of the given model
     * @param nsUri
     * @return A collection of ModelArtifact objects
     * @throws DataAccessException
     * @throws ServiceException
     */
    public Collection getModelDisabledArtifacts(String nsUri) throws DataAccessException, InvalidUsageException, ServiceException;
   
    /**
     * Get the current database type
     * @return the database type
     */
	public DatabaseType getDbType() throws InvalidUsageException, ServiceException;

}
