package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceRegistry;
import com.ibm.xmeta.exception.ConvertedDeploymentException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerDependencyException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerSecurityException;
import com.ibm.xmeta.exception.ModelDeploymentIsLockedException;
import com.ibm.xmeta.exception.ModelIsAlreadyDeployedException;
import com.ibm.xmeta.exception.ModelIsPartiallyDeployedException;
import com.ibm.xmeta.exception.ModelNotDeployedException;
import com.ibm.xmeta.exception.ModelPendingDeploymentInvalidNsUriException;
import com.ibm.xmeta.exception.ModelUndeployerDependencyException;
import com.ibm.xmeta.exception.ModelUndeployerSecurityException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentStatus;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDependencyParser;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sml.SecuredModelList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Default model deployer implementation.
 */
public class DefaultModelDeployer implements IModelDeployer {
	/**
	 * File name for system backup model files during a deployment process.
	 * 
	 */
	final public static String BACKUP_DIR_NAME = "backup";
	/**
	 * Directory for keeping all working files during model deployment process.
	 * 
	 */
	final public static String WORKING_DIR_NAME = "work";
	/**
	 * Directory for DDL scripts. All scripts created during deployment and
	 * execution of DDL will be located in this directory.
	 * 
	 */
	final public static String DDL_DIR_NAME = "ddl";
	
	/**
	 * File : Keeps track of the model which has been undeployed most recently.
	 * This is needed to a part of a manual model undeploy process. We use it to
	 * know which model has to be removed.
	 * 
	 */
	final public static String UNDEPLOYED_MODEL_FILE_NAME = "undeployed.txt";
	
	private Logger logger_ = Logger.getLogger(DefaultModelDeployer.class);

	/**
	 * Model deployer constructor.
	 */
	public DefaultModelDeployer() {
	}
	
	/**
	 * Deploys the archives one by one with {@link #deployModel(IModelArchive, ModelDeployerOptions)}.
	 * The first archive that depends on no archive still waiting goes next, so a model is deployed
	 * after the models of the list that it depends on; otherwise the given order is kept.
	 */
	public void deployModels(List<IModelArchive> archives, ModelDeployerOptions options)
		throws ModelArchiveException, ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {

		List<IModelArchive> pending = new ArrayList<IModelArchive>(archives);
		while (!pending.isEmpty()) {
			IModelArchive next = pending.get(0);
			for (IModelArchive candidate : pending) {
				if (!dependsOnAny(candidate, pending)) {
					next = candidate;
					break;
				}
			}
			pending.remove(next);
			deployModel(next, options);
		}
	}

	private boolean dependsOnAny(IModelArchive archive, List<IModelArchive> others)
		throws ModelArchiveException, ModelDeployerInvalidUsageException {
		ModelArtifact dependencyArtifact = archive.getArtifact("xmeta_system_dep_list");
		if (dependencyArtifact == null || dependencyArtifact.getContent() == null) {
			return false;
		}
		ModelDependencyParser depParser = new ModelDependencyParser();
		depParser.parse(new ByteArrayInputStream(dependencyArtifact.getContent()));
		List depList = depParser.getDependencies();
		for (IModelArchive other : others) {
			if (other != archive && depList != null && depList.contains(other.getModelNsUri())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Exports Archive
	 * @param archive           Archive for export.
	 * @param options           Model deployment options.
	 * @throws ModelArchiveException if requested archive not found
	 * @throws ModelDeployerDataAccessException mostly caused by persistence exceptions
	 * @throws ModelDeployerInvalidUsageException incorrect/incomplete usage
	 */
	public void exportArchive(IModelArchive archive, ModelDeployerOptions options) 
		throws ModelArchiveException, ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
		String outputDir = options.getOutputDir();
		File archiveOutputDir = null;
		String nsUri = options.getnsURI();
		
		// The archive only supplies the file name. When nsUri is set but archive or its model name
		// is null, the compiled archive's model file name is used instead.
		if (archive != null) {
			String modelName = archive.getModelName();
			if (modelName != null)
				archiveOutputDir = new File(outputDir, modelName + ".jar");
		}
		
		IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();
		IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
		
		// With no nsUri in the options, every deployed model is exported as <modelName>.jar. The
		// first file that already exists aborts the loop, and models earlier in the loop stay
		// exported.
		if (nsUri == null) {
			Collection modelDeploymentInfo = registry.getAllDeployedModels();
			if (modelDeploymentInfo != null && !modelDeploymentInfo.isEmpty()) {
				for (Iterator itModelInfo = modelDeploymentInfo.iterator(); itModelInfo.hasNext();) {
					ModelDeploymentInfo modelInfo = (ModelDeploymentInfo)itModelInfo.next();
					
					if (modelInfo == null)
						continue;
					
					String modelInfoNsURI = modelInfo.getNsUri();
					String modelInfoName = modelInfo.getModelName();
					
					modelInfo.getDeploymentStatus();
					
					if (modelInfoNsURI != null && modelInfoName != null) {
						IModelArchive compiledArchive = registry.getCompiledModelArchive(modelInfoNsURI);
						File archiveOutputFile = new File(outputDir, modelInfoName + ".jar");
						if (!archiveOutputFile.exists()) {
							if (compiledArchive != null) {
								compiledArchive.writeArchive(archiveOutputFile);
								logger_.info("Archive with nsURI " +
										modelInfo.getNsUri() + " is exported successfully.");
								System.out.println("Archive with nsURI " +
										modelInfo.getNsUri() + " is exported successfully.");
							}
						} else {
							// Throw an exception if archive jar file already exists.
							String message = "Archive with nsURI " + 
								modelInfo.getNsUri() + " is not exported. " +
								"Because it already exists in the target directory.";
							logger_.error(message);							
							System.out.println(message);
							throw new ModelDeployerInvalidUsageException(message);
						}
					}
				}
			} else {
				logger_.info("There are no deployed archives for extract.");
				System.out.println("There are no deployed archives for extract.");				
			}
		} else {
			IModelArchive compiledArchive = registry.getCompiledModelArchive(nsUri);
			// An unknown nsUri exports nothing and reports nothing.
			if (compiledArchive != null) {
				if (archiveOutputDir == null) {
					archiveOutputDir = new File ( outputDir, compiledArchive.getModelFileName() + ".jar");
				}
				
				if (!archiveOutputDir.exists()) {
					compiledArchive.writeArchive(archiveOutputDir);
					logger_.info("Archive with nsURI " +
							nsUri + " is exported successfully.");
					System.out.println("Archive with nsURI " +
							nsUri + " is exported successfully.");
				} else {
                      // Throw an exception if archive jar file already exists.
                      String message = "Archive with nsURI " + 
						nsUri + " not exported. " + 
						"Because it is already exist in the target directory.";
					logger_.error(message);
					System.out.println(message);
					throw new ModelDeployerInvalidUsageException(message);
				}
			}
		}
	} // end of exportArchive(IModelArchive archive, ModelDeployerOptions options)
	
	/**
	 * Deploys given model in a given way.
	 * 
	 * @param archive
	 *            Model Archive for deployment.
	 * @param options
	 *            Deployment options for a model.
	 * @throws ModelArchiveException 
	 * @throws ModelDeployerInvalidUsageException 
	 * @throws ModelDeployerDataAccessException 
	 */	
	public void deployModel(IModelArchive archive, ModelDeployerOptions options)
		throws ModelArchiveException, ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
    	
        logger_.debug("Initializing deployment:");

        String err = "ERROR:  Model Deployment Has Failed!!!\n\n";
		String outputDir = options.getOutputDir();
		String ddlDir = ModelDeployerUtil.getAbsoluteFilePath(
								options.getOutputDir(), 
								DDL_DIR_NAME);

		String libDir = options.getLibDir();
		boolean autoDeploymentMode = options.isAutomaticDeploymentMode();
		ModelDeployerUtil.createDir(ddlDir);
		

		
		// A converted archive is refused before anything is created or locked.
		if (archive.isConvertedDeployment()) {
			ConvertedDeploymentException e = new ConvertedDeploymentException(); 	
			logger_.error(e);
			throw e;
		}
		
		String modelName = archive.getModelName();
		String nsUri = archive.getModelNsUri();
		String predepViewsDropScriptFileName = ModelDeployerUtil.getPredeploymentViewsDropScriptName(options, modelName);
		String predepViewsCreateScriptFileName = ModelDeployerUtil.getPredeploymentViewsCreateScriptName(options, modelName);
		String newViewsCreateScriptFileName = ModelDeployerUtil.getNewViewsCreateScriptName(options, modelName);
		String newViewsDropScriptFileName = ModelDeployerUtil.getNewViewsDropScriptName(options, modelName);
		String tablesCreateScriptFileName = ModelDeployerUtil.getTablesCreateScriptTempFileName(options, modelName);
		String tablesDropScriptFileName = ModelDeployerUtil.getTablesDropScriptTempFileName(options, modelName);
		System.out.println("Starting deployment: "+ nsUri);
		logger_.info("Starting deployment:" + nsUri);
		
		/* Models deployment process */
		IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();
		IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
		IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin) registry; 
		IModelRegistration modelRegistration = (IModelRegistration)persistence; 
			
		SecuredModelList sml = new SecuredModelList(persistence);
		if (sml.isModelSecured(nsUri)) {
			ModelDeployerSecurityException e = 
				new ModelDeployerSecurityException(nsUri); 	
			logger_.error(e);
			throw e;
		}

		DatabaseType dbType = ModelDeployerUtil.getDbType();
		logger_.debug("DbType is:"+dbType);
		/*
		 * At this stage model remains not deployed.
		 * Cases:
		 * User: Manual mode
		 * 	 1. Model still hasn't been deployed. Start fresh manual model
		 *      deployment process.
		 *   2. Model is being deployed using manual model deployment mode.
		 *      The process was interrupted by stage1 deployment.
		 * User: Automatic mode
		 *   1. Mode is not deployed. Start fresh automatic model
		 *      deployment process.
		 * Note: If we trying to deploy model which has the same name and
		 * version, but has different nsUri, we will through the MODEL_ALREADY_DEPLOYED_EXCEPTION
		 * because in this context we consider these two models as the same models.
		 */
		if (registry.isModelDeployed(nsUri)) {
			ModelIsAlreadyDeployedException e = 
				new ModelIsAlreadyDeployedException(nsUri);
			logger_.error(e);
			throw e;
		}
		
		// A model could be in partly deployment mode (user: automatic mode).
        // When the first stage of deployment finishes, models XMetaGen jar file
		// gets deployed and, at this time, the system allows to perform xmeta 
		// queries against the partially deployed model. But since table defintions
		// for internal side of the archive is not yet deployed all the 
		// queries will be failed.
		String currNsUri = registry.getModelCurrentNsUriByModelName(modelName);
		
		// currNsUri is compared trimmed, so two nsUris that differ only by surrounding whitespace
		// count as the same model. Automatic mode with an exact match means stage 1 finished but
		// stage 2 did not.
		if (currNsUri != null) {
			if (autoDeploymentMode && currNsUri.equals(nsUri)) {
				// Partial model part isn't deployed.
				ModelIsPartiallyDeployedException e =
					new ModelIsPartiallyDeployedException(nsUri);
				logger_.error(e);
				throw e;
			} else if (!currNsUri.trim().equals(nsUri.trim())) {
				// (User: manual mode; Deployment: stage2)
				// In this context ModelIsAlreadyDeployedException means that
				// user trying to deploy model which has the same name and version,
				// but is a different model.
				ModelIsAlreadyDeployedException e =
					new ModelIsAlreadyDeployedException(modelName);
				logger_.error(e);
				throw e;
			}
		}
		
		/* Make authorization check - check if model has already been locked */
		ModelDeploymentLockInfo lockInfo = registryAdmin.getDeploymentLockStatus();
		// A held lock blocks the call unless this is a manual run whose model is pending
		// deployment. That exception lets stage 2 of a manual deployment resume under the lock
		// that stage 1 took.
		if (lockInfo.isLocked() && 
			(autoDeploymentMode || 
			!registry.isModelPendingDeployment(nsUri))) {
			ModelDeploymentIsLockedException e =
				new ModelDeploymentIsLockedException();
			logger_.error(e);
			throw e;
		}
		
		// Validate requested model for deployment.
        EPackage ePackage = null;

		// The xmeta_system_model artifact must be present. Its bytes are decoded with the platform
		// default charset.
		String ecoreContent = new String(
			archive.getArtifact("xmeta_system_model").getContent() );
			
		try {
			ePackage = AbstractPackageRegistry.convertXMIToEPackage(ecoreContent);
		} catch (RegistryException e) {
			logger_.error("Couldn't register epackage"+modelName, e);
			throw new ModelDeployerInvalidUsageException(e);
		}
		String modelRidPart = XMetaAnnotationUtils.getRidPart(ePackage);
         
		ModelArtifact dependencyArtifact = archive.getArtifact("xmeta_system_dep_list");

		List depList=null;
		if (dependencyArtifact != null && dependencyArtifact.getContent() != null) {
			ModelDependencyParser depParser = new ModelDependencyParser();			
			depParser.parse(new ByteArrayInputStream(dependencyArtifact.getContent()));
			depList = depParser.getDependencies();
		}
		
		// Each listed dependency must already be deployed. The first one that is missing stops the
		// call before the lock is taken.
		if (depList != null) {
			for (Iterator iter = depList.iterator() ; iter.hasNext(); ) {
					String depNsUri = (String) iter.next();
					if (!registry.isModelDeployed(depNsUri)) {
						ModelDeployerDependencyException e =
							new ModelDeployerDependencyException(depNsUri);
						logger_.error(e);
						throw e;
					}
			}	
		}
			
		// Lock model deployment system.
		lockInfo.setLock(true);
		persistence.beginTransaction();
		persistence.updatePersistentObjects(
			Collections.singletonList(lockInfo));
		persistence.commitTransaction();
		
		String backupDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir, BACKUP_DIR_NAME);
		String workingDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir, WORKING_DIR_NAME);

		ModelDeploymentInfo depStatusInfo = null;
		
		// This is a manual model deployment. Perform verification.
		if (!autoDeploymentMode){
			logger_.debug("In manual DDL deployment mode");
			Collection modelsPending = 
				registryAdmin.getAllModelsInPendingDeploymentState();
			// Only the first pending model is checked. A pending model with a different nsUri
			// rejects this call, and the lock taken above is released first.
			if (modelsPending.size() > 0) {
				// There are other models pending for deployment.
				logger_.debug("There are models pending deployment:"+modelsPending.size());
				depStatusInfo = (ModelDeploymentInfo)modelsPending.iterator().next();
				if (nsUri.equals(depStatusInfo.getNsUri())) {
					// Check required files.
					ModelDeployerUtil.checkConfigFiles(workingDir);
					
					// Resume deployment process
					persistence.beginTransaction();
					depStatusInfo.setStatus(ModelDeploymentStatus.DEPLOYMENT_RESUMED);
					persistence.updatePersistentObjects(Collections.singletonList(depStatusInfo));
					persistence.commitTransaction();
				} else {
					ModelPendingDeploymentInvalidNsUriException e = new
						ModelPendingDeploymentInvalidNsUriException(nsUri);
					logger_.error(e);
					rollback(persistence, registry, nsUri, modelName, libDir, backupDir,
						null, null, null, null, autoDeploymentMode, 5); // Only the unlock.
					throw e;
				}
			}
		} 

		String currentViewsDropScript = null;
		String currentViewsCreateScript = null;
		String newViewsCreateScript = null;
		String newViewsDropScript = null;
		String tablesCreateScript = null;
		String tablesDropScript = null;
		
		// Start fresh deployment (user:manual/automatic)
		if (depStatusInfo == null) {
			try {
			/* Backup current deployment system. */
			ModelDeployerUtil.copyConfigFiles(libDir, backupDir, false);

			/* Create copy of current deployment system in working directory. */
			ModelDeployerUtil.copyConfigFiles(libDir, workingDir, false);

			/* Record deployment start into database */
			depStatusInfo = new ModelDeploymentInfo(
										modelRidPart,
										nsUri,
										modelName,
										"xmeta", 
										ModelDeploymentStatus.DEPLOYMENT_STARTED);
			persistence.beginTransaction();
			persistence.addPersistentObjects(Collections.singletonList(depStatusInfo));
			persistence.commitTransaction();
			
			// Get current views DDL script.
			currentViewsDropScript = ModelDeployerUtil.getGeneratedDropViewsScript(
					dbType, workingDir, outputDir);
			currentViewsCreateScript = ModelDeployerUtil.getGeneratedCreateViewsScript(
					dbType, workingDir, outputDir);

			/* Zip updated config files into a single xmetagen jar file  */
			ModelDeployerOjbConfigurationImpl ojbConf = 
				new ModelDeployerOjbConfigurationImpl(workingDir, outputDir);
			ojbConf.configureOjbConfJarFileForDeployment(archive, false);
				
			// Get DDL update for model views, updated Ojb.conf and Ojb.properties
			newViewsCreateScript = ModelDeployerUtil.getGeneratedCreateViewsScript(
					dbType, workingDir, outputDir);
			newViewsDropScript = ModelDeployerUtil.getGeneratedDropViewsScript(
					dbType, workingDir, outputDir);
			
			// Get table creation/dropping script
			ModelArtifact tablesCreateScriptArtifact = 
				archive.getArtifact(
					ModelArtifactNameGenerator.getSqlDeploymentScriptName(
							dbType, 
							SQLScriptType.CREATE));
			// The deployment-specific SQL script is used first, and the generic script for the
			// same database type is the fallback. If neither exists, the next line fails with a
			// NullPointerException.
			if (tablesCreateScriptArtifact == null) {
				tablesCreateScriptArtifact = 
					archive.getArtifact(
						ModelArtifactNameGenerator.getSqlScriptName(
							dbType, 
							SQLScriptType.CREATE));	
			}
			
			tablesCreateScript = new String(tablesCreateScriptArtifact.getContent()).trim();
			
			ModelArtifact tablesDropScriptArtifact = 
				archive.getArtifact(
					ModelArtifactNameGenerator.getSqlDeploymentScriptName(
							dbType, 
							SQLScriptType.DROP));	
			if (tablesDropScriptArtifact == null) {
				tablesDropScriptArtifact = 
					archive.getArtifact(
						ModelArtifactNameGenerator.getSqlScriptName(
							dbType, 
							SQLScriptType.DROP));	
			}
			
			tablesDropScript = new String(tablesDropScriptArtifact.getContent()).trim();
			
			// Write DDL scripts to working dir in case of manual deployment
			ModelDeployerUtil.writeToFile(predepViewsDropScriptFileName, currentViewsDropScript.getBytes());
			ModelDeployerUtil.writeToFile(predepViewsCreateScriptFileName, currentViewsCreateScript.getBytes());
			ModelDeployerUtil.writeToFile(newViewsCreateScriptFileName, newViewsCreateScript.getBytes());
			ModelDeployerUtil.writeToFile(newViewsDropScriptFileName, newViewsDropScript.getBytes());

			ModelDeployerUtil.writeToFile(tablesCreateScriptFileName, tablesCreateScript.getBytes());
			ModelDeployerUtil.writeToFile(tablesDropScriptFileName, tablesDropScript.getBytes());
			} catch (Exception e) {
				// Nothing has reached libDir, the registry or the tables yet: drop the started
				// record, if it was stored, and release the lock.
				rollback(persistence, registry, nsUri, modelName, libDir, backupDir,
					depStatusInfo, null, null, null, autoDeploymentMode, depStatusInfo == null ? 5 : 4);
				throw e;
			}
		}

		// On a resumed manual deployment depStatusInfo is not null, so the script strings above
		// stay null. Only the automatic path executes them, and that path never resumes.
		if (autoDeploymentMode) {
			try {
				// Exucute DDL statements for deployment
				logger_.debug("Start executing DDL.");
				logger_.debug("Execute View Drop Scripts...");
					persistence.executeDropScript(newViewsDropScript, true, true);
				logger_.debug("Execute Table Drop Scripts...");
					persistence.executeDropScript(new String(tablesDropScript), true, true);
				logger_.debug("Execute Table Create Scripts...");
					persistence.executeStatement(new String(tablesCreateScript), true);
				logger_.debug("Execute View Create Scripts...");
					persistence.executeStatement(newViewsCreateScript, true);
				logger_.debug("Finished executing DDL.");					
			} catch (ModelDeployerDataAccessException e) {
				logger_.error("Failed executing DDL scripts, will try to rollback", e);
				
				/* Rollback to current system. */
				rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
					depStatusInfo, newViewsDropScript, tablesDropScript, 
					currentViewsCreateScript, autoDeploymentMode, 
					3); // Try to rollback only as far as DDL execution step.
				
				System.out.println("WARNING: Errors occurred while trying to run DDL scripts");
				throw new ModelDeployerDataAccessException(
					err, e);
			}
		} else {
			// In manual mode a fresh run stops here after stage 1 and marks the model as pending.
			// A resumed run has status DEPLOYMENT_RESUMED, so it goes on to registration without
			// running any DDL.
			if (depStatusInfo.getDeploymentStatus().getStatus() 
				== ModelDeploymentStatus.DEPLOYMENT_STARTED.getStatus()) {
				// We've just finished stage1 of the manual model deployment.
				// Change model deployment status from "Started" to "Pending".
				persistence.beginTransaction();
				depStatusInfo.setStatus(ModelDeploymentStatus.DEPLOYMENT_PENDING);
				persistence.updatePersistentObjects(Collections.singletonList(depStatusInfo));
				persistence.commitTransaction();
				logger_.info("First stage of model deployment has finished successfully.");
				System.out.println("First stage of model deployment has finished successfully.");
				return;
			}
		}
			  
		// Register Model with registry (broker)
		try {
			logger_.debug("Register Model...");
			modelRegistration.beginModelRegistrationTransaction();
			
			modelRegistration.registerModel(ecoreContent);
			
			modelRegistration.commitModelRegistrationTransaction();
			logger_.debug("Register Model Complete!");
			
		} catch (ModelDeployerDataAccessException e) {
			logger_.error("Failed to register model:" + nsUri, e);
			
			modelRegistration.abortModelRegistrationTransaction();
			
			// Recover previous deployment system.
			rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
				depStatusInfo, newViewsDropScript, tablesDropScript, 
				currentViewsCreateScript, autoDeploymentMode, 
				3); // Try to rollback only as far as Registration.
			
			throw new ModelDeployerDataAccessException(err, e);
		} catch (ModelDeployerInvalidUsageException e) {
			logger_.error("Failed to register model:" + nsUri, e);
 			
			modelRegistration.abortModelRegistrationTransaction();
			
			// Recover previous deployment system.
			rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
				depStatusInfo, newViewsDropScript, tablesDropScript, 
				currentViewsCreateScript, autoDeploymentMode, 
				3); // Try to rollback only as far as Registration.
			
			throw new ModelDeployerInvalidUsageException(err, e);
		}

		try {
			logger_.debug("Finish processing artifacts and cleanup...");
			// update XMetaGen.Jar File with configuration files
			ModelDeployerUtil.updateXMetaConfJar(dbType, workingDir, workingDir);

			/* Store model archive in persistence engine and 
			   copy updated config files to current deployment system. */
			persistence.beginTransaction();
			// The archive artifacts, the COMPLETE status, the view artifacts and the unlock are
			// all committed in one transaction. A failure before the commit leaves none of them
			// stored.
			persistence.addPersistentObjects(archive.getArtifacts());

			// File copies into libDir happen inside the open transaction but are not part of it.
			// This is why the failure path uses a stage 0 rollback, which restores libDir from the
			// backup directory.
			ModelDeployerUtil.copyXmetagenJarFile(archive, libDir);			
			ModelDeployerUtil.copyConfigFiles(workingDir, libDir, true);

			// Update model deploymentInfo status to complete
			depStatusInfo.setStatus(ModelDeploymentStatus.DEPLOYMENT_COMPLETE);
			persistence.updatePersistentObjects(Collections.singletonList(depStatusInfo));
			
			// Save views DDL artifacts
			if (newViewsCreateScript == null) {
				newViewsCreateScript = ModelDeployerUtil.readFromFile(newViewsCreateScriptFileName);
				newViewsDropScript = ModelDeployerUtil.readFromFile(newViewsDropScriptFileName);
			}
			ModelDeployerUtil.saveViewsArtifact(persistence, newViewsCreateScript, newViewsDropScript);

			// Unlock deployment system
			lockInfo.setLock(false);
			persistence.updatePersistentObjects(Collections.singletonList(lockInfo));

			persistence.commitTransaction();
			
			// The backup is deleted only after the commit. Any earlier failure still has it
			// available for the stage 0 restore.
			ModelDeployerUtil.deleteDir(new File(backupDir));
			
			// Delete recovery files.
			ModelDeployerUtil.deleteDir(new File(workingDir));
			
		} catch (ModelDeployerDataAccessException e) {
			logger_.error(e);
			if (persistence.isInTransaction())
				persistence.abortTransaction();
			
			/* Rollback to current system. */
			rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
				depStatusInfo, newViewsDropScript, tablesDropScript, 
				currentViewsCreateScript, autoDeploymentMode, 0);
			
			throw new ModelDeployerDataAccessException(err, e);
		} catch (ModelDeployerInvalidUsageException e) {
			logger_.error(e);
			if (persistence.isInTransaction())
				persistence.abortTransaction();
			
			/* Rollback to current system. */
			rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
				depStatusInfo, newViewsDropScript, tablesDropScript, 
				currentViewsCreateScript, autoDeploymentMode, 0);
			
			throw new ModelDeployerInvalidUsageException(err, e);
		} catch (ModelArchiveException e) {
			logger_.error(e);
			if (persistence.isInTransaction())
				persistence.abortTransaction();
			
			/* Rollback to current system. */
			rollback(persistence, registry, nsUri, modelName, libDir, backupDir, 
				depStatusInfo, newViewsDropScript, tablesDropScript, 
				currentViewsCreateScript, autoDeploymentMode, 0);
			
			throw new ModelArchiveException(err, e);
		} finally {
			// The broker is released only on this final path. Earlier exits from deployModel keep
			// it.
			if (persistence != null) {
				persistence.releaseBroker();
			}
		}

        logger_.info("Successfully finished model deployment!!!");
        System.out.println("Deployment Success");
	} // end of deployModel

	/**
	 * This undoes a failed deployment, starting at the given stage and running through stage 5.
	 * The view and table scripts passed in may be null when the deployment resumed a pending
	 * manual run. A failure partway leaves the later stages undone, and the error message says a
	 * manual restore is required.
	 */
	private void rollback(
		IModelDeployerPersistence persistence, 
		IModelRegistry registry, String nsUri, String modelName,
		String libDir, String backupDir, ModelDeploymentInfo depStatusInfo,
		String viewsDropScript, String tablesDropScript, String viewsCreateScript, 
		boolean autoDeplomymentMode, int stage){

		String err = "ERROR:   Unable to perform rollback for failed model deployment. " +
			"Manual restore process is required!!!!!!! \n\n\n";
		IModelRegistration modelRegistration = (IModelRegistration)persistence;
		
		try {		
			/* Rollback: each stage falls through to the following ones. */
			switch (stage) {
			
			case 0:
				// Recover previous deployment system.
				ModelDeployerUtil.deleteFile(
    	                libDir, ModelDeployerUtil.getModelXmetagenJarFileName(modelName));
				
				/* Put back XMetaGen.jar File and configuration files */
				ModelDeployerUtil.copyConfigFiles(backupDir, libDir, true);

			case 1:			
				/* Clear registry information. */
				persistence.beginTransaction();
				registry.undeployModelArtifacts(nsUri);
				persistence.commitTransaction();
			
			case 2:
				/*  Unregister model from registry. */	
				modelRegistration.beginModelRegistrationTransaction();
				modelRegistration.unregisterModel(nsUri, false);
				modelRegistration.commitModelRegistrationTransaction();
				
			case 3:
				// The DDL is reverted only in automatic mode, because only that mode ran it. In
				// manual mode the user runs the scripts.
				if (autoDeplomymentMode) {
					// Power DDL operation
					persistence.executeDropScript(viewsDropScript, true, true);
					persistence.executeDropScript(tablesDropScript, true, true);
					persistence.executeStatement(viewsCreateScript, true);
				}
			
			case 4:
				// Remove deployment information about current failed model
				// deployment.
				persistence.beginTransaction();
				persistence.removePersistentObjects(
					Collections.singletonList(depStatusInfo));
				persistence.commitTransaction();
				
			case 5:
				// Unlock model deployment process
		        ModelDeploymentLockInfo lockInfo
		        	= ((IModelRegistryAdmin)registry).getDeploymentLockStatus();		
				lockInfo.setLock(false);
				persistence.beginTransaction();
				persistence.updatePersistentObjects(Collections.singletonList(lockInfo));	
				persistence.commitTransaction();			
			}
			
			logger_.info("Model deployment rollback process " +
				"finished successfully");
			System.out.println("Model deployment rollback process " +
				"finished successfully");
		} catch (ModelDeployerDataAccessException e) {
			logger_.warn("Recovery failed:",e);
			System.out.print(err + e.getMessage());
		} catch (ModelDeployerInvalidUsageException e){
			logger_.warn("Recovery failed:",e);
			System.out.print(err + e.getMessage());
		}
	} // end of rollback()

	/**
	 * Undeploys requested model. This method works in 2 modes:
	 * 	Automatic	Undeploys all model files including 
	 * 				xmetagen jars and tables.
	 * 	Manual		Stage1: Modifies DeploymentInfo status 
	 * 					to 'Undeployment Pending'. Creates 
	 * 					system without requested model. Generates 
	 * 					view creation/dropping scripts.	DDL
	 * 					script is ready to launch.
	 * 				Stage2: (Should be done manually). User 
	 * 					should physically remove xmetagen jar 
	 * 					file from deployment directory and confi
	 * 					files should be copied from working dir
	 *					to the deployment directory.
	 * 				Stage3: Calls undeployModel method wtih model
	 * 					nsURI which it wants to undeploy. In this 
	 * 					stage all model tables, DeploymentInfo and 
	 *					Registry records are deleted.
	 * 
	 * @param nsUri
	 *          Namespace URI of the deployed model.
	 * @param options
	 *          Model deployment options.
	 */
	public void undeployModel(String nsUri, ModelDeployerOptions options) 
		throws DataAccessException, InvalidUsageException {
		String outputDir = options.getOutputDir();
		String libDir = options.getLibDir();
        boolean autoDeploymentMode = options.isAutomaticDeploymentMode();
		String ddlDir = ModelDeployerUtil.getAbsoluteFilePath(
					options.getOutputDir(), 
					DDL_DIR_NAME);
		System.out.println("Starting model undeployment: " + nsUri);
		logger_.info("Starting model undeployment:" + nsUri);
		ModelDeployerUtil.createDir(ddlDir);
		
		IModelDeployerPersistence persistence 
			= ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager();
		IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
		IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin) registry;
		IModelRegistration modelRegistration = (IModelRegistration)persistence;

		SecuredModelList sml = new SecuredModelList(persistence);
		if (sml.isModelSecured(nsUri)) {
			ModelUndeployerSecurityException e = 
				new ModelUndeployerSecurityException(nsUri); 	
			logger_.error(e);
			throw e;
		}
		
		DatabaseType dbType = ModelDeployerUtil.getDbType();

    	/*
    	 * 1. Model:
    	 * 	- is not deployed. Cannot undeploy.
    	 *  other cases:
		 * User: Manual mode
    	 *  2. 'Undeployment pending'. First-stage of deployment process:
		 *     user modified ojb.conf to exclude the model.
		 * 	   All regular undeploy scripts are ready for launch.
		 *     Deployment system is ready for recovery.
		 * User: Automatic mode
    	 *  2. Is deployed normally. Start undeployment process.
    	 */
		if (!registry.isModelDeployed(nsUri) &&
			(autoDeploymentMode ||
			!registry.isModelPendingUndeployment(nsUri))) {
			ModelNotDeployedException e = new ModelNotDeployedException(nsUri);
			logger_.error(e);
			throw e;
		}

		ModelArtifact ecoreArtifact = registry.getModelEcore(nsUri);
		String modelEcoreContent = new String(ecoreArtifact.getContent());
		
        EPackage ePackage = null;
        
        try {
            ePackage = AbstractPackageRegistry.convertXMIToEPackage(
                modelEcoreContent); 
        } catch (RegistryException e) {
            throw new ModelDeployerInvalidUsageException(e);
        }

		// Checking if it's not an internal model package or model is allowed
		// to be updated.
		ModelDeployerUtil.checkIfInternalModelAndIfAllowedToUndeploy(ePackage);
		String modelRidPart = XMetaAnnotationUtils.getRidPart(ePackage);
		String modelName = ePackage.getName();

		/* 
		 * 2. Model has no dependencies. Check relationships for models that depend on.
		 */

		PersistentEObjectPersistenceRegistry pkgReg = new PersistentEObjectPersistenceRegistry();
		Collection depModels = pkgReg.getPackagesDependingOn( nsUri );
		// Undeployment is refused while any registered package depends on this nsUri. This check
		// runs before the lock is taken.
		if ( depModels != null && depModels.size() > 0  ) {
			ModelUndeployerDependencyException ex = new ModelUndeployerDependencyException();
			logger_.error(ex);
			throw ex;
		}
		
		String backupDir = ModelDeployerUtil.getAbsoluteFilePath(
									outputDir, 
									BACKUP_DIR_NAME);
		String workingDir = ModelDeployerUtil.getAbsoluteFilePath(
									outputDir, 
									WORKING_DIR_NAME);

		/* Make authorization check - check if model has already been locked. */
		ModelDeploymentLockInfo lockInfo = registryAdmin.getDeploymentLockStatus();
		// This follows the same lock rule as deployment. A held lock is only passed by a manual
		// run that resumes a pending undeployment.
		if (lockInfo.isLocked() && 
			(autoDeploymentMode || 
			!registry.isModelPendingUndeployment(nsUri))) {
			ModelDeploymentIsLockedException e =
				new ModelDeploymentIsLockedException();
			logger_.error(e);
			throw e;
		}

		/* Lock Model Deployment. */
		lockInfo.setLock(true);
		persistence.beginTransaction();
		persistence.updatePersistentObjects(
			Collections.singletonList(lockInfo));
		persistence.commitTransaction();
		logger_.debug("locked model deployment");
		ModelDeploymentInfo depStatusInfo = null;
		// This is a manual model undeployment. Perform verification.
		if (!autoDeploymentMode){
			logger_.debug("In manual deployment mode");
			Collection modelsPending = 
				registryAdmin.getAllModelsInPendingUndeploymentState();
			if (modelsPending.size() > 0) {
				depStatusInfo = (ModelDeploymentInfo)modelsPending.iterator().next();
				if (nsUri.equals(depStatusInfo.getNsUri())) {
					// Check required files.
					ModelDeployerUtil.checkConfigFiles(workingDir);
					
					// Resume deployment process
					depStatusInfo.setStatus(ModelDeploymentStatus.UNDEPLOYMENT_RESUMED);
					persistence.beginTransaction();
					persistence.updatePersistentObjects(Collections.singletonList(depStatusInfo));
					persistence.commitTransaction();
				} else {
					ModelPendingDeploymentInvalidNsUriException e = new
						ModelPendingDeploymentInvalidNsUriException(nsUri);
					logger_.error(e);
					throw e;
				}
			}
		} 
		String viewsDropScriptFileName = ModelDeployerUtil.getPredeploymentViewsDropScriptName(options, modelName);
		String tablesDropScriptFileName = ModelDeployerUtil.getTablesDropScriptTempFileName(options, modelName);
		// The views-create script is written under the tables-create temp file name.
		String viewsCreateScriptFileName = ModelDeployerUtil.getTablesCreateScriptTempFileName(options, modelName);
		String viewsDropScript = null;
		String tablesDropScript = null;
		String viewsCreateScript = null;
		
		// Start fresh deployment (user:manual/automatic)
		if (depStatusInfo == null) {
			/* Backup current deployment system. */
			ModelDeployerUtil.copyConfigFiles(libDir, backupDir, true);

			/* Create copy of current deployment system in working directory. */
			ModelDeployerUtil.copyConfigFiles(libDir, workingDir, true);

			/* Record deployment start into database */
			depStatusInfo = new ModelDeploymentInfo(
										modelRidPart,
										nsUri,
										modelName,
										"xmeta", 
										ModelDeploymentStatus.UNDEPLOYMENT_STARTED);
			persistence.beginTransaction();
			persistence.addPersistentObjects(Collections.singletonList(depStatusInfo));
			persistence.commitTransaction();

			// Get DDL dropping views script
			 viewsDropScript = ModelDeployerUtil.getGeneratedDropViewsScript(
					dbType, 
					workingDir, 
					outputDir);
				 	
			// Get DDL dropping tables script
			ModelArtifact tablesDropScriptArtifact = registry.getTablesCustomDropScript(nsUri, dbType);
			// A custom drop script for this database type takes precedence over the generated one.
			// If neither exists, the next line fails with a NullPointerException.
			if (tablesDropScriptArtifact == null) {
				tablesDropScriptArtifact = registry.getTablesDropScript(nsUri, dbType);
			}

			tablesDropScript = new String(tablesDropScriptArtifact.getContent()).trim();
			
			// Create updated OJB.conf, OJB.properties and zip into a xmetagen.jar
			ModelDeployerOjbConfigurationImpl ojbConf = new ModelDeployerOjbConfigurationImpl(
					workingDir, outputDir);
			ojbConf.configureOjbConfJarFileForUndeployment(modelEcoreContent, modelName, false);

			// Get DDL script for views creation
			viewsCreateScript = ModelDeployerUtil.getGeneratedCreateViewsScript(
					dbType, 
					workingDir, 
					outputDir);

			ModelDeployerUtil.writeToFile(viewsDropScriptFileName, viewsDropScript.getBytes());
			ModelDeployerUtil.writeToFile(tablesDropScriptFileName, tablesDropScript.getBytes());
			ModelDeployerUtil.writeToFile(viewsCreateScriptFileName, viewsCreateScript.getBytes());

			if (!autoDeploymentMode) {
				// Manual deployment stage1 was successfully finished.
				persistence.beginTransaction();
				depStatusInfo.setStatus(ModelDeploymentStatus.UNDEPLOYMENT_PENDING);
				persistence.updatePersistentObjects(Collections.singletonList(depStatusInfo));
				persistence.commitTransaction();
				System.out.println("First stage of model undeployment has finished successfully.");
				logger_.info("First stage of model undeployment has finished successfully.");
				return;
			}
		}        

		// Unregister Model with registry
		try {
			logger_.debug("Unregistering Model:" + nsUri);
			modelRegistration.beginModelRegistrationTransaction();

			// Unregistration happens before the DDL runs. A failure here rethrows with the lock
			// still held and no rollback.
			modelRegistration.unregisterModel(nsUri, true);
			
			modelRegistration.commitModelRegistrationTransaction();
			logger_.debug("Unregister model complete.");
		} catch (ModelDeployerDataAccessException e) {
			modelRegistration.abortModelRegistrationTransaction();
			logger_.error("Failed to unregister model.", e);
			throw e;
		} catch (ModelDeployerInvalidUsageException e) {
			modelRegistration.abortModelRegistrationTransaction();
			logger_.error("Failed to unregister model.", e);
			throw e;
		}
		
		// Power DDL operation
		if (autoDeploymentMode) {
			logger_.debug("Start DDL Execute...");
				logger_.debug("Execute View Drop Scripts...");
				persistence.executeDropScript(viewsDropScript, true, true);
			logger_.debug("Execute Table and Index Drop Scripts...");
				persistence.executeDropScript(new String(tablesDropScript), true, true);
			logger_.debug("Execute View Create Scripts...");
				persistence.executeStatement(viewsCreateScript, true);
			logger_.debug("End DDL Execute...");
		}

		// update XMetaGen.Jar File with configuration files
		ModelDeployerUtil.updateXMetaConfJar(dbType, workingDir, workingDir);
		// Copy updated config files to lib dir.
		ModelDeployerUtil.copyConfigFiles(workingDir, libDir, true);

		try {
			/* Start Model Undeployement */
			Collection artifacts = registry.getModelArtifacts(nsUri);
			Collection disabledArtifacts = registry.getModelDisabledArtifacts(nsUri);
			// artifacts is changed in place, so the collection returned by the registry must allow
			// addAll.
			artifacts.addAll(disabledArtifacts);
			registry.getModelDeploymentHistoryByNsUri(nsUri);

			persistence.beginTransaction();			

			/* Remove model records from registry. */
			persistence.removePersistentObjects(artifacts);
			logger_.debug("Removed model artifacts (enabled and disabled).");
			
			/* Remove model deployment history infos. */
			Map attrMap = new HashMap();
			// Deployment history is removed by rid_ rather than nsUri, so records for every nsUri
			// of this model's rid part are deleted.
			attrMap.put("rid_", modelRidPart);
			persistence.removeObjectsByAttributes(ModelDeploymentInfo.class, attrMap);
			logger_.debug("Removed model deployment info records");
			
			// Generate view update artifacts and save it to persistence unit.
			if (viewsCreateScript == null) {
				viewsCreateScript = ModelDeployerUtil.readFromFile(viewsCreateScriptFileName);
				viewsDropScript = ModelDeployerUtil.readFromFile(viewsDropScriptFileName);
			}
			ModelDeployerUtil.saveViewsArtifact(
				persistence, viewsCreateScript, viewsDropScript);

			/* Unlock Model Deployement */
			lockInfo.setLock(false);
			persistence.updatePersistentObjects(Collections.singletonList(lockInfo));
			logger_.debug("Unlocked deployment system.");
			
			persistence.commitTransaction();

			/* Create a file to contain the name of the model which has been undeployed
		       most recently. The content of the file is used in undeployment recovery process
		       to delete currently undeployed model xmetagen jar file.
			*/
			String fullFileName = 
				ModelDeployerUtil.getAbsoluteFilePath(
					workingDir,
					DefaultModelDeployer.UNDEPLOYED_MODEL_FILE_NAME);
			// The model name is written only after a successful commit. removeModelXmetagenJarFile
			// reads it later to delete the model's jar, and the working directory is kept for that
			// reason.
			ModelDeployerUtil.writeToFile(fullFileName, modelName.getBytes());
		} catch (ModelDeployerDataAccessException e) {
			persistence.abortTransaction();
			logger_.error(e);
			throw e;
		} catch (ModelDeployerInvalidUsageException e) {
			persistence.abortTransaction();
			logger_.error(e);
			throw e;
		} finally {
			if (persistence != null) {
				persistence.releaseBroker();
			}
		}
		/* Working directory files are left intact here. */
		System.out.println("Undeployment Success!!!");
		logger_.info("Undeployment Success!!!");
	}

	/**
	 * Removes model xmetagen jar file.
	 * @param options Model deployment options.
	 */
	public void removeModelXmetagenJarFile(ModelDeployerOptions options) throws 
		ModelDeployerInvalidUsageException {
		String libDir = options.getLibDir();
		String outputDir = options.getOutputDir();

		String backupDir = ModelDeployerUtil.getAbsoluteFilePath(
											outputDir, 
											BACKUP_DIR_NAME);
		String workingDir = ModelDeployerUtil.getAbsoluteFilePath(
											outputDir, 
											WORKING_DIR_NAME);
		String fullFileName = ModelDeployerUtil.getAbsoluteFilePath(
								workingDir, UNDEPLOYED_MODEL_FILE_NAME);
		File tempFile = new File(fullFileName);
		
		// Without the marker file there is nothing to remove, and the backup and working
		// directories are left untouched.
		if (!tempFile.exists()) {
			return;
		}
		
		System.out.println("Removing xmetagen jar file for undeployed model...");
		logger_.info("Removing xmetagen jar file for undeployed model...");
		
		String undeployedModelName = ModelDeployerUtil.readFromFile(
											fullFileName);
		try {
			ModelDeployerUtil.removeModelXmetagenJarFile(
					libDir, undeployedModelName);
		} catch (ModelDeployerInvalidUsageException e) {
			// The marker file is kept when removal fails, so the removal can be retried.
			throw e;
		}
		/* Remove file with undeployed model name. */
		tempFile.delete();
		
		/* Delete recovery files in working and backup directories. */
		ModelDeployerUtil.deleteDir(new File(backupDir));		
		ModelDeployerUtil.deleteDir(new File(workingDir));
		
		System.out.println("Successfully removed model xmetagen file!");
		logger_.info("Successfully removed model xmetagen file!");
	}

	/** Test Method */
	public static void main(String args[]) {
		try {
		ModelDeployerOptions options = 
			new ModelDeployerOptions("C:\\development\\ojb-test", "C:\\development\\ojb-test\\temp", true);

		IModelDeployer deployer = ModelDeployerFactory.createModelDeployer();
		File archiveFile1 = new File("C:\\development\\ojb-test\\xmetaquery.jar");
		ModelArchiveFactory.createModelArchive(archiveFile1);
		ModelRegistryFactory.createModelRegistry();

		/* Test */
        ModelDeployerFactory.createModelDeployerRecovery().unlockModelDeployment();

		// Undeploy model test
		deployer.undeployModel(
			"http:///com/melreza/xmeta/shared/model/repository/1/XMetaCore.ecore", options);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
