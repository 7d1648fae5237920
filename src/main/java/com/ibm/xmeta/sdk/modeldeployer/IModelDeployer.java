package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;

import java.util.List;

/**
 * This class provides all the model related deployment functionality for xmeta.
 * 
 * @see com.ibm.xmeta.sdk.common.IModelArchive
 * @see com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions
 */
public interface IModelDeployer {

    /**
     * Export the supplied model artifact archive. All artifacts contained within
     * the archive will be stored in the output directory.
     * 
     * This will do the following: 
     *      1. Create a jar file containing source files that do not reside a jar. 
     *      2. Extract the jar entries that have a file path equal to one that already exists in the deploy directory. 
     *      3. Copy all artifact to the deploy directory.
     * 
     * @param modelArchive model artifact archive.
     * @param options options for the model deployer.
     * @throws DataAccessException on data store error.
     * @throws InvalidUsageException on passing in in a model archive name that already exist.
     */
    public void exportArchive(IModelArchive modelArchive, ModelDeployerOptions options)
            throws DataAccessException, InvalidUsageException;

    /**
     * Populate an empty repository with a new model from the supplied model artifact archive.
     * 
     * This will set up the database, generate schema artifacts, and compile the source artifacts for a new model.
     * 
     * @param modelArchive model artifact archive.
     * @param options The model deployment options to be applied.
     * @throws DataAccessException on data store error.
     * @throws InvalidUsageException on passing in in a model archive name that already exist or an invalid mode deployer options.
     */
    public void deployModel(IModelArchive modelArchive,     ModelDeployerOptions options) 
            throws DataAccessException, InvalidUsageException;

    /**
     * Deploy the models of the supplied model artifact archives, one after the other. An archive
     * whose dependency list names the namespace URI of another archive of the list is deployed
     * after that archive.
     *
     * @param modelArchives model artifact archives.
     * @param options The model deployment options to be applied to each model.
     * @throws DataAccessException on data store error.
     * @throws InvalidUsageException as for {@link #deployModel(IModelArchive, ModelDeployerOptions)}.
     */
    public void deployModels(List<IModelArchive> modelArchives, ModelDeployerOptions options)
            throws DataAccessException, InvalidUsageException;

    /**
     * Undeploy a model with supplied namespace URI.
     * 
     * This will remove the supplied model.
     * 
     * @param nsUri namespace URI of the model to undeploy.
     * @param options model deployer options for undeploying the model
     * @throws DataAccessException on data store error.
     * @throws InvalidUsageException on passing in in a model archive name that already exist.
     */
    public void undeployModel(String nsUri, ModelDeployerOptions options)
            throws DataAccessException, InvalidUsageException;
    
    
    /**
     * Remove the model xmeta gen jar file.
     * 
     * @param modelDeployerOptions {@link ModelDeployerOptions} instance
     * @throws ModelDeployerInvalidUsageException Exception thrown when an invalid file name is passed in
     * @throws ModelDeployerDataAccessException Exception thrown if there is data access exception  
     */
    public void removeModelXmetagenJarFile(ModelDeployerOptions modelDeployerOptions) 
            throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException;
    
}
