/*
 * Re-registers upgraded models in five logged phases. It unregisters the original namespace URIs,
 * then registers each upgraded archive's system model, then in one persistence transaction
 * replaces the artifacts tied to the old models and keeps leftover user-defined artifacts as
 * inactive artifacts of the new models. Archive order comes from the ArchiveListProcessor given to
 * the constructor, with one list for unregistering and one for registering. A phase that fails
 * with ModelDeployerDataAccessException aborts its own transaction, records a phase-specific
 * status and rethrows, so getUpdateStatus shows where it stopped and getInactiveList returns the
 * artifacts made inactive.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.melreza.xmeta.persistence.orm.mapping.ORMappingException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelUpgradeStatus;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultModelUpgradeDeployer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

public class ModelUpgradeRegistryManager {

    /**
     * Logger instance
     */
    private static final Logger logger_ = Logger.getLogger(DefaultModelUpgradeDeployer.class);
	
	private ArchiveListProcessor listProcessor_ = null;
	
	/**
	 * Filled in phase five with the retargeted, inactive orphan artifacts and never cleared, so a
	 * second reRegistry call adds to what the first left.
	 */
	private List newOrphanList_ = new ArrayList();
	private String loggerStageStr_ = "ModelUpgradeRegistryManager";

	/**
	 * Stays UNKNOWN until reRegistry either finishes, giving SUCCESS, or fails in a phase with
	 * ModelDeployerDataAccessException; other exception types leave it unchanged.
	 */
	private int upgradeStatus_ = ModelUpgradeStatus.UNKNOWN;
	

	public ModelUpgradeRegistryManager(ArchiveListProcessor listProcessor){
    	listProcessor_ = listProcessor;
	}
	
	public void reRegistry(IModelDeployerPersistence persistence, IModelRegistry registry, IModelRegistration modelRegistration, DatabaseType dbType) 
		throws ModelUpgradeDeployerUsageException, ModelDeployerDataAccessException, DataAccessException, InvalidUsageException 
	{
		int totalSteps = 5;
		
		List unregistry = listProcessor_.getOrderedArchivesForUnRegister();  

		// unregister all the orignal packages
		logger_.info(buildLogInfo(1, totalSteps, "unregister all the orignal packages"));
		
        try
        {
        	modelRegistration.beginModelRegistrationTransaction();
            // Only helpers whose impact level passes shouldReregister are unregistered, and their
            // original URI is also dropped from the global EMF package registry.
            for(int i=0; i< unregistry.size() ; i++){
            	ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) unregistry.get(i);
                if(shouldReregister(helper.getImpactLevel()))
                {
                	String nsURI = helper.getOriginalNsUri();
            		modelRegistration.unregisterModel(nsURI, false);
            		EPackage.Registry.INSTANCE.remove(nsURI);
                }
            }
    		modelRegistration.commitModelRegistrationTransaction();

        }
        catch(ModelDeployerDataAccessException mdiue)
        {
        	modelRegistration.abortModelRegistrationTransaction();
        	upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_UNREGISTER_ORIGINAL;
            throw mdiue;
        }
        
		// register all the upgraded packages 
		logger_.info(buildLogInfo(2, totalSteps, "register all the upgraded packages"));

		try{
			modelRegistration.beginModelRegistrationTransaction();
			
			List registries = listProcessor_.getOrderedArchivesForRegister();
			for(int i=0; i< registries.size(); i++){
				ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) registries.get(i);
				// Same test as shouldReregister, so LEVEL_0 and REDEPLOY archives, which phase one
				// left registered, are not registered again.
				if(helper.getImpactLevel() == ImpactLevel.LEVEL_0_LITERAL || helper.getImpactLevel() == ImpactLevel.REDEPLOY_LITERAL)
					continue;
				
				IModelArchive archive = helper.getArchive();
				try{
					// Registers from the content of the archive's xmeta_system_model artifact. All
					// archives share one transaction, so any rethrown error leads to
					// abortModelRegistrationTransaction for the whole phase.
					modelRegistration.registerModel(new String((archive.getArtifact("xmeta_system_model")).getContent()));
				}
				catch(ModelDeployerDataAccessException mdiue)
				{
					boolean throwExcetion = true;
					Throwable cause = mdiue;
					// Walks the cause chain starting at the direct cause, looking for an
					// ORMappingException whose message starts with this exact text. That one error
					// is ignored and registration of the next archive continues; any other error
					// is rethrown. If mdiue has no cause, it is rethrown.
					do
					{
						cause = cause.getCause();
						if(cause != null)
						{
							if(cause instanceof ORMappingException)
							{
								String message = cause.getMessage();
								if(message.startsWith("Internal error: retrieval of intermediate class description failed for reference:"))
								{
									throwExcetion = false;
								}
							}
						}
						else
						{
							break;
						}
					}while(throwExcetion);
					
					if(throwExcetion)
						throw mdiue;
				}
			}
			
			modelRegistration.commitModelRegistrationTransaction();
        }
        catch(ModelDeployerDataAccessException mdiue)
        {
        	modelRegistration.abortModelRegistrationTransaction();
        	upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_UNREGISTER_UPGRADED;
            throw mdiue;
        }

        
        // remove the original artifacts and all the system artifacts
        // need to re-add all the orphan artifacts which are realted with old models.
        
        // Need to keep the newly created orphan user defined artifacts and inactive all of them
      
        List removeArtifacts = new ArrayList();
        List storeArtifacts = new ArrayList();
        Hashtable newuri_orphanArtifacs = new Hashtable();
        
        
        // Runs for every helper in the unregister list, unlike phases one and two, which skip
        // LEVEL_0 and REDEPLOY. For each one, the old model's system artifacts go to
        // removeArtifacts, and its user-defined ones are indexed by name so the new archive's
        // artifacts can be matched against them.
        for(int i=0; i< unregistry.size() ; i++){
        	
            ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) unregistry.get(i);
            String nsUri_old = helper.getOriginalNsUri();
            	
        	Hashtable existingUserDefinedArtifacts = new Hashtable();

        	Collection artifacts =  registry.getModelArtifacts(nsUri_old);
        	Iterator artiafactsIterator = artifacts.iterator();
            while(artiafactsIterator.hasNext()){
            	ModelArtifact ar = (ModelArtifact) artiafactsIterator.next();
        		if(ar.isXMetaSystemArtifact())
        		{
        			removeArtifacts.add(ar);
        		}
        		else
        		{
        			// The Hashtable keeps one artifact per name, so a later old artifact with the
        			// same name replaces an earlier one here.
        			existingUserDefinedArtifacts.put(ar.getName(), ar);
        		}
        	}
            
            IModelArchive archive = helper.getArchive();
            artifacts = archive.getArtifacts();
            artiafactsIterator = artifacts.iterator();
            while(artiafactsIterator.hasNext()){
            	ModelArtifact ar = (ModelArtifact) artiafactsIterator.next();
        		String arName = ar.getName();
        		if(ar.isXMetaSystemArtifact())
        		{
        			storeArtifacts.add(ar);
        		}
        		else{
        			// A new user-defined artifact whose name matches an old one replaces it: the
        			// old one is removed and dropped from the map. Example: old user artifacts A
        			// and B with a new archive holding A and C removes old A, stores new A and C,
        			// and leaves B as an orphan.
        			ModelArtifact existingArtifact = (ModelArtifact)existingUserDefinedArtifacts.get(arName);
        			if(existingArtifact == null)
        			{
        				storeArtifacts.add(ar);
        			}
        			else
        			{
        				removeArtifacts.add(existingArtifact);
        				existingUserDefinedArtifacts.remove(existingArtifact.getName());
        				storeArtifacts.add(ar);
        			}
        		}
        	}
        	
            Collection orphanArtifacs = existingUserDefinedArtifacts.values();
            // Orphans are keyed by the new namespace URI, so if two helpers have the same new URI,
            // only the later one's orphans remain.
            newuri_orphanArtifacs.put(helper.getNsUri(), orphanArtifacs);
        }
        
        try
        {
        	logger_.info(buildLogInfo(3, totalSteps, "remove all the original and user defined system artifacts"));
			// Phases three to five share one persistence transaction, so a failure in any of them
			// reaches the single abortTransaction below.
			persistence.beginTransaction();

			persistence.removePersistentObjects(removeArtifacts);
			
            persistence.addPersistentObjects(storeArtifacts);
            
            // need to inactive all the orphan artifacts which related with the original models
			logger_.info(buildLogInfo(4, totalSteps, "inactive all the orphan artifacts"));

            Collection orphanArtifactsCollections = newuri_orphanArtifacs.values();
            Iterator orphanArtifactsCollectionsIterator = orphanArtifactsCollections.iterator();
    		Collection oldOrphanList = new ArrayList();
            while(orphanArtifactsCollectionsIterator.hasNext()){
            	Collection orphanArtifactsCollection = (Collection) orphanArtifactsCollectionsIterator.next();
            	oldOrphanList.addAll(orphanArtifactsCollection);
            }
            // Orphans are removed from storage here and added back below under the new URI, marked
            // inactive.
            persistence.removePersistentObjects(oldOrphanList);
            
            // hide these artifacts before add
            
			logger_.info(buildLogInfo(5, totalSteps, "add upgraded artiafcts"));
			Set newUriSet = newuri_orphanArtifacs.keySet();
			Iterator newUriSetIterator = newUriSet.iterator();
			while(newUriSetIterator.hasNext()){
				String newUri = (String) newUriSetIterator.next();
				Collection artifactCollection = (Collection) newuri_orphanArtifacs.get(newUri);
				Iterator artIterator = artifactCollection.iterator();
				while(artIterator.hasNext()){
					ModelArtifact ma = (ModelArtifact) artIterator.next();
					ma.setModelNsUri(newUri);
					ma.setActive(false);
					newOrphanList_.add(ma);
				}
			}
            
            persistence.addPersistentObjects(newOrphanList_);

            // end of inactive orphan artifacts

	        persistence.commitTransaction();
        }
        catch(ModelDeployerDataAccessException mdiue)
        {
        	persistence.abortTransaction();
        	upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_UPGRADE_ARTIFACTS;
            throw mdiue;
        }
        
        // Reached only when all three try blocks have completed.
        upgradeStatus_ =  ModelUpgradeStatus.SUCCESS;
    }
	
	public List getInactiveList(){
		return newOrphanList_;
	}
	
	/**
	 * True for any level other than LEVEL_0 and REDEPLOY, including the default UNKNOWN.
	 */
	private boolean shouldReregister(ImpactLevel impactLevel){
		return ((impactLevel != ImpactLevel.LEVEL_0_LITERAL) && (impactLevel != ImpactLevel.REDEPLOY_LITERAL));
	}
	
	/**
	 * Replaces the prefix that buildLogInfo puts before every phase message.
	 */
	public void setLoggerInfo(String stageLogInfo){
		loggerStageStr_ = stageLogInfo;
	}
	
	private String buildLogInfo_step(int step, int totalStep, String stepName){
		return new String(step+"-"+totalStep+":"+stepName);
	}
	
	/**
	 * Example: with the default stage text, step 2 of 5 named "register all the upgraded packages"
	 * gives "ModelUpgradeRegistryManager:2-5:register all the upgraded packages".
	 */
	private String buildLogInfo(int step, int totalStep, String stepName){
		return ((new StringBuffer().append(loggerStageStr_).append(":")).append(buildLogInfo_step(step, totalStep, stepName))).toString();
	}

	public int getUpdateStatus(){
		return upgradeStatus_;
	}
}
