package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

import java.util.Collection;

/**
 * This interface allows for registration and unregistration of models.
 * 
 * Note: This is not currently part of the public model registry API.
 */
public interface IModelRegistration
{
    /**
     * Register a deployed model.
     * 
     * Implementaions of this method must check the deployment status of a model
     * before doing any registration operations. You must throw a
     * ModelNotDeployedException if the supplied model has not been deployed.
     * 
     * @param nsUri
     *            namespace URI of the model to be registered.
     * @throws ModelDeployerInvalidUsageException
     *             on invalid/duplicate namespace URI.
     * @throws ModelDeployerDataAccessException
     *             on SQL error.
     */
    public void registerModel(String nsUri)
            throws ModelDeployerDataAccessException,
            ModelDeployerInvalidUsageException;

    /**
     * Unregister a model from the model registry. In order to promote better 
     * decoupling NOT dropping the model specific tables comprising the model
     * to be unregistered.
     * 
     * Implementations of this method must check the deployment status of model
     * before doing any registration operations. If the model has not been
     * deployed then a ModelNotDeployedException must be thrown.
     * 
     * @param nsUri
     *            namespace URI of the model to be unregistered.
     * @throws ModelDeployerInvalidUsageException
     *             on unknown namespace URI.
     * @throws ModelDeployerDataAccessException
     *             on SQL error.
     */
    public void unregisterModel(String nsUri)
            throws ModelDeployerDataAccessException,
            ModelDeployerInvalidUsageException;


    /**
     * Unregister a model from the model registry. It is completely decoupled
     * from deployment/undeployment. So not required to be called from 
     * undeployment.
     * 
     * Implementations of this method must check the deployment status of a model
     * before doing any registration operations. You must throw a
     * ModelNotDeployedException if the supplied model has not been deployed.
     * 
     * @param nsUri
     *            namespace URI of the model to be unregistered.
     * @param dropTables if true then drop model specific tables for the
     * model being unregistered, otherwise do nothing.
     * @throws ModelDeployerInvalidUsageException
     *             on unknown namespace URI.
     * @throws ModelDeployerDataAccessException
     *             on SQL error.
     */
    public void unregisterModel(String nsUri, boolean dropTables)
            throws ModelDeployerDataAccessException,
            ModelDeployerInvalidUsageException;

    
    /**
     * Get a collection of displayable packages.
     * @return Collection of registered packages
     * @throws ModelDeployerDataAccessException on SQL error.
     */
    public Collection getAllPackages() throws ModelDeployerDataAccessException;

    /**
     * Begin registration transaction. All subsequent calls in this
     * thread will be added to this transaction until <code>commitModelRegistrationTransaction</code> or 
     * <code>abortModelRegistrationTransaction</code> is called. 
     * 
     * @throws ModelDeployerDataAccessException
     * @see #abortModelRegistrationTransaction()
     * @see #commitModelRegistrationTransaction()
     */
    public void beginModelRegistrationTransaction() throws ModelDeployerDataAccessException;
    
    /**
     * Commits registration transaction performed by this thread. Must have called 
     * beginModelRegistrationTransaction() first to start the transaction this thread. 
     * 
     * @throws ModelDeployerDataAccessException
     * @see #abortModelRegistrationTransaction()
     * @see #beginModelRegistrationTransaction()
     */
    public void commitModelRegistrationTransaction() throws ModelDeployerDataAccessException;
    
    /**
     * Aborts registration transaction performed by this thread. Must have called 
     * beginModelRegistrationTransaction() first to start the transaction this thread. 
     * 
     * @throws ModelDeployerDataAccessException
     * @see #commitModelRegistrationTransaction()
     * @see #beginModelRegistrationTransaction()
     */
    public void abortModelRegistrationTransaction() throws ModelDeployerDataAccessException;
    
    /**
     * Return collection of hidden packages.  Hidden packages are namespaces
     * that were masked by other namespaces after loading overrides into 
     * MEM DB. Note that transactions must be started prior to calling this 
     * method - otherwise results will not be accurate.
     * 
     * @return collection of hidden packages
     * @throws ModelDeployerDataAccessException on SQL error.
     * @see #beginModelRegistrationTransaction()
     */
    public Collection getAllHiddenPackages() throws ModelDeployerDataAccessException;
}
