package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;

import java.util.Collection;

/**
 * 
 * This interface provides functionality for administering the Model Registry itself, and
 * provides administrative operations that may affect multiple registered models/all registered models.
 * 
 *  This interface should generally only be accessed by DBAs and other administrative-level users.
 * 
 */
public interface IModelRegistryAdmin
{
    /**
     * Locks deployment system by retrieving a database lock.
     * @throws ModelDeployerDataAccessException on data store access error.
     * @throws ModelDeployerInvalidUsageException on datastore usage error.
     */
    void lockSystemForDeployment()  throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;

    
    /**
     * Unlocks the deployment system by releaseing any database locks.
     * @throws ModelDeployerDataAccessException on data store access error
     * @throws ModelDeployerInvalidUsageException on datastore usage error.
     */
    void unlockDeploymentSystem() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;
    
    /**
     * Check to see if lock is enabled or not.
     * @return a {@link ModelDeploymentLockInfo} object.
     * @throws ModelDeployerDataAccessException on data store access error
     * @throws ModelDeployerInvalidUsageException on datastore usage error.
     */
    ModelDeploymentLockInfo getDeploymentLockStatus() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException;
    
    /**
     * Get a collection of models that are in DEPLOYMENT_START state. These models
     * were never deployed or undeployed from an empty repository.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState DEPLOYMENT_START
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInStartedDeploymentState() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of models that are in DEPLOYMENT_PENDING state. These are
     * models that currently exist in a repository.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState DEPLOYMENT_PENDING
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInPendingDeploymentState() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of models that are in DEPLOYMENT_RESUMED state.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState DEPLOYMENT_RESUMED
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInResumedDeploymentState() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of models that are in UNDEPLOYMENT_START state. These models
     * were never registered or unregistered in the Model Registry. These models
     * are processed last in a Panic Load operation and the MDL source files
     * are removed from the model directory.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState UNDEPLOYMENT_START
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInStartedUndeploymentState() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of models that are in UNDEPLOYMENT_PENDING state.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState UNDEPLOYMENT_PENDING
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInPendingUndeploymentState() throws ModelDeployerDataAccessException;

    /**
     * Get a collection of models that are in UNDEPLOYMENT_RESUMED state.
     * 
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeploymentState UNDEPLOYMENT_RESUMED
     * @readOnly.
     * 
     * @return a collection of {@link ModelDeploymentInfo} objects.
     * @throws ModelDeployerDataAccessException
     */
    Collection getAllModelsInResumedUndeploymentState() throws ModelDeployerDataAccessException;
}
