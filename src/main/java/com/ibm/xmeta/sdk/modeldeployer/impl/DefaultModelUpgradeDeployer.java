/*
 * Runs a model upgrade as a fixed sequence of stages: lock, validate, back up, generate the old
 * drop-views script, rebuild the OJB configuration in a working copy, build the upgrade and
 * create-views scripts, run the SQL, re-register, copy the new jars into the lib directory, clean
 * up and unlock. deployModel chooses the path. Automatic mode runs every stage. Manual mode runs
 * in two passes: the first produces the scripts through getUpgradeSQLScrips, and the second, once
 * every model is pending upgrade, resumes at re-registration. The stages share state through
 * fields: the script list, the deployment infos, the lock record, the working directories, the
 * failure flag and the status code. init must run before process. A failure inside process is
 * turned into a stage-specific status, and the lock is released only when the stage that failed
 * leaves the database untouched.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.model.XMetaModelUpgrade.ImpactLevel;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerSecurityException;
import com.ibm.xmeta.exception.ModelDeploymentIsLockedException;
import com.ibm.xmeta.exception.ModelUpgradeCompilerUsageException;
import com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentStatus;
import com.ibm.xmeta.sdk.common.ModelUpgradeStatus;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelUpgradeDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.util.ArchiveListProcessor;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelUpgradeArchiveHelper;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelUpgradeRegistryManager;
import com.ibm.xmeta.sml.SecuredModelList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * This class manages the deploying process for model upgrade.
 */
public class DefaultModelUpgradeDeployer implements
		IModelUpgradeDeployer
{
	private static final Logger logger_ = Logger.getLogger(DefaultModelUpgradeDeployer.class);

	/**
	 * Stage codes serve only as switch keys, as keys for getStageString and setUpgradeStatus, and
	 * in progress logs; INIT labels the setup steps that run before LOCK_STAGE.
	 */
	private static final int INIT = 4999;
	private static final int LOCK_STAGE = 5000;
	private static final int VALIDATE_MODELS_STAGE = 5001;
	private static final int BACKUP_STAGE = 5002;
	private static final int GENERATE_DROPVIEWS_STAGE = 5003;
	private static final int REBUILD_OJB_STAGE = 5004;
	private static final int GENERATE_CREATEVIEWS_STAGE = 5005;
	private static final int RUN_SQLSCRIPTS_STAGE = 5006;
	private static final int RE_REGISTRY_STAGE = 5007;
	private static final int COPY_FILE_STAGE = 5008;
	private static final int CLEANUP_STAGE = 5009;
	private static final int UNLOCK_STAGE = 5010;
	private static final int END = 5020;
	/**
	 * Initial value of previousStage in process, so a run that does not start at BACKUP_STAGE is
	 * told apart from one that does.
	 */
	private static final int UNDEFINED_STAGE = 0;
	/**
	 * Denominator in progress logs: the initialization stage plus the eleven stages from locking
	 * to unlocking.
	 */
	private static final int TOTAL_STAGE = 12;
	private static final String LOG_TITLE = "MODEL_UPGRADE_PROGRESS";
	
	

	/**
	 * Ordered SQL texts: the old drop-views script at index 0, then each model's rename and
	 * upgrade scripts, then the new create-views script last; RUN_SQLSCRIPTS_STAGE relies on this
	 * order.
	 */
	private List sqlScripts_ = null;
	private DatabaseType dbType_ = null;
	/**
	 * Built lazily by getArchiveListProcessor and rebuilt from scratch in VALIDATE_MODELS_STAGE.
	 */
	private ArchiveListProcessor listProcessor_ = null;

	private Collection archives_ = null;
	private ModelUpgradeDeployerOptions options_ = null;

	private IModelDeployerPersistence persistence_ = null;
	private IModelRegistry registry_ = null;
	private IModelRegistration modelRegistration_ = null;
	private SecuredModelList sml_ = null;
	private IModelRegistryAdmin registryAdmin_ = null;

	/**
	 * Read and locked in LOCK_STAGE; UNLOCK_STAGE and the failure path in process write it back
	 * unlocked, so both need LOCK_STAGE to have run on this instance first.
	 */
	private ModelDeploymentLockInfo lockInfo_ = null;
	private String backupDir_ = null;
	private String workingDir_ = null;
	private String libDir_ = null;
	/**
	 * Filled in BACKUP_STAGE with one ModelDeploymentInfo per archive; later steps change their
	 * status (pending or complete) and persist the whole list again.
	 */
	private List mdInfo_ = new ArrayList();

	/**
	 * Guards init so the persistence objects and directories are set up once per instance.
	 */
	private boolean isInitialied = false;
	/**
	 * Set by any failure in process and read by its finally block and by restoreFiles, which
	 * refuses to run unless the last process call failed.
	 */
	private boolean processFailed = false;
	/**
	 * Holds the old-view script after GENERATE_DROPVIEWS_STAGE, is replaced with the new-view
	 * script in GENERATE_CREATEVIEWS_STAGE, and is saved as an artifact in RUN_SQLSCRIPTS_STAGE.
	 */
	private String viewscreateScript_ = null;
	private String viewsdropScript_ = null;
	
	/**
	 * Reported by getUpgradeDeployStatus; it is set from validation and re-registration results,
	 * from individual failures, and per stage by setUpgradeStatus when process fails.
	 */
	private int upgradeStatus_ = ModelUpgradeStatus.UNKNOWN;

	/**
	 * Create <code>DefaultModelUpgradeDeployer</code>.
	 * @param archives model archives which to be deployed.
	 * @param options options of upgrade deployer.
	 */
	public DefaultModelUpgradeDeployer(Collection archives,
			ModelUpgradeDeployerOptions options)
	{
		// Only stores the inputs; no database or file work happens until deployModel,
		// deployValidate or getUpgradeSQLScrips is called.
		archives_ = archives;
		options_ = options;
	}
	
	
	/**
	 * Example: stageIndex 2 and LOCK_STAGE give "MODEL_UPGRADE_PROGRESS:2-12:locking".
	 */
	private String buildLogInfo_stage(int stageIndex, int stage) {
		return new String(LOG_TITLE + ":" + stageIndex + "-" + TOTAL_STAGE  + ":" + getStageString(stage));
	}
	
	private String buildLogInfo_step(int step, int totalStep, String stepName) {
		return new String(step + "-" + totalStep + ":" + stepName);
	}
	
	/**
	 * Example: buildLogInfo(2, LOCK_STAGE, 1, 2, "Set lock") gives
	 * "MODEL_UPGRADE_PROGRESS:2-12:locking:1-2:Set lock".
	 */
	private String buildLogInfo(int stageIndex, int stage, int step, int totalStep, String stepName) {
		return buildLogInfo_stage(stageIndex, stage) + ":" + buildLogInfo_step(step, totalStep, stepName);
	}
	
	

	/**
	 * Creates the persistence manager and every object derived from it, then derives the backup
	 * and working directory paths from the output directory and creates them; every later stage
	 * depends on these fields.
	 */
	private void init() throws XMetaException
	{
		if (!isInitialied)
		{
			int totalStep = 7;
			int stageIndex = 1;
			logger_.info(buildLogInfo(stageIndex, INIT, 1, totalStep, "create persistece manager" ));
			persistence_ = ModelDeployerPersistenceFactory
					.createModelDeploymentPersistenceManager();
			logger_.info(buildLogInfo(stageIndex, INIT, 2, totalStep, "create model deployer register" ));
			registry_ = new ModelDeployerRegistryImpl(persistence_);
			logger_.info(buildLogInfo(stageIndex, INIT, 3, totalStep, "create model register" ));
			// The persistence manager itself is used as the registration service, so this cast
			// throws ClassCastException if the factory returns an object that does not implement
			// IModelRegistration.
			modelRegistration_ = (IModelRegistration) persistence_;
			logger_.info(buildLogInfo(stageIndex, INIT, 4, totalStep, "get secured model list" ));
			sml_ = new SecuredModelList(persistence_);
			logger_.info(buildLogInfo(stageIndex, INIT, 5, totalStep, "get model registry admin" ));
			// The same registry object serves as the admin interface that reads the deployment
			// lock.
			registryAdmin_ = (IModelRegistryAdmin) registry_;

			libDir_ = options_.getLibDir();

			String tempDir = options_.getOutputDir();
			// Example: an output directory of "/out" gives "/out/upgrade_backup" and
			// "/out/upgrade_work". File.mkdir creates only the last level, so the output directory
			// itself must already exist.
			backupDir_ = tempDir + File.separator + "upgrade_backup";
			workingDir_ = tempDir + File.separator + "upgrade_work";

			try
			{
				logger_.info(buildLogInfo(stageIndex, INIT, 6, totalStep, "create backup directory" ));
				File backupDirFile = new File(backupDir_);
				// An existing path is accepted as it is; creation failure records the directory
				// status before throwing.
				if (!backupDirFile.exists() && !backupDirFile.mkdir()) {
					upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CREATE_BACKUP_OR_WORKING_DIR;
					throw new ModelUpgradeDeployerUsageException(
							"Failed to create backup directory for upgrade deployer");
				}
				logger_.info(buildLogInfo(stageIndex, INIT, 7, totalStep, "create working directory" ));
				File workingDirFile = new File(workingDir_);
				// Short-circuit order: nothing is created when the path exists; otherwise a
				// directory is tried first and a plain file second, and the error is thrown only
				// when both fail.
				if (!workingDirFile.exists() &&
						/* try to create it as a directory */
						!workingDirFile.mkdir() &&
						/* otherwise try a plain file; if that fails too, abandon */
						!workingDirFile.createNewFile()) {
					upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CREATE_BACKUP_OR_WORKING_DIR;
					throw new ModelUpgradeDeployerUsageException(
							"Failed to create working directory for upgrade deployer");
				}
			}
			catch (IOException ioe)
			{
				// createNewFile is the only call here that throws IOException; it gets the same
				// status as a failed mkdir.
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CREATE_BACKUP_OR_WORKING_DIR;
				throw new ModelUpgradeDeployerUsageException(
						"Failed to create temp directory for upgrade deployer.");
			}
			// Set only after both directories are in place, so a failed init is attempted again on
			// the next call.
			isInitialied = true;
		}
	}

	/**
	 * The first call builds the processor for the stored archives and validates them, so a
	 * validation error can surface from any caller; later calls return the cached instance.
	 */
	private ArchiveListProcessor getArchiveListProcessor()
			throws ModelDeployerInvalidUsageException,
			ModelUpgradeDeployerUsageException, DataAccessException, InvalidUsageException
	{
		if (listProcessor_ == null)
		{
			listProcessor_ = new ArchiveListProcessor(archives_, getDbType());
			listProcessor_.validateArchives();
		}
		return listProcessor_;
	}

	/**
	 * Cached after the first lookup; the debug line would throw NullPointerException if the lookup
	 * returned null.
	 */
	private DatabaseType getDbType() throws ModelDeployerInvalidUsageException
	{
		if (dbType_ == null)
		{
			dbType_ = ModelDeployerUtil.getDbType();
			logger_.debug("Database type is " + dbType_.toString());
		}
		return dbType_;
	}

	/**
	 * Deploy model by model upgrade.
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer#deployModel()
	 * @throws XMetaException exception occurs.
	 */
	public void deployModel() throws XMetaException
	{
		try
		{
			logger_.debug("Enter " + this.getClass().getName()
					+ " : deployModel()");
			logger_.info(LOG_TITLE + ":start");

			// Runs before any branch so the registry, persistence manager and directories exist
			// for both modes.
			init();
			int startStage = LOCK_STAGE;

			// In manual mode each archive is checked first, and the pending-upgrade flags decide
			// between producing scripts and finishing a run whose scripts were already applied.
			if (!options_.isAutomaticDeploymentMode())
			{
				logger_.debug("Manual Deployment");

				List archives = getArchiveListProcessor().getAllArchives();
				// Counts archives whose model is not pending upgrade, that is, models for which
				// the script phase has not run yet.
				int unPendingModels = 0;

				for (int i = 0; i < archives.size(); i++)
				{
					IModelArchive archive = (IModelArchive) archives.get(i);
					try
					{
						// An archive that is not valid for upgrade deployment stops the whole run
						// before anything is locked or written.
						archive.checkValidForUpgradeDeploy(getDbType());
					}
					catch (ModelArchiveException mae)
					{
						logger_.error(mae);
						throw mae;
					}
					String nsUri = archive.getModelNsUri();
					if (!registry_.isModelPendingUpgrade(nsUri))
					{
						unPendingModels++;
					}
				}
				// An empty archive list also lands here, since 0 equals a size of 0, and goes on
				// to script generation.
				if (unPendingModels == archives.size())
				{
					getUpgradeSQLScrips();
				}
				else if (unPendingModels != 0)
				{
					// A mix of pending and non-pending models means an earlier run stopped
					// part-way, so nothing is attempted.
					String errorMsg = "Unexpected error! --  recovery is needed";
					throw new ModelUpgradeDeployerUsageException(errorMsg);
				}
				else
				{
					// Every model is pending, so the scripts are taken to have been run outside
					// this code, and processing resumes at re-registration through to the end.
					startStage = RE_REGISTRY_STAGE;
					process(startStage, END);
				}
			}
			else
			{
				// Automatic mode runs every stage from locking to unlocking in one pass.
				startStage = LOCK_STAGE;
				process(startStage, END);
			}
			System.out.println("Model Upgrade Deployer finished successfully");
		}
		catch (XMetaException xe)
		{
			logger_.error(xe);
			throw xe;
		}
	}// end of deployModel method

	// --------------------------------------------internal methods
	private void process(int startStage, int endStage) throws XMetaException
	{
		logger_.debug("ModelUpgradeDeployer starts procession ("
				+ getStageString(startStage) + " -- " + getStageString(endStage)
				+ ")");
		// Loops until currentStage equals endStage; endStage itself is never executed, so a run
		// ending at RUN_SQLSCRIPTS_STAGE stops just before SQL execution. Each case sets the next
		// stage, and the finally block handles failure by stage.
		int currentStage = startStage;
		// Records that BACKUP_STAGE ran in this pass, so GENERATE_DROPVIEWS_STAGE knows whether
		// the working copies of the jars already exist.
		int previousStage = UNDEFINED_STAGE;
		processFailed = false;
		ModelUpgradeRegistryManager registryMngr = null;
		
		// Starts at 1, which init uses, and is incremented before each stage, so the first stage
		// of any run is logged as 2 of 12 whatever stage it is.
		int stageIndex = 1;

		try
		{

			// A case with no matching stage code falls to the empty default without changing
			// currentStage, so an unknown startStage would loop forever.
			while (currentStage != endStage)
			{
				logger_.debug("Stage : " + getStageString(currentStage));
				stageIndex++;
				int totalStep = 0;
				switch (currentStage)
				{
					case LOCK_STAGE:
						totalStep = 2;
						// get lock info
						logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "Get the lock information" ));
						// A lock held by another deployment is a failure of its own; processFailed
						// is set before throwing so the finally block reports it.
						lockInfo_ = registryAdmin_.getDeploymentLockStatus();
						if (lockInfo_.isLocked())
						{
							logger_.debug("Model Deployment is already locked");
							upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_DEPLOYMENT_LOCKED;
							processFailed = true;
							throw new ModelDeploymentIsLockedException();
						}

						logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "Set lock" ));
						// set locked
						lockInfo_.setLock(true);
						// The lock is committed in its own transaction before any other work, so
						// it stays visible even if later stages fail.
						persistence_.beginTransaction();
						persistence_.updatePersistentObjects(Collections
								.singletonList(lockInfo_));
						persistence_.commitTransaction();
						currentStage = VALIDATE_MODELS_STAGE;
						break;
					case VALIDATE_MODELS_STAGE:
						totalStep = 2;
						logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "Validate input archives" ));
						// Dropped and rebuilt here so that the archives are revalidated against
						// current state. The status is copied even when validation throws.
						listProcessor_ = null;
						// The cached processor is dropped and a new one built and validated, so
						// archives are checked against the current registry state after locking;
						// the new one is installed only if validation passes.
						ArchiveListProcessor validatedProcessor = new ArchiveListProcessor(
								archives_, getDbType());
						try
						{
							validatedProcessor.validateArchives();
						}
						finally
						{
							// Copied in finally so the validation status is recorded even when
							// validateArchives throws.
							upgradeStatus_ = validatedProcessor.getValidateStatus();
						}
						listProcessor_ = validatedProcessor;

						logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "Check security" ));
						// Checks each model about to be replaced, by its original namespace URI; a
						// secured model stops the upgrade with its own status.
						List currentModelArchives = getArchiveListProcessor()
								.getOrderedArchivesForUnRegister();
						for (int i = 0; i < currentModelArchives.size(); i++)
						{
							ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) currentModelArchives
									.get(i);
							String nsUri = helper.getOriginalNsUri();
							if (sml_.isModelSecured(nsUri))
							{
								upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_SECURED_MODEL;
								logger_.debug("model " + nsUri
										+ " is a secured model");
								throw new ModelDeployerSecurityException(nsUri);
							}
						}
						currentStage = BACKUP_STAGE;
						break;
					case BACKUP_STAGE:
						Iterator archiveIterator = null;
						// File backup happens only when some archive needs SQL work; otherwise the
						// jars in the lib directory are not touched.
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 5;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "Backup ojb-conf.jar" ));
							ModelDeployerUtil.copyFile(libDir_ + File.separator
									+ "ojb-conf.jar", backupDir_);
							logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "Backup xmeta-conf.jar" ));
							ModelDeployerUtil.copyFile(libDir_ + File.separator
									+ "xmeta-conf.jar", backupDir_);
							// Each archive's persistent model API artifact is backed up only if a
							// file of that name is already in the lib directory, so new models add
							// nothing to the backup.
							archiveIterator = archives_.iterator();
							int size = archives_.size();
							int modelIndex = 1;
							while (archiveIterator.hasNext())
							{
								IModelArchive archive = (IModelArchive) archiveIterator
										.next();
								ModelArtifact jarArtifact = archive
										.getArtifact("xmeta_system_persistent_model_api");
								String fileName = jarArtifact.getFileName();
								// Example: with three archives, the second logs step 3 as "2-3"
								// followed by the file name.
								if (new File(libDir_ + File.separator
										+ fileName).exists())
								{
									logger_.info(buildLogInfo(stageIndex, currentStage, 3, totalStep, "Backup " + fileName + ":"  + modelIndex + "-" + size + ":" + fileName));
									ModelDeployerUtil.copyFile(libDir_
											+ File.separator + fileName,
											backupDir_);
								}
								else {
									logger_.info(buildLogInfo(stageIndex, currentStage, 3, totalStep, "Backup *_xmetagen.xml:" + modelIndex + "-" + size + ":" + "original file does not exist. do nothing"));
								}
								modelIndex++;
							}
							
							// The working directory gets its own copies of the two configuration
							// jars; the later stages rebuild these copies, and the lib directory
							// keeps the originals until COPY_FILE_STAGE.
							logger_.info(buildLogInfo(stageIndex, currentStage, 4, totalStep, "Copy ojb-conf.jar to working directory" ));
							ModelDeployerUtil.copyFile(libDir_ + File.separator
									+ "ojb-conf.jar", workingDir_);
							logger_.info(buildLogInfo(stageIndex, currentStage, 5, totalStep, "Copy xmeta-conf.jar to working directory" ));
							ModelDeployerUtil.copyFile(libDir_ + File.separator
									+ "xmeta-conf.jar", workingDir_);
							logger_.debug("UPGRADE_STARTED");
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage (do nothing)" ));
						}
						// save deployment info
						List archiveList = getArchiveListProcessor()
								.getAllArchives();
						// Deployment infos are saved for every archive, SQL or not, in a single
						// transaction marked UPGRADE_STARTED.
						persistence_.beginTransaction();
						for (int i = 0; i < archiveList.size(); i++)
						{
							IModelArchive archive = (IModelArchive) archiveList
									.get(i);
							// Each info takes its identifier, namespace URI and name from the
							// EPackage parsed from the archive's xmeta_system_model artifact; a
							// parse failure ends up in the RegistryException handler below.
							String ecoreContent = new String(archive
									.getArtifact("xmeta_system_model")
									.getContent());
							EPackage ePackage = AbstractPackageRegistry
									.convertXMIToEPackage(ecoreContent);
							ModelDeploymentInfo info = new ModelDeploymentInfo(
									XMetaAnnotationUtils.getRidPart(ePackage),
									ePackage.getNsURI(), ePackage.getName(),
									"xmeta",
									ModelDeploymentStatus.UPGRADE_STARTED);
							// Kept in memory so later stages can change the status of the same
							// objects without reading them back.
							mdInfo_.add(info);
							persistence_.addPersistentObjects(Collections.
									singletonList(info));
						}
						persistence_.commitTransaction();
						currentStage = GENERATE_DROPVIEWS_STAGE;
						// Tells the next stage that the working copies were just made.
						previousStage = BACKUP_STAGE;
						break;
					case GENERATE_DROPVIEWS_STAGE:
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 1;
							// A run that starts at this stage, as getUpgradeSQLScrips does in
							// automatic mode, skipped backup, so the working copies are made here.
							if (previousStage != BACKUP_STAGE)
							{
								ModelDeployerUtil.copyFile(libDir_
										+ File.separator + "ojb-conf.jar",
										workingDir_);
								ModelDeployerUtil.copyFile(libDir_
										+ File.separator + "xmeta-conf.jar",
										workingDir_);
							}
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "Get the drop views SQL scripts" ));
							// Generated from the working copy before it is rebuilt, so it
							// describes the views that exist now; it becomes element 0 of a fresh
							// script list.
							viewsdropScript_ = ModelDeployerUtil
									.getGeneratedDropViewsScript(getDbType(),
											workingDir_, workingDir_);
							// A new list is made on every pass through this stage, dropping any
							// scripts from an earlier pass.
							sqlScripts_ = new ArrayList();
							sqlScripts_.add(viewsdropScript_);

							ModelDeployerUtil
									.writeToFile(
											workingDir_
													+ File.separator
													+ "BeforeUpgradeDeployer_viewsDropScript.sql",
											viewsdropScript_.getBytes());

							// The create-views script from the old configuration is only written
							// to a file here; the field is overwritten in
							// GENERATE_CREATEVIEWS_STAGE.
							viewscreateScript_ = ModelDeployerUtil
									.getGeneratedCreateViewsScript(getDbType(),
											workingDir_, workingDir_);
							
							ModelDeployerUtil
									.writeToFile(
											workingDir_
													+ File.separator
													+ "BeforeUpgradeDeployer_viewsCreateScript.sql",
											viewscreateScript_.getBytes());
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage ( do nothing)" ));
						}
						currentStage = REBUILD_OJB_STAGE;
						break;
					case REBUILD_OJB_STAGE:
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 2;
							new ModelUpgradeDeployerOptions(
									workingDir_, options_.getOutputDir(),
									options_.isAutomaticDeploymentMode());
							ModelDeployerOjbConfigurationImpl ojbConf = new ModelDeployerOjbConfigurationImpl(
									workingDir_, options_.getOutputDir());
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "remove the original models from the ojb-conf.jar" ));
							logger_.debug("configureOjbConfJarFileForUndeployment");
							// The old models are removed first, in the processor's unregister
							// order, using the ecore stored in the registry under each original
							// namespace URI; the new models are then added in register order.
							List unregisters = getArchiveListProcessor()
									.getOrderedArchivesForUnRegister();
							for (int i = 0; i < unregisters.size(); i++)
							{
								ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) unregisters
										.get(i);
								// Models at impact levels that do not need it leave the working
								// ojb-conf.jar unchanged.
								if (shouldModifyOjbConfJar(helper))
								{
									ModelArtifact ecoreArtifact = registry_
											.getModelEcore(helper
													.getOriginalNsUri());
									String modelEcoreContent = new String(
											ecoreArtifact.getContent());
									String modelName = helper.getArchive()
											.getModelName();
									ojbConf
											.configureOjbConfJarFileForUndeployment(
													modelEcoreContent,
													modelName, false);
								}
							}
							logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "add the upgraded models to the ojb-conf.jar" ));
							logger_.debug("configureOjbConfJarFileForDeployment");
							List registers = getArchiveListProcessor()
									.getOrderedArchivesForRegister();
							for (int i = 0; i < registers.size(); i++)
							{
								ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) registers
										.get(i);
								if (shouldModifyOjbConfJar(helper))
								{
									ojbConf
											.configureOjbConfJarFileForDeployment(
													helper.getArchive(), false);
								}
							}
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage ( do nothing)" ));
						}
						currentStage = GENERATE_CREATEVIEWS_STAGE;
						break;
					case GENERATE_CREATEVIEWS_STAGE:
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 4;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "get the upgrade SQL scripts from model archives" ));
							List helperList = getArchiveListProcessor()
									.getOrderedArchivesForRegister();
							for (int i = 0; i < helperList.size(); i++)
							{
								ModelUpgradeArchiveHelper helper = (ModelUpgradeArchiveHelper) helperList
										.get(i);
								// Per model, the rename script comes before the upgrade script,
								// and both go between the drop-views script and the final
								// create-views script.
								if (hasUpgradeSQLScripts(helper))
								{
									IModelArchive archive = helper.getArchive();
									String renameStr = helper
											.getConvertedRenameStr();
									// Models without a rename string or without an upgrade
									// artifact for this database type just skip that part.
									if (renameStr != null)
									{
										sqlScripts_.add(renameStr);
										ModelDeployerUtil.writeToFile(
												workingDir_
														+ File.separator
														+ archive.getModelName()
														+ "_rename.sql",
												renameStr.getBytes());
									}

									String artifactName = ModelArtifactNameGenerator
											.getSqlScriptName(getDbType(),
													SQLScriptType.UPGRADE);
									ModelArtifact upgradeArtifact = archive
											.getArtifact(artifactName);
									if (upgradeArtifact != null)
									{
										sqlScripts_
												.add(new String(upgradeArtifact
														.getContent()));
										ModelDeployerUtil
												.writeToFile(
														workingDir_
																+ File.separator
																+ upgradeArtifact
																.getFileName(),
														upgradeArtifact
																.getContent());
									}
								}
							}
							// These scripts come from the rebuilt working copy, so they describe
							// the upgraded models' views.
							logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "generate create views scripts based on the new obj-conf.jar" ));
							// create new views
							viewscreateScript_ = ModelDeployerUtil
									.getGeneratedCreateViewsScript(getDbType(),
											workingDir_, workingDir_);
							logger_.info(buildLogInfo(stageIndex, currentStage, 3, totalStep, "generate drop views scripts based on the new obj-conf.jar" ));
							// The new drop-views script is written to a file and kept in the
							// field, but it is not added to the script list.
							viewsdropScript_ = ModelDeployerUtil
									.getGeneratedDropViewsScript(getDbType(),
											workingDir_, workingDir_);
							ModelDeployerUtil
									.writeToFile(
											workingDir_
													+ File.separator
													+ "AfterUpgradeDeployer_viewsDropScript.sql",
											viewsdropScript_.getBytes());
							// Appended last so the new views are created after every table change.
							sqlScripts_.add(viewscreateScript_);// need create
							// views sql
							ModelDeployerUtil
									.writeToFile(
											workingDir_
													+ File.separator
													+ "AfterUpgradeDeployer_viewsCreateScript.sql",
											viewscreateScript_.getBytes());
							logger_.info(buildLogInfo(stageIndex, currentStage, 4, totalStep, "update xmeta-conf.jar (working directory) with new views." ));
							// The working xmeta-conf.jar is brought in line with the new views
							// before it is copied into the lib directory.
							ModelDeployerUtil.updateXMetaConfJar(getDbType(),
									workingDir_, workingDir_);
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage ( do nothing)" ));
						}
						currentStage = RUN_SQLSCRIPTS_STAGE;
						break;
					case RUN_SQLSCRIPTS_STAGE:
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 4;
							// SQL runs here only in automatic mode; the view scripts below are
							// saved either way.
							if (options_.isAutomaticDeploymentMode())
							{
								for (int i = 0; i < sqlScripts_.size(); i++)
								{
									String sqlStr = (String)sqlScripts_.get(i);
									// Position picks the handling. Index 0 is the drop script, the
									// last index is the create-views script run as one statement,
									// and every entry between them is split into single
									// statements.
									if (i == 0) {
										logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "run SQL script:drop old views" ));
										persistence_.executeDropScript(sqlStr,true,true);
									}
									else if (i == sqlScripts_.size() - 1) {
										logger_.info(buildLogInfo(stageIndex, currentStage, 3, totalStep, "run SQL script:create new views" ));
										persistence_.executeStatement(sqlStr,true);
									}
									else {
										sqlStr=(String) sqlScripts_.get(i);
										// Splitting on every semicolon means a semicolon inside a
										// string literal or comment would also split the text.
										String[] statements = sqlStr.split(";");
										for (int j = 0; j < statements.length; j++) {
											String oneSql = statements[j];
											// Only leading newlines are stripped; other whitespace
											// stays.
											while (oneSql.startsWith("\n")) {
												oneSql = oneSql.substring(1);
						
											}
											logger_.debug(oneSql);
											
											String logString = oneSql;
											// Logs only the text before the first parenthesis.
											// Example: "CREATE TABLE T (A INT)" is logged as
											// "CREATE TABLE T ".
											int stopIndex = logString.indexOf('(');
											if (stopIndex != -1) {
												logString = logString.substring(0,stopIndex);
											}
											logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "run SQL statement:" + (j+1) + "-" + statements.length + ":" + logString));
											persistence_.executeStatement(oneSql,true);
										}	
									}
								}
							}
							logger_.info(buildLogInfo(stageIndex, currentStage, 4, totalStep, "save create/drop views scripts to model artifacts." ));
							// Stores the new create and drop view scripts as model artifacts,
							// replacing the before-upgrade pair kept only as files.
							ModelDeployerUtil.saveViewsArtifact(persistence_,
									viewscreateScript_, viewsdropScript_);
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage ( do nothing)" ));
						}
						currentStage = RE_REGISTRY_STAGE;
						break;
					case RE_REGISTRY_STAGE:
						// Given the processor so it re-registers the same ordered model lists used
						// for the SQL and OJB work.
						registryMngr = new ModelUpgradeRegistryManager(
								getArchiveListProcessor());
						
						registryMngr.setLoggerInfo(buildLogInfo_stage(stageIndex,currentStage));
						
						try
						{
							registryMngr.reRegistry(persistence_, registry_,
									modelRegistration_, getDbType());
						}
						finally
						{
							// Copied in finally so the manager's status is kept even when
							// re-registration throws; on success it is replaced by SUCCESS at the
							// end of the loop.
							upgradeStatus_ = registryMngr.getUpdateStatus();
						}

						// update deployment info
						for (int i = 0; i < mdInfo_.size(); i++)
						{
							ModelDeploymentInfo info = (ModelDeploymentInfo) mdInfo_
									.get(i);
							// Only infos created in BACKUP_STAGE during this pass are updated; a
							// pass that starts here has none.
							info.setStatus(ModelDeploymentStatus.UPGRADE_COMPLETE);
						}
						persistence_.beginTransaction();
						persistence_.updatePersistentObjects(mdInfo_);
						persistence_.commitTransaction();
						currentStage = COPY_FILE_STAGE;
						break;
					case COPY_FILE_STAGE:
						// The new persistent model API artifacts and the rebuilt configuration
						// jars overwrite the live files in the lib directory, which is why they
						// were backed up earlier.
						if (getArchiveListProcessor().hasSQLOperation())
						{
							totalStep = 3;
							archiveIterator = archives_.iterator();
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "write [modelName]_xmetagen.xml to " + libDir_ ));
							while (archiveIterator.hasNext())
							{
								IModelArchive archive = (IModelArchive) archiveIterator
										.next();
								ModelArtifact jarArtifact = archive
										.getArtifact("xmeta_system_persistent_model_api");
								String fileName = jarArtifact.getFileName();
								ModelDeployerUtil.writeToFile(libDir_
										+ File.separator + fileName,
										jarArtifact.getContent());
							}
							logger_.info(buildLogInfo(stageIndex, currentStage, 2, totalStep, "copy obj-conf.jar from " + workingDir_  + " to " + libDir_ ));
							ModelDeployerUtil.copyFile(workingDir_
									+ File.separator + "ojb-conf.jar", libDir_);
							logger_.info(buildLogInfo(stageIndex, currentStage, 3, totalStep, "copy xmeta-conf.jar from " + workingDir_  + " to " + libDir_ ));
							ModelDeployerUtil.copyFile(workingDir_
									+ File.separator + "xmeta-conf.jar",
									libDir_);
						}
						else {
							totalStep = 1;
							logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "go to next stage ( do nothing)" ));
						}
						currentStage = CLEANUP_STAGE;
						break;
					case CLEANUP_STAGE:
						totalStep = 1;
						// Only logs; no files are removed here.
						logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "remove unwanted files" ));

						currentStage = UNLOCK_STAGE;
						break;
					case UNLOCK_STAGE:
						totalStep = 1;
						logger_.info(buildLogInfo(stageIndex, currentStage, 1, totalStep, "Unlock" ));
						// Releases the lock taken in LOCK_STAGE, so lockInfo_ must have been set
						// by an earlier pass on this instance.
						persistence_.beginTransaction();
						lockInfo_.setLock(false);
						persistence_.updatePersistentObjects(Collections
								.singletonList(lockInfo_));
						persistence_.commitTransaction();
						currentStage = END;
						break;
					default:
				}
				// end of while
			}

			// Reached only when the loop gets to endStage; any earlier status, such as
			// re-registration's, is replaced.
			upgradeStatus_ = ModelUpgradeStatus.SUCCESS;
		}
		catch (IOException ioe)
		{
			// The status set in each handler below is overwritten in finally by setUpgradeStatus
			// for the failing stage whenever the status is not UNKNOWN.
			processFailed = true;
			upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CREATE_OPTIONS;
			throw new ModelUpgradeDeployerUsageException(ioe);
		}
		catch (RegistryException re)
		{
			processFailed = true;
			// convertXMIToEPackage in BACKUP_STAGE is the visible source of RegistryException.
			upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CONVERT_XMI2EPACKAGE;
			throw new ModelUpgradeDeployerUsageException(re);
		}
		catch (ModelDeployerSecurityException mdse)
		{
			// Rethrown as is; VALIDATE_MODELS_STAGE has already set the secured-model status.
			processFailed = true;
			throw mdse;
		}
		catch (RuntimeException re)
		{
			processFailed = true;
			throw re;
		}
		catch (XMetaException xe)
		{
			processFailed = true;
			throw xe;
		}finally
		{
			// The inactive list is printed only when re-registration was reached and the run did
			// not fail.
			if (registryMngr != null && !processFailed)
			{
				// model deployment is successful. ModelUpgradeRegistryManager
				// has been finished its work.
				// lockInfo_ has been unlocked, return the inactive archive
				// list.
				List inactiveList = registryMngr.getInactiveList();
				if (inactiveList.size() > 0)
				{
					System.out
							.println("Following artifacts has been marked as \"inactive\"");
					for (int i = 0; i < inactiveList.size(); i++)
					{
						ModelArtifact ma = (ModelArtifact) inactiveList.get(i);
						System.out.println("NsUri : " + ma.getModelNSUri());
						System.out.println("Name : " + ma.getName() + "\n");
					}
				}
			}

			// currentStage still names the stage that threw, since each case moves it on only
			// after its work is done.
			if (processFailed)
			{
				if (persistence_.isInTransaction())
				{
					persistence_.abortTransaction();
				}
				StringBuffer errMsg = new StringBuffer();
				errMsg.append("ModelUpgradeDeployment failed while "
						+ getStageString(currentStage) + ".");
				// The exception is still rethrown after this block, so callers see both the status
				// and the error.
				setUpgradeStatus(currentStage);

				// These stages change only working files or deployment info, so the lock is
				// released and the upgrade can be tried again. Lock failures release nothing.
				// Failures during or after SQL execution, or while unlocking, keep the lock and
				// call for recovery.
				if (currentStage == VALIDATE_MODELS_STAGE
						|| currentStage == BACKUP_STAGE
						|| currentStage == GENERATE_DROPVIEWS_STAGE
						|| currentStage == REBUILD_OJB_STAGE
						|| currentStage == GENERATE_CREATEVIEWS_STAGE
						|| currentStage == CLEANUP_STAGE)
				{
					persistence_.beginTransaction();
					lockInfo_.setLock(false);
					persistence_.updatePersistentObjects(Collections
							.singletonList(lockInfo_));
					persistence_.commitTransaction();
					errMsg.append("\nModel Deployment system is unlocked");
					if (currentStage == CLEANUP_STAGE)
					{
						errMsg
								.append("\nModel Upgrade Deployment finished with warning ( backup files can not be deleted).");
					}
					else
					{
						errMsg
								.append("\nModel Upgrade Deployment is abandoned.Please try again.");
					}
				}
				else
				{
					// The lock stays set here, so later upgrades are blocked until recovery.
					errMsg
							.append("\nModel Upgrade Deployment finished with error. Please follow the recovory instructions to recover.");
				}

				logger_.debug(errMsg.toString());
				System.out.println(errMsg.toString());
			}
		}
	}

	/**
	 * Validate model uprade archives. If ever any one of the warning occurs, it will throws the exceptions immediately.
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer#deployValidate()
	 * @throws XMetaException exception occurs.
	 */
	public void deployValidate() throws XMetaException
	{
		// Validates without init, locking or any file work.
		try
		{
			deployValidate(archives_);
		}
		catch (XMetaException xe)
		{
			logger_.error(xe);
			throw xe;
		}
	}

	private void deployValidate(Collection archives) throws XMetaException
	{
		// Uses its own processor, so the cached one in listProcessor_ is not affected.
		ArchiveListProcessor listP = new ArchiveListProcessor(archives,
				getDbType());
		try
		{
			listP.validateArchives();
		}
		finally
		{
			upgradeStatus_ = listP.getValidateStatus();
		}
	}

	/**
	 * Generates SQL scripts for model upgrade. In manual deployment mode the deployment
	 * infos are marked as pending upgrade afterwards.
	 * 
	 * @return list of SQL statements in String.
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer#getUpgradeSQLScrips()
	 * @throws XMetaException exception occurs.
	 */
	public List getUpgradeSQLScrips() throws XMetaException
	{
		// init runs first so the persistence manager exists for the stages and for the pending
		// update below.
		init();
		
		
		if (getArchiveListProcessor().hasSQLOperation())
		{
			// The list is cached: a second call returns the same list without running the stages
			// again.
			if (sqlScripts_ == null)
			{
				// RUN_SQLSCRIPTS_STAGE is the end marker, so the scripts are built but never
				// executed here.
				int endStage = RUN_SQLSCRIPTS_STAGE;
				int startStage;
				if (!options_.isAutomaticDeploymentMode())
				{
					startStage = LOCK_STAGE;

				}
				else
				{
					// Automatic mode skips locking, validation and backup, so no deployment infos
					// are created and the pending update below does not apply.
					startStage = GENERATE_DROPVIEWS_STAGE;
				}
				process(startStage, endStage);
				// Marking every model UPGRADE_PENDING is what makes the next manual deployModel
				// call skip to re-registration.
				if (!options_.isAutomaticDeploymentMode())
				{
					for (int i = 0; i < mdInfo_.size(); i++)
					{
						ModelDeploymentInfo info = (ModelDeploymentInfo) mdInfo_
								.get(i);
						info.setStatus(ModelDeploymentStatus.UPGRADE_PENDING);
					}
					persistence_.beginTransaction();
					persistence_.updatePersistentObjects(mdInfo_);
					persistence_.commitTransaction();
				}
			}
			return sqlScripts_;
		}
		else
		{
			// Thrown when no archive needs SQL work; no stage runs.
			throw new ModelUpgradeDeployerUsageException(
					"There is no SQL Scripts for Level 1 or lower level model upgrade.");
		}
	}

	
	/**
	 * Restores backup files.
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer#restoreFiles()
	 * @throws XMetaException exception occurs.
	 */
	public void restoreFiles() throws XMetaException
	{
		// backupDir_ is set only by init, so restore needs a prior deploy or script call on this
		// instance.
		if (backupDir_ == null)
		{
			throw new ModelUpgradeDeployerUsageException(
					"Backup directory is empty, can not restore");
		}

		// Restore is allowed only after a failed process call on this instance.
		if (!processFailed)
		{
			throw new ModelUpgradeCompilerUsageException(
					"Model Upgrade Deployment finished sucessfully. Nothing to restore.");
		}

		File back_up_dir = new File(backupDir_);
		// Every file in the backup directory, whether configuration jars or model API artifacts,
		// is copied back into the lib directory.
		String[] backupFiles = back_up_dir.list();

		for (int i = 0; i < backupFiles.length; i++)
		{
			String fileName = backupFiles[i];
			ModelDeployerUtil.copyFile(backupDir_ + File.separator
					+ fileName, options_.getLibDir());
		}
	}

	private String getStageString(int stage)
	{
		String retStr = null;
		if (stage == LOCK_STAGE)
		{
			retStr = "locking";
		}
		else if (stage == VALIDATE_MODELS_STAGE)
		{
			retStr = "validating archives";
		}
		else if (stage == BACKUP_STAGE)
		{
			retStr = "backup files";
		}
		else if (stage == GENERATE_DROPVIEWS_STAGE)
		{
			retStr = "generating drop-old-view SQL script";
		}
		else if (stage == REBUILD_OJB_STAGE)
		{
			retStr = "rebuilding OJB configuration file";
		}
		else if (stage == GENERATE_CREATEVIEWS_STAGE)
		{
			retStr = "generating create-new-view SQL script";
		}
		else if (stage == RUN_SQLSCRIPTS_STAGE)
		{
			retStr = "executing upgrade SQL scripts";
		}
		else if (stage == RE_REGISTRY_STAGE)
		{
			retStr = "re-registering";
		}
		else if (stage == COPY_FILE_STAGE)
		{
			retStr = "copying new JAR files";
		}
		else if (stage == CLEANUP_STAGE)
		{
			retStr = "cleanup temp files";
		}
		else if (stage == UNLOCK_STAGE)
		{
			retStr = "unlocking";
		}
		else if (stage == END)
		{
			retStr = "end";
		}
		else if (stage == INIT) {
			retStr = "initialization";
		}
		else
		{
			// Unknown codes return a message instead of throwing, so logging of a bad stage never
			// raises an error.
			retStr = "Should never happen -- stage = " + stage;
			logger_.error(retStr);
		}

		return retStr;
	}

	private boolean shouldModifyOjbConfJar(ModelUpgradeArchiveHelper helper)
	{
		ImpactLevel impactLevel = helper.getImpactLevel();
		// Because && binds tighter than ||, this is true for any impact level other than REDEPLOY,
		// LEVEL_0 and LEVEL_1, or whenever is23To24Converted returns true.
		return (impactLevel != ImpactLevel.REDEPLOY_LITERAL
				&& impactLevel != ImpactLevel.LEVEL_0_LITERAL
				&& impactLevel != ImpactLevel.LEVEL_1_LITERAL || helper
				.is23To24Converted());
	}

	private boolean hasUpgradeSQLScripts(ModelUpgradeArchiveHelper helper)
	{
		ImpactLevel impactLevel = helper.getImpactLevel();
		helper.getConvertedRenameStr();
		
		// Same rule as shouldModifyOjbConfJar: models that change the OJB mapping are also the
		// ones whose rename and upgrade scripts are collected.
		return (impactLevel != ImpactLevel.REDEPLOY_LITERAL
				&& impactLevel != ImpactLevel.LEVEL_0_LITERAL
				&& impactLevel != ImpactLevel.LEVEL_1_LITERAL || helper
				.is23To24Converted());
	}
	
	/**
	 * Gets the upgrade deployment status.
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer#getUpgradeDeployStatus()
	 * @return one of values defined in <code>ModelUpgradeStatus</code>
	 */
	public int getUpgradeDeployStatus()
	{
		// Returns UNKNOWN until some validation or processing step has set a value.
		return upgradeStatus_;
	}
	
	private void setUpgradeStatus(int stage) {
		// Only a status already set is replaced with the stage-specific failure code; one still
		// UNKNOWN stays UNKNOWN whatever stage failed.
		if (upgradeStatus_ != ModelUpgradeStatus.UNKNOWN) {
			if (stage == LOCK_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_LOCK;
			}
			else if (stage == VALIDATE_MODELS_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.VALIDATE_FAILED;
			}
			else if (stage == BACKUP_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_BACK;
			}
			else if (stage == GENERATE_DROPVIEWS_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_GET_DROPVIEW_SCRIPT;
			}
			else if (stage == REBUILD_OJB_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_REBUILD_OJB;
			}
			else if (stage == GENERATE_CREATEVIEWS_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_GET_CREATEVIEW_OR_UPGRADE_SCRIPT;
			}
			else if (stage == RUN_SQLSCRIPTS_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_RUN_SQLSCRIPT;
			}
			else if (stage == RE_REGISTRY_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_REREGISTER;
			}
			else if (stage == COPY_FILE_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_COPY_NEW_JARS;
			}
			else if (stage == CLEANUP_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_CLEANUP;
			}
			else if (stage == UNLOCK_STAGE)
			{
				upgradeStatus_ = ModelUpgradeStatus.DEPLOY_FAILED_UNLOCK;
			}
			else {
				String errorStr = "Should never happen, unknown stage = " + stage;
				logger_.error(errorStr);
			}
		}
	}
}
