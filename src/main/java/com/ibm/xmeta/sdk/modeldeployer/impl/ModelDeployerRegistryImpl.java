package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.impl.AbstractModelRegistryTransactionSupport;
import com.melreza.xmeta.util.XMetaUtils;
import com.ibm.xmeta.exception.InvalidObjectException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelArtifactNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelNotDeployedException;
import com.ibm.xmeta.exception.ModifyingSystemArtifactsNotAllowedException;
import com.ibm.xmeta.exception.xmetaecore.PackageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentStatus;
import com.ibm.xmeta.sdk.common.impl.DefaultModelArchive;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/** 
 * <p>This is the implementation of IModelRegistry and provides ways to query
 * information about the deployed/upgraded models (deployed artifacts) as well as ways to
 * deploy/undeploy models. 
 * </p>
 *
 * <p>Applications that need to determine whether a model (deployed artifact) is
 * deployed, upgraded, find out repository compiled data about a model (deployed artifact) need to use
 * this class to perform these tasks. 
 * </p> 
 **/
public class ModelDeployerRegistryImpl
    extends AbstractModelRegistryTransactionSupport
    implements IModelRegistry, IModelRegistryAdmin
{
    IModelDeployerPersistence deployerPersistence_;    

    private Logger logger_ = Logger.getLogger(ModelDeployerRegistryImpl.class);    
    
    
    public ModelDeployerRegistryImpl() throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        try
        {
            deployerPersistence_= ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();
            setModelRegistryPersistenceManager(deployerPersistence_.getPersistentEObjectPersistence());
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }
    } 


    public ModelDeployerRegistryImpl(IModelDeployerPersistence deployerPersistence)
    {
        deployerPersistence_ = deployerPersistence;
        setModelRegistryPersistenceManager(deployerPersistence_.getPersistentEObjectPersistence());
    }       

    /**
     * Cleans up all resources.
     * @throws RepositoryException if an error occurs while closing the 
     * connection
     **/
    public void release() throws RepositoryException {
        try
        {
            super.release();
            deployerPersistence_.getPersistenceManager().release();
        }
        catch (PersistenceManagerException pme)
        {
            throw new RepositoryException("Error releasing the persistence.", pme);
        }
     
        deployerPersistence_ = null; 
    }   
    

    /** 
    * Deploys a single model artifact.  
    *   
    *<p>
    * This method does <strong>not</strong> deploy the model behavior itself.  Instead,
    * it deploys the eCore XMI, compiled repository data, create table scripts, drop table
    * scripts, create constraints scripts, drop constraints scripts and other supporting source artifacts.
    * </p>
    * 
    * <p>In order to deploy a model in a database, it's artifacts need to be deployed first using this API.
    * </p>
    * @param artifact model artifact to deploy
     * @throws ModelDeployerInvalidUsageException thrown if data belonging to the model artifact is invalid
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
    */
    public void deployModelArtifact(ModelArtifact artifact) 
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        try{
            deployModelArtifacts(Collections.singletonList(artifact));
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }        
    }
    
    
    /** 
    * Deploys a collection of model artifacts.  
    *   
    *<p>
    * This method <strong>does not</strong> deploy the model behavior itself.
    * it deploys various model artifacts such as the eCore XMI, compiled repository data, create table scripts, drop table
    * scripts, create constraints scripts, drop constraints scripts and other supporting source artifacts.
    * </p>
    * 
    * <p>
    * It is important that the nsUri field is properly set for every model artifact
    * in the collection.  If artifacts for different models are mixed in the same 
    * collection an exception will be thrown.
    * </p>
    * 
    *<p>In order to deploy a model in a database, it's artifacts need to be deployed first using this API.
    * </p>
    * @param modelArtifacts Collection of model artifacts.  Each artifact of type 
    * com.ibm.xmeta.sdk.common.ModelArtifact
    * @throws ModelDeployerInvalidUsageException thrown if data belonging to one of model artifacts is invalid
     * or the nsUri's of model artifacts in the collection do not match 
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
    */    
    public void deployModelArtifacts(Collection modelArtifacts)
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        try{
            deployModelArtifacts(modelArtifacts, false);
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }        
    }

           
     /**
     * Deploys a collection of model artifacts
     *
     * @param modelArtifacts artifacts to deploy; each will be of type com.ibm.xmeta.sdk.common.ModelArtifact
     * @param allowSystemArtifacts if set to true the system artifacts may also be deployed
     * @throws ModelDeployerInvalidUsageException thrown if data belonging to one of model artifacts is invalid
     * or the nsUri's of model artifacts in the collection do not match 
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */
    public void deployModelArtifacts(Collection modelArtifacts, boolean allowSystemArtifacts)
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        // An empty collection is a no-op; otherwise the first artifact's nsUri becomes the one
        // every other artifact in the collection must match.
        if(modelArtifacts.size() < 1) return; // no work to do 
        String nsUri = ((ModelArtifact)modelArtifacts.iterator().next()).getModelNSUri();        
        
        if(nsUri==null || nsUri.length() < 1)
        {
            ModelDeployerInvalidUsageException ex = new ModelDeployerInvalidUsageException("nsUri must be valid:" + nsUri);
            logger_.error(ex);
            throw ex;
        }
        
        // Artifacts are split into inserts and updates by whether a row for the same nsUri and
        // name already exists. Every artifact is checked before the transaction begins, so one bad
        // artifact means nothing from the collection is written.
        List artifactsToAdd = new ArrayList();
        List artifactsToUpdate = new ArrayList();
        
        try
        {
            Iterator iter = modelArtifacts.iterator();
            while(iter.hasNext())
            {
                ModelArtifact artifact = (ModelArtifact) iter.next();
                if(!nsUri.equals(artifact.getModelNSUri())) 
                {
                    ModelDeployerInvalidUsageException ex = new ModelDeployerInvalidUsageException("nsUri of artifacts in the collection must be the same");
                    logger_.error(ex);
                    throw ex;
                }
                
                // The system-artifact check runs per artifact, so one system artifact in the
                // collection rejects the whole call unless allowSystemArtifacts is true.
                if(artifact.isXMetaSystemArtifact() && (!allowSystemArtifacts))
                {
                    ModifyingSystemArtifactsNotAllowedException  ex = new ModifyingSystemArtifactsNotAllowedException();
                    logger_.error(ex);
                    throw ex;
                }             
                
                // Validation reads the model's ecore, so the model must already be deployed.
                // Otherwise getModelEcore throws ModelNotDeployedException.
                validateArtifact(artifact);
                
                // getModelArtifact makes its own deployment check, so an undeployed model is
                // rejected here too.
                if(getModelArtifact(nsUri, artifact.getName()) == null)
                {
                    artifactsToAdd.add(artifact);
                }
                else
                {
                    // An artifact that already exists is stored as active, which brings back an
                    // artifact that getModelDisabledArtifacts would otherwise list.
                    artifact.setActive(true);
                    artifactsToUpdate.add(artifact);
                }
            }
            
            // Adds and updates share one transaction, so they are committed together.
            deployerPersistence_.beginTransaction();
            deployerPersistence_.addPersistentObjects(artifactsToAdd);
            deployerPersistence_.updatePersistentObjects(artifactsToUpdate);
            deployerPersistence_.commitTransaction();     
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }                  
    }
    
    
    
    /**
     * Find an artifact given the model name space uri and artifact name. 
     *
     @param nsUri name space uri
     @param name artifact name
     @returns model artifact or null if non is found
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
     */
    public ModelArtifact getModelArtifact(String nsUri, String name) throws ModelDeployerDataAccessException, 
            ModelDeployerInvalidUsageException
    {
        // the system model is exempt from the deployment check
    	if (!nsUri.equals("http:///1.0/xmeta_system")){
        // make sure model is already deployed or deployment is completed
        	if(!isModelDeployed(nsUri))
            {
                ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
                logger_.error(ex);
                throw ex;
            }
        }
        
        // The keys are persisted field names ("nsURI_", "name_") and must match the ModelArtifact
        // mapping exactly, including case. The ModelDeploymentInfo queries use "nsUri_" instead.
        Map attrMap = new HashMap();
        attrMap.put("nsURI_", nsUri);
        attrMap.put("name_", name);

        Collection list = getObjectsByAttributesWithUseOfTransaction(ModelArtifact.class, attrMap);
        // When several rows match, only the first one returned by the persistence layer is used.
        if(list.size() < 1) return null;
        
        return (ModelArtifact)list.iterator().next();
    }

    /** 
     * return all active model definition artifacts that were deployed for a given
     * nsUri.
     *
     * @returns Collection of ModelArtifact objects
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
     */
    public Collection getModelArtifacts(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {                
          Map attrMap = new HashMap();
          attrMap.put("nsURI_", nsUri);
          // Only artifacts flagged active are returned. Inactive ones come from
          // getModelDisabledArtifacts.
          attrMap.put("active_", new Boolean(true));

          // make sure model is already deployed or deployment is completed
          if(!isModelDeployed(nsUri))
          {
              ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
              logger_.error(ex);
              throw ex;
          }
          
          return getObjectsByAttributesWithUseOfTransaction(ModelArtifact.class, attrMap);
    }
    
    
    /** 
     * return all inactive model definition artifacts for a given
     * nsUri.
     *
     * @returns Collection of ModelArtifact objects
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
     */
    public Collection getModelDisabledArtifacts(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {                
          Map attrMap = new HashMap();
          attrMap.put("nsURI_", nsUri);
          attrMap.put("active_", new Boolean(false));        

          // make sure model is already deployed or deployment is completed
          if(!isModelDeployed(nsUri))
          {
              ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
              logger_.error(ex);
              throw ex;
          }          
          
          return getObjectsByAttributesWithUseOfTransaction(ModelArtifact.class, attrMap);
    }    

    /**
     * Sets boolean flag in table to indicate deployment of models has
     * completed. Client code needs to check the status of this flag
     * before starting deployment at all.
     * @throws ModelDeployerInvalidUsageException thrown if the lock information cannot be updated
     * @throws ModelDeployerDataAccessException thrown if an error occurs when unlocking the system
     */
    public void unlockDeploymentSystem() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        try
        {
            // The lock is a single shared row. It is read in one transaction and written in
            // another, so the change is a plain read-then-write.
            ModelDeploymentLockInfo lockInfo = getDeploymentLockStatus();
            lockInfo.setLock(false);
                
            deployerPersistence_.beginTransaction();
            deployerPersistence_.updatePersistentObjects(Collections.singletonList(lockInfo));
            deployerPersistence_.commitTransaction();        
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }               
    }
    
    
    /**
     * Used to check if complete system is locked
     */
    public boolean isDeploymentSystemtLocked() throws ModelDeployerDataAccessException
    {
        try
        {
            ModelDeploymentLockInfo lockInfo = getDeploymentLockStatus();
            return lockInfo.isLocked();
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }           
    }

    /**
     * Sets boolean flag in table to indicate deployment of models is in
     * progress. The client code needs to lock the complete system before
     * starting deployment.
     * @throws ModelDeployerInvalidUsageException thrown if the lock information cannot be updated
     * @throws ModelDeployerDataAccessException thrown if an error occurs when locking the system
     */
    public void lockSystemForDeployment() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        try
        {
            ModelDeploymentLockInfo lockInfo = getDeploymentLockStatus();
            lockInfo.setLock(true);
        
            deployerPersistence_.beginTransaction();
            deployerPersistence_.updatePersistentObjects(Collections.singletonList(lockInfo));
            deployerPersistence_.commitTransaction();        
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }               
    }


    /**
     * Via a boolean flag, the system provides a way to lock all models 
     * before starting deployment.
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */
    public ModelDeploymentLockInfo getDeploymentLockStatus() throws ModelDeployerDataAccessException
    {
    	Map mapAttr = new HashMap();    	
        // The lock row is the ModelDeploymentLockInfo whose primeValue_ is 1. If that row is
        // missing, iterator().next() throws NoSuchElementException rather than a deployer
        // exception.
        mapAttr.put("primeValue_", new Integer(1));      

        try
        {
        	// getObjectsByAttributesWithUseOfTransaction begins and commits its own transaction
        	// inside this one.
        	deployerPersistence_.beginTransaction();
        	ModelDeploymentLockInfo lockInfo = (ModelDeploymentLockInfo)getObjectsByAttributesWithUseOfTransaction(ModelDeploymentLockInfo.class, mapAttr).iterator().next();
            deployerPersistence_.commitTransaction();         	
            return lockInfo;
        }
        catch (ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
        	throw ex;
        }
    }

    
    /** 
    * Gets an xml that has been serialized that describes mapping between logical model
    * and it's physical mapping.
    @param nsUri name space uri of the model
    @returns model artifact that contains the physical mapping information
    @throws ModelDeployerInvalidUsageException Thrown if the specified model has not been deployed or the artifact is not found
    @throws ModelDeployerDataAccessException Thrown if an error occurs while accessing the database
    */
    public ModelArtifact getModelPhysicalMappingArtifact(String nsUri) throws ModelDeployerDataAccessException,ModelDeployerInvalidUsageException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        try
        {
            // "xmeta_system_physical_model" is the fixed artifact name under which the physical
            // mapping is stored for every model.
            ModelArtifact artifact = this.getModelArtifact(nsUri, "xmeta_system_physical_model");
            if(artifact == null)
                throw new ModelArtifactNotFoundException(nsUri, "xmeta_system_physical_model");
            else
                return artifact;
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }  
    }

    /**
    * Undeploys all artifacts for the specified model including system artifacts,
    * note that this will impact data access capabilities provided by the model.
    @param nsUri name space uri of the model
     * @throws ModelDeployerInvalidUsageException declared for callers of the registry
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
    */
   public void undeployModelArtifacts(String nsUri) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
   {
       Map attributes = new HashMap();
       // Removes every artifact with this nsUri, system artifacts included. There is no deployment
       // check, no system-artifact check and no error when nothing matches.
       attributes.put("nsURI_", nsUri);

       try
       {
           deployerPersistence_.beginTransaction();
           deployerPersistence_.removeObjectsByAttributes(ModelArtifact.class, attributes);
           deployerPersistence_.commitTransaction();        
       }
       catch(ModelDeployerDataAccessException ex)
       {
           logger_.error(ex);
           throw ex;
       }           
   }

    
    /**
    * Undeploys a single artifact for the specified model, note that this 
    * may impact data access capabilities provided by the model.
    * @param nsUri name space uri of the model
    * @param artifactName name of the artifact
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the database
    * @throws ModelDeployerInvalidUsageException thrown if there was problem with the input parameters    
    */
   public void undeployModelArtifact(String nsUri, String artifactName) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
   {
        try
        {
            this.undeployModelArtifact(nsUri, artifactName, false);
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }            
   }

    /**
    * Undeploys a single artifact for the specified model, note that this 
    * may impact data access capabilities provided by the model.
    * @param nsUri name space uri of the model
    * @param artifactName name of the artifact
    * @param allowSystemArtifacts if set to true system artifacts may also be undeployed
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the database
    * @throws ModelDeployerInvalidUsageException thrown if there was problem with the input parameters    
    */
   public void undeployModelArtifact(String nsUri, String artifactName, boolean allowSystemArtifacts) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
   {
       Map attributes = new HashMap();
       attributes.put("nsURI_", nsUri);
       attributes.put("name_", artifactName);

       // This artifact is built only to ask isXMetaSystemArtifact about this nsUri and name. It is
       // never persisted.
       ModelArtifact artifact = InternalModelArtifactFactory.createModelArtifact(nsUri, artifactName, null, null, null, "some.txt", new byte[0]);
       
       if((!allowSystemArtifacts) && artifact.isXMetaSystemArtifact())
       {
          ModifyingSystemArtifactsNotAllowedException  ex = new ModifyingSystemArtifactsNotAllowedException();
          logger_.error(ex);
          throw ex;      
       }
       
       // Deleting an artifact that does not exist is reported as ModelArtifactNotFoundException.
       // getModelArtifact also throws if the model is not deployed.
       ModelArtifact artifactToDelete = getModelArtifact(nsUri, artifactName);
       
       if(artifactToDelete == null)
       {
           ModelArtifactNotFoundException ex = new ModelArtifactNotFoundException(nsUri, artifactName);
           logger_.error(ex);
           throw ex;
       }

       try
       {
           deployerPersistence_.beginTransaction();
           // The delete matches on both nsUri and name, so only the one artifact is removed.
           deployerPersistence_.removeObjectsByAttributes(ModelArtifact.class, attributes);
           deployerPersistence_.commitTransaction();        
       }
       catch(ModelDeployerDataAccessException ex)
       {
           logger_.error(ex);
           throw ex;
       }   
       
   }   
   
   
   /**
    * Return the artifact that contains the model's ecore XMI.
    * @returns an artifact with the ecore XMI
    * @param nsUri name space uri of the model
    * @throws ModelArtifactNotFoundException if artifact not found
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the database
    * @throws ModelDeployerInvalidUsageException if the model is not deployed or the ecore artifact has not been found
    */    
    public ModelArtifact getModelEcore(String nsUri) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        // "xmeta_system_model" is the fixed name of the artifact that holds the model's ecore XMI.
        ModelArtifact artifact = getModelArtifact(nsUri, "xmeta_system_model");
        if(artifact == null)
        {
            ModelArtifactNotFoundException ex = new ModelArtifactNotFoundException(nsUri, "xmeta_system_model");
            logger_.error(ex);
            throw ex;
        }
        
        return artifact;
    }    
    
    /**
    * Retrieve the compiled ecore model archive.  This will include
    * the ecore file and all repository information that was derived 
    * from the model.
    * @param nsUri name space uri of the model
    * @returns the archive built from the ecore artifact and the model's active artifacts
    * @throws ModelArchiveException if the archive is in a bad state
    * @throws ModelDeployerInvalidUsageException if model has not been deployed
    * @throws ModelDeployerDataAccessException if an error occurs when accessing database
    */  
    public IModelArchive getCompiledModelArchive(String nsUri) 
        throws ModelArchiveException, ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {        
        // The ecore artifact is the base of the archive, and the active artifacts are added to it
        // afterwards.
        ModelArtifact ecoreArtifact = getModelEcore(nsUri);    
        
        Collection artifacts = getModelArtifacts(nsUri);
        IModelArchive archive = ModelArchiveFactory.createModelArchive(ecoreArtifact);
        
        // This can be null only when no deployment info exists. By this point getModelEcore has
        // already required the model to be deployed.
        ModelDeploymentInfo deploymentInfo = getModelCurrentDeploymentInfo(nsUri);
        
        // The cast assumes ModelArchiveFactory returns a DefaultModelArchive. Any other
        // IModelArchive would throw ClassCastException here.
        if(deploymentInfo.isConvertedDeployment())
        {
        	((DefaultModelArchive)archive).setConvertedDeployment(true);
        }
        
        
        Iterator iter = artifacts.iterator();
        while(iter.hasNext())
        {
            ModelArtifact artifact = (ModelArtifact) iter.next();
            // The ecore is skipped because it is already the archive's base artifact, so adding it
            // again would duplicate it.
            if(!artifact.getName().equals("xmeta_system_model")) archive.addArtifact(artifact);
        }
    
        return archive;
    }
    

    /**
    * This object is not serialized.  This is just the raw DDL
    * that was generated in order to create the database tables
    * for the model.
    * @param nsUri name space uri of the model
    * @param dbType database type
    * @return a single artifact containing the DDL (model artifact)
    * @throws ModelDeployerInvalidUsageException if model was not deployed or the
    * create script was not found
    * @throws ModelDeployerDataAccessException if an error occurs while accessing the database
    */    
    public ModelArtifact getTablesCreateScript(String nsUri, DatabaseType dbType) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        // The artifact name depends on the database type, so each DatabaseType has its own create
        // script.
        ModelArtifact artifact = getModelArtifact(nsUri, ModelDeployerUtil.getCreateTableArtifactName(dbType));
        if(artifact == null)
        {
            ModelArtifactNotFoundException ex = new ModelArtifactNotFoundException(nsUri, ModelDeployerUtil.getCreateTableArtifactName(dbType));
            logger_.error(ex);
            throw ex;
        }
        
        return artifact;
    }
       
    /**
    * This is the user defined DDL
    * that was added (if any)  in order to create the database tables
    * for the model.
    @param nsUri name space uri of the model
    @param dbType database type
    @return a single artifact containing the DDL (model artifact), or null if none was added
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
    * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
    */    
    public ModelArtifact getTablesCustomCreateScript(String nsUri, DatabaseType dbType) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        // A custom script is optional, so its absence returns null instead of throwing as the
        // generated scripts do.
        ModelArtifact artifact = getModelArtifact(nsUri, ModelDeployerUtil.getCustomCreateTableArtifactName(dbType));
        if(artifact == null)
        {
            return null;
        }
        
        return artifact;
    }
     

    /**
    * This object is not serialized.  This is just the raw DDL
    * that was generated in order to drop the database tables
    * for the model.
    @param nsUri name space uri of the model
    @param dbType database type
    @return a single artifact containing the generated drop table script
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
    * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
    */    
    public ModelArtifact getTablesDropScript(String nsUri, DatabaseType dbType) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        ModelArtifact artifact = getModelArtifact(nsUri, ModelDeployerUtil.getDropTableArtifactName(dbType));
        if(artifact == null)
        {
            ModelArtifactNotFoundException  ex = new ModelArtifactNotFoundException(nsUri, ModelDeployerUtil.getDropTableArtifactName(dbType));
            logger_.error(ex);
            throw ex;
        }
        
        return artifact;
    }
         
    /**
     * This is the user defined DDL
     * that was added (if any)  in order to drop the database tables
     * for the model.
     @param nsUri name space uri of the model
     @param dbType database type
     @return a single artifact containing the DDL (model artifact), or null if none was added
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
      * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
     */    
    public ModelArtifact getTablesCustomDropScript(String nsUri, DatabaseType dbType) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        if(!isModelDeployed(nsUri))
        {
            ModelNotDeployedException  ex = new ModelNotDeployedException(nsUri);   
            logger_.error(ex);
            throw ex;
        }
        
        ModelArtifact artifact = getModelArtifact(nsUri, ModelDeployerUtil.getCustomDropTableArtifactName(dbType));
        if(artifact == null)
        {
            return null;
        }
        
        return artifact;
    }
       

    
    /**
     * Returns a collection of com.ibm.xmeta.sdk.common.ModelDeploymentInfo objects
     * that have been successfully deployed, have reached the state of ModelDeploymentStatus.DEPLOYMENT_COMPLETE
     * or ModelDeploymentStatus.UPGRADE_COMPLETE.
     @returns collection of com.ibm.xmeta.sdk.common.ModelDeploymentInfo if none are found
     * then an empty list will be returned
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the
     * database
     */      
    public Collection getAllDeployedModels() throws ModelDeployerDataAccessException
    {    
         Map attrMap = new HashMap();
         // Deployed and upgraded entries are fetched separately because each query matches a
         // single status value.
         attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.DEPLOYMENT_COMPLETE.getStatus()));
 
         Collection deployedModelsColl =  
             getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
         
     	 attrMap = new HashMap();
         attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UPGRADE_COMPLETE.getStatus()));

     	 Collection upgradedModelsColl =  
     		 getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
     	 

         
         // When no entry is DEPLOYMENT_COMPLETE, the empty result is returned without looking at
         // the upgraded entries.
         if(deployedModelsColl.size() < 1)
         {
             return deployedModelsColl;
         }
         
         List allModelsInfoList = new ArrayList();
         allModelsInfoList.addAll(deployedModelsColl);
         allModelsInfoList.addAll(upgradedModelsColl);   
         
         // now remove the older elements
         
         return getUniqueSortedModelDeploymentInfo(allModelsInfoList);
         
    }      
    

    
    /**
     * Keeps one entry per rid, the most recent. The list is sorted oldest first and each put
     * overwrites the previous value for that rid, so the last one wins. For example, rid R with
     * entries at t1 < t2 gives the t2 entry. The returned values are in HashMap order, not sorted.
     */
    private Collection getUniqueSortedModelDeploymentInfo(Collection modelsInfoColl)
    {
        // now remove the older elements
        List modelsInfoList = new ArrayList();
        modelsInfoList.addAll(modelsInfoColl);        
        
        // sort by timestamp
        Collections.sort(modelsInfoList, new TimestampComparator());

        Map modelsInfoMap = new HashMap();
        
        Iterator iter = modelsInfoList.iterator();
        while(iter.hasNext())
        {
            ModelDeploymentInfo info = (ModelDeploymentInfo) iter.next();
            modelsInfoMap.put(info.getRidPart(), info);
        }
        
        return modelsInfoMap.values(); 
    }
    
   
    
    /**
     * Keys are trimmed nsUris. If two entries share an nsUri, the later one in iteration order
     * replaces the earlier.
     */
    private Map getNsUrisMap(Collection modelsMetadata)
    {
          Map nsUriMap = new HashMap();
          
          Iterator iter = modelsMetadata.iterator();
          while(iter.hasNext())
          {
              ModelDeploymentInfo info = (ModelDeploymentInfo) iter.next();
              
              nsUriMap.put(info.getNsUri().trim(), info);
          } 
          
          return nsUriMap;
    }
    
    
    /**
      * All models that have completed an upgrade, the most recent entry per model.
      *  The return list is unsorted.
      @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */    
    public Collection getAllUpgradedModels() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UPGRADE_COMPLETE.getStatus()));
        
        Collection depColl =
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
        
        // Only UPGRADE_COMPLETE entries are considered, reduced to the newest per rid.
        return getUniqueSortedModelDeploymentInfo(depColl);
    }      

    
    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInPendingDeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.DEPLOYMENT_PENDING.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }
    
    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInStartedDeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.DEPLOYMENT_STARTED.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }    
    
    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInResumedDeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.DEPLOYMENT_RESUMED.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }        
 
    
    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInStartedUndeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UNDEPLOYMENT_STARTED.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }    

    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInPendingUndeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UNDEPLOYMENT_PENDING.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }     

    /**
     * @returns collection of ModelDeploymentInfo objects, if no models
     * are found then an empty collection is returned
     */
    public Collection getAllModelsInResumedUndeploymentState() throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UNDEPLOYMENT_RESUMED.getStatus()));
        
        return getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
    }       

    /**
     * If nsUri is not in the database then return false.  If the model's current state 
     * is anything but deployed then is will return false.  For instance if undeploying 
     * and the status is ModelDeploymentStatus.UNDEPLOYMENT_STARTED then isModelDeployed
     * will return false.  It will only return true if the nsUri entry in the database
     * has a ModelDeploymentStatus that is &gt;= ModelDeploymentStatus.
     DEPLOYMENT_COMPLETE. If an upgrade is in progress for the same model it
     * will return true.
     @param nsUri
     @returns true if the model is deployed or false if undeployment has started or it
     * no data for that nsUri exists
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */   
    public boolean isModelDeployed(String nsUri) throws ModelDeployerDataAccessException
    {
        // The nsUri is trimmed before both the lookup and the comparison with the latest entry. A
        // null nsUri throws NullPointerException.
        nsUri = nsUri.trim();
        Collection modelsMetadata = null;
        try
        {
            // This returns the whole history of the model that owns this nsUri, matched by rid, so
            // it can include entries stored under other nsUris of the same model.
            modelsMetadata = getModelDeploymentInfoUsingRid(nsUri);
        }
        catch(ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }
        
        if(modelsMetadata.size() < 1) return false;
    
        List modelsMetadataList = new ArrayList();
        modelsMetadataList.addAll(modelsMetadata);
        // Oldest first, so the last element is the current state of the model.
        Collections.sort(modelsMetadataList, new TimestampComparator());
        
        String latestNsUri = ((ModelDeploymentInfo)modelsMetadataList.get(modelsMetadataList.size()-1)).getNsUri();
        int statusValue = ((ModelDeploymentInfo)modelsMetadataList.get(modelsMetadataList.size()-1)).getDeploymentStatus().getStatus();
        
        // The base case needs the newest entry to carry this exact nsUri and a status code of at
        // least DEPLOYMENT_COMPLETE. This relies on the numeric order of the ModelDeploymentStatus
        // codes.
        if(latestNsUri.equals(nsUri) && statusValue >= ModelDeploymentStatus.DEPLOYMENT_COMPLETE.getStatus())
        { // base ver
            return true;
        }
        // an upgrade in progress still counts as deployed
        else if(statusValue == ModelDeploymentStatus.UPGRADE_STARTED.getStatus() ||
                        statusValue == ModelDeploymentStatus.UPGRADE_PENDING.getStatus() ||
                        statusValue == ModelDeploymentStatus.UPGRADE_RESUMED.getStatus()) return true;  // upgrade
        
        return false;
    }
        
    /**
     * @param nsUri
     * @returns true if the model is pending deployment
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */
    public boolean isModelPendingDeployment(String nsUri) throws ModelDeployerDataAccessException
    {        
        Map attrMap = new HashMap();
        // This is an exact match on nsUri_ and status. Any entry in that state counts, even if it
        // is not the latest one.
        attrMap.put("nsUri_", nsUri);
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.DEPLOYMENT_PENDING.getStatus()));
        
        Collection modelsMetadata =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);          
        
        if(modelsMetadata.size() < 1) return false;
        
        return true;
                        
    }
    
    /**
     * @param nsUri
     * @returns true if the model is pending undeployment
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */
    public boolean isModelPendingUndeployment(String nsUri) throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("nsUri_", nsUri);
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UNDEPLOYMENT_PENDING.getStatus()));
        
        Collection modelsMetadata =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);          
        
        if(modelsMetadata.size() < 1) return false;
        
        return true;   
    }
    
   /**
    * @param nsUri
    @returns true if the model is pending upgrade
    * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the
    * database
    */   
    public boolean isModelPendingUpgrade(String nsUri) throws ModelDeployerDataAccessException
    {
        Map attrMap = new HashMap();
        attrMap.put("nsUri_", nsUri);
        attrMap.put("deploymentStatus_", new Integer(ModelDeploymentStatus.UPGRADE_PENDING.getStatus()));
        
        Collection modelsMetadata =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);          
        
        if(modelsMetadata.size() < 1) return false;
        
        return true;    
    }
    

    /**
     * Checks if a model was upgraded, that is its most recent deployment entry
     * has this nsUri and the status ModelDeploymentStatus.UPGRADE_COMPLETE.
     @returns false if the model is not found in the database 
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */    
    public boolean isModelUpgraded(String nsUri) 
        throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
        nsUri = nsUri.trim();
        // Like isModelDeployed, this looks at the newest entry across the whole rid history. It
        // counts as upgraded only if that entry has this nsUri and the status UPGRADE_COMPLETE.
        Collection modelsMetadata = getModelDeploymentInfoUsingRid(nsUri);
        
        if(modelsMetadata.size() < 1) return false;
    
        List modelsMetadataList = new ArrayList();
        modelsMetadataList.addAll(modelsMetadata);
        Collections.sort(modelsMetadataList, new TimestampComparator());
        
        String latestNsUri = ((ModelDeploymentInfo)modelsMetadataList.get(modelsMetadataList.size()-1)).getNsUri();
        int statusValue = ((ModelDeploymentInfo)modelsMetadataList.get(modelsMetadataList.size()-1)).getDeploymentStatus().getStatus();                
        
        if(latestNsUri.equals(nsUri) && statusValue == ModelDeploymentStatus.UPGRADE_COMPLETE.getStatus())
        {
            return true;
        }
        
        return false;
    }
     
    
    /**
    * Returns a history of all the ModelDeploymentInfo objects for the model
   * with the given nsUri.  Even if an upgrade is still pending the information will be provided.
    @param nsUri name space uri of the model
    @returns collection of com.ibm.xmeta.sdk.common.ModelDeploymentInfo sorted
    *  by the timestamp (ascending order, most recent is last)
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if specified model has not been deployed
    */    
    public Collection getModelDeploymentHistoryByNsUri(String nsUri) throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException
    {
         // The history spans every nsUri that shares this model's rid, not just the given one.
         Collection modelMetadataList = getModelDeploymentInfoUsingRid(nsUri);
         if(modelMetadataList.size() < 1)
          {
              // Unlike the other not-deployed paths, this exception is thrown without being
              // logged.
              throw new ModelNotDeployedException(nsUri);
          }
          
          List modelDeploymentInfoList = new ArrayList();
          modelDeploymentInfoList.addAll(modelMetadataList);
          Collections.sort(modelDeploymentInfoList, new TimestampComparator());
          return modelDeploymentInfoList;
    }    
    
    /**
    * Returns the latest nsUri
    * given the name of the model.  Even if an upgrade is still pending the
   * information will be provided.
    @param modelName name of model
    @returns nsUri that is the most recent for this model name, or null if none is found
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */
    public String getModelCurrentNsUriByModelName(String modelName) throws ModelDeployerDataAccessException
    {        
          Map attrMap = new HashMap();
          // The lookup is by model name alone, so entries in any status, including pending ones,
          // decide the result.
          attrMap.put("modelName_", modelName);
          
          Collection modelMetadata =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);          
          
          if(modelMetadata.size() < 1) return null;

          // sort by date
          List modelDeploymentInfoList = new ArrayList();
          modelDeploymentInfoList.addAll(modelMetadata);
          Collections.sort(modelDeploymentInfoList, new TimestampComparator());  
          
          // get last entry
          return ((ModelDeploymentInfo)modelDeploymentInfoList.get(modelDeploymentInfoList.size()-1)).getNsUri();
    }

     
    /**
    * Returns the last valid ModelDeploymentInfo object for the 
    * given nsUri.  Even if an upgrade is still pending the
   * information will be provided.
    @param nsUri
    @returns null if the model is not deployed, meaning 
    * no entries were found, otherwise it will have the information
    * provided
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     */    
    public ModelDeploymentInfo getModelCurrentDeploymentInfo(String nsUri) throws ModelDeployerDataAccessException
    {
        
          Map attrMap = new HashMap();
          // Unlike isModelDeployed, this matches only this exact nsUri and not the whole rid
          // history. The nsUri is also not trimmed here.
          attrMap.put("nsUri_", nsUri);

          Collection modelMetadata   =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
          
          if(modelMetadata.size() < 1) return null;
          List modelMetadataList = new ArrayList();
          modelMetadataList.addAll(modelMetadata);
          Collections.sort(modelMetadataList, new TimestampComparator());
          
          return (ModelDeploymentInfo)modelMetadataList.get(modelMetadataList.size()-1);
    }
  
    
    
    private Collection getMetadata(ModelDeploymentInfo template) throws ModelDeployerDataAccessException
    {
        return deployerPersistence_.getPersistentObjects(template);              
    }
    
   
    /**
     * The caller must pass a non-empty collection, or get() throws IndexOutOfBoundsException.
     */
    private ModelDeploymentInfo getMostRecentEntry(Collection modelsMetadata)
    {
        // sort by timestamp
        List modelsMetadataList = new ArrayList();
        modelsMetadataList.addAll(modelsMetadata);
        Collections.sort(modelsMetadataList, new TimestampComparator());        
        
        // get last entry
        return  (ModelDeploymentInfo)modelsMetadataList.get(modelsMetadataList.size()-1);
    }
    
    /*
     * ATTENTION this method will pull up all model info for the rid corresponding
     * to the specified nsUri.
     */
    private Collection getModelDeploymentInfoUsingRid(String nsUri) throws ModelDeployerDataAccessException
    {
        Collection modelDeploymentInfoList = new ArrayList();
          
        // get rid
          Map attrMap = new HashMap();
          attrMap.put("nsUri_", nsUri);
      
          Collection modelsMetadata =  
          getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);
          
          // An unknown nsUri yields an empty collection, never null, so callers can test size().
          if(modelsMetadata.size() < 1) return modelDeploymentInfoList;
          // The rid is taken from the first matching entry. This assumes every entry with the same
          // nsUri has the same rid.
          ModelDeploymentInfo info =  (ModelDeploymentInfo) modelsMetadata.iterator().next();
          String rid = info.getRidPart();

          // get rest using rid
          attrMap = new HashMap();
          attrMap.put("rid_", rid);
      
          modelDeploymentInfoList =  
              getObjectsByAttributesWithUseOfTransaction(ModelDeploymentInfo.class, attrMap);          
          
          return modelDeploymentInfoList;
    }
    
    
    private Collection getObjectsByAttributesWithUseOfTransaction(Class clazz, Map attrMap)
        throws ModelDeployerDataAccessException
    {                
        Collection depColl = new ArrayList();

        try
        {
            // Each query runs in its own short transaction, so separate queries in one method may
            // see different committed states.
            deployerPersistence_.beginTransaction();
            depColl = deployerPersistence_.getObjectsByAttributes(clazz, attrMap);      
            deployerPersistence_.commitTransaction();
            
            return depColl;
        }
        catch (ModelDeployerDataAccessException ex)
        {
            logger_.error(ex);
            throw ex;
        }
    }    
        
   
    
    
    public DatabaseType getDbType() throws ModelDeployerInvalidUsageException
    {
        try
        {
            return ModelDeployerUtil.getDbType();
        }
        catch(ModelDeployerInvalidUsageException ex)
        {
            logger_.error(ex);
            throw ex;
        }
    }
    
    /**
     * Returns the script to create views for the system
     * @return the artifact holding the views create script
     * @throws ModelArtifactNotFoundException if the artifact is not found
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if a problem occurred with input data
     */
    public ModelArtifact getViewsCreateScript() throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        ModelArtifact artifact =
            getModelArtifact("http:///1.0/xmeta_system", "xmeta_system_views_create");
        if(artifact == null) 
        {
            ModelArtifactNotFoundException ex = new ModelArtifactNotFoundException("http:///1.0/xmeta_system", "xmeta_system_views_create"); 
            logger_.error(ex);
            throw ex;
        }
        
        return artifact;
    }

    /**
     * Returns the script to drop views for the system
     * @return the artifact holding the views drop script
     * @throws ModelArtifactNotFoundException if the artifact is not found
     * @throws ModelDeployerDataAccessException thrown if an error occurs while accessing the data
     * in the database
     * @throws ModelDeployerInvalidUsageException thrown if a problem occurred with input data
     */    
    public ModelArtifact getViewsDropScript() throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException
    {
        ModelArtifact artifact =
            getModelArtifact("http:///1.0/xmeta_system", "xmeta_system_views_drop");        
        if(artifact == null) 
        {
            ModelArtifactNotFoundException ex = new ModelArtifactNotFoundException("http:///1.0/xmeta_system", "xmeta_system_views_drop"); 
            logger_.error(ex);
            throw ex;
        }
        
        return artifact;
    }        
    
    /**
     * Validates rule, closure and identity artifacts against the model's ecore.
     * @param artifact
     * @throws ModelDeployerInvalidUsageException thrown if the model has not been deployed or the artifact is invalid
     */
    private void validateArtifact(ModelArtifact artifact) throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException         
    {                                                            
        String nsUri = artifact.getModelNSUri();                                                            
        
        // The ecore is decoded with the platform default charset, and fetching it fails if the
        // model is not deployed.
        String ecore = new String(getModelEcore(nsUri).getContent());
        XMetaUtils xmetaUtils = new XMetaUtils();
        try
        {
            EPackage ePackage = AbstractPackageRegistry.convertXMIToEPackage(ecore);
            // Names are compared in lowercase and the first matching rule wins. The plain closure
            // and identity prefixes are checked before the annotation prefixes, and no name can
            // match both. Names that match no rule pass without validation.
            if(artifact.getName().toLowerCase().equals("xmeta_delete_rules"))
            {     
                xmetaUtils.validateDeleteRulesArtifact(ePackage, artifact);
                return;
            }
            

            if(artifact.getName().toLowerCase().startsWith("xmeta_asset_closure_"))
            {         
                xmetaUtils.validateAssetClosureRulesArtifact(ePackage, artifact);
                return;         
            }
            
            if(artifact.getName().toLowerCase().startsWith("xmeta_annotation_asset_closure_"))
            {           
                xmetaUtils.validateAssetClosureRulesAnnotations(ePackage, artifact);
                return;            
            }
            
            if(artifact.getName().toLowerCase().startsWith("xmeta_identity_"))
            {
                xmetaUtils.validateXmetaIdentityArtifact(ePackage, artifact);
                return;
            }
            
            if(artifact.getName().toLowerCase().startsWith("xmeta_annotation_identity_"))
            {           
                xmetaUtils.validateXmetaIdentityAnnotations(ePackage, artifact);
                return;            
            }            
        }
        catch(EmfUtilityException ex)
        {
            // All EMF and validation failures are rethrown as invalid usage, so callers see a
            // single exception type.
            throw new ModelDeployerInvalidUsageException(ex); 
        }
        catch(InvalidParameterException ex)
        {
            throw new ModelDeployerInvalidUsageException(ex); 
        }
        catch(InvalidObjectException ex)
        {
            throw new ModelDeployerInvalidUsageException(ex); 
        }        
        catch(PackageException ex)
        {
            throw new ModelDeployerInvalidUsageException(ex); 
        }
        catch(RegistryException ex)
        {
            throw new ModelDeployerInvalidUsageException(ex); 
        } 
    }
  
    
    // Sorts ModelDeploymentInfo objects by the timestamp from getDate(), oldest first
    private class TimestampComparator implements Comparator
    {
        /**
         * Orders entries by getDate() ascending, so the newest is last after sorting. A null date
         * throws NullPointerException.
         */
        public int compare(Object obj1, Object obj2)
        {   
            ModelDeploymentInfo info1 = (ModelDeploymentInfo) obj1;
            ModelDeploymentInfo info2  = (ModelDeploymentInfo) obj2;
            
             return info1.getDate().compareTo(info2.getDate());
        }       
    }    
 
    
    /**
     * @param args
     */
    public static void main(String[] args)
    {
        try
        {
            IModelRegistry registry =
                new ModelDeployerRegistryImpl();

            String data = ModelDeployerUtil.readFromFile("C:\\development\\ojb-test\\SimpleJavaModel.xmetaidentity");
            ModelArtifact artifact = ModelArtifactFactory.createIdentity("xmeta_identity_mine", "SimpleJavaModel.xmetaidentity", data.getBytes());
            artifact.setModelNsUri("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");
                      
            registry.deployModelArtifact(artifact);
            registry.getCompiledModelArchive("http:///1/modela.ecore");

            registry.isModelPendingUpgrade("model_1");

            boolean dep = registry.isModelDeployed("model_2");
            dep = registry.isModelUpgraded("model_2");            
            registry.getAllDeployedModels();
            
            registry.isModelDeployed("http:///ApartmentModel.ecore");
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        
        try
        {
            
            IModelRegistry reg = ModelRegistryFactory.createModelRegistry();            
            
            reg.getModelArtifacts("http:///ApartmentModel.ecore");
            
            ModelArtifact artif = reg.getModelArtifact("http:///ApartmentModel.ecore", "xmeta_system_physical_model");
            System.out.println(new String(artif.getContent()));
            
            artif = reg.getModelEcore("http:///ApartmentModel.ecore");
            System.out.println(new String(artif.getContent()));
            
            artif = reg.getModelPhysicalMappingArtifact("http:///ApartmentModel.ecore");
            System.out.println(new String(artif.getContent()));                        
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }        
        
    }   
    
}
