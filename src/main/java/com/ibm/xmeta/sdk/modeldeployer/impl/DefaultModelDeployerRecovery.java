/*
 * Brings the deployment system back to an unlocked state after a deployment or undeployment
 * stopped partway. recover acts only while the lock is set. For each model left in a started,
 * pending or resumed state, it removes the model's deployed artifacts, unregisters the model, and
 * restores the backed-up config files when the OJB jar still holds the model's mapping. It also
 * deletes the model's deployment row, and clears the lock only after every model is handled. In
 * automatic mode it also runs the model's drop and create scripts and removes the work and backup
 * directories; otherwise it lists those scripts for a person to run. unlockModelDeployment clears
 * the lock without any of these steps.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerFileNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.common.ModelDeploymentLockInfo;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerRecovery;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sdk.modeldeployer.util.OjbConfUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Default model deployment recovery implementation.
 * 
 */
public class DefaultModelDeployerRecovery implements IModelDeployerRecovery {

    private Logger logger_ = Logger.getLogger(DefaultModelDeployerRecovery.class);

    /**
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeployerRecovery#recover(com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions)
     */
    public void recover(ModelDeployerOptions options) throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException {

        String outputDir = options.getOutputDir();
        String libDir = options.getLibDir();
        // Automatic mode decides whether SQL scripts are executed here and whether the output
        // subdirectories are deleted at the end.
        boolean autoDeploymentMode = options.isAutomaticDeploymentMode();

        System.out.println("Initializing model deployment recovery \n ");
        logger_.info("Initializing model deployment recovery...");

        IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
                .createModelDeploymentPersistenceManager();

        IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
        IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin) registry;
        IModelRegistration modelRegistration = (IModelRegistration) persistence;

        // Recovery keys off the lock: with no lock set nothing is touched, even if models are
        // stored in an in-progress state.
        if (!registry.isDeploymentSystemtLocked()) {
            String msg = "Deployment system is already unlocked. \n No restore process will be performed!!!";
            System.out.println(msg);
            logger_.info(msg);
            return;
        }

        // All six in-progress states are collected, and every model found is recovered before the
        // system is unlocked.
        Collection modelsInfo = new ArrayList();
        modelsInfo.addAll(registryAdmin.getAllModelsInStartedDeploymentState());
        modelsInfo.addAll(registryAdmin.getAllModelsInPendingDeploymentState());
        modelsInfo.addAll(registryAdmin.getAllModelsInResumedDeploymentState());
        modelsInfo.addAll(registryAdmin.getAllModelsInStartedUndeploymentState());
        modelsInfo.addAll(registryAdmin.getAllModelsInPendingUndeploymentState());
        modelsInfo.addAll(registryAdmin.getAllModelsInResumedUndeploymentState());

        // A lock with no in-progress models returns here and leaves the lock set;
        // unlockModelDeployment clears it.
        if (modelsInfo.isEmpty()) {
            String msg = "Model deployment system is locked, but there is nothing to restore!!!";
            System.out.println(msg);
            logger_.info(msg);
            return;
        }

        // These subdirectory names match the backup, work and ddl names in
        // DefaultDeploymentConversion.
        String workingDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
                "work");
        String backupDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
                "backup");
        String ddlPath = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
                "ddl");
        String msg = null;
        // Collects every model's script paths in the order they must be run, for the manual-mode
        // message.
        StringBuffer scriptFileNames = new StringBuffer();

        for (Iterator iter = modelsInfo.iterator(); iter.hasNext();) {
            ModelDeploymentInfo modelInfo = (ModelDeploymentInfo) iter.next();
            String nsUri = modelInfo.getNsUri();
            String modelName = modelInfo.getModelName();

            //restore process start
            msg = new StringBuffer().append("Starting Model Deployment Recovery: ").append(nsUri)
                    .toString();
            System.out.println(msg);
            logger_.info(msg);

            // Script file names are derived from the options and the model name.
            String dropTablesScriptFileName = ModelDeployerUtil.getTablesDropScriptTempFileName(
                    options, modelName);
            String dropViewsScriptFileName = ModelDeployerUtil.getNewViewsDropScriptName(options,
                    modelName);
            String createViewsScriptFileName = ModelDeployerUtil.getPredeploymentViewsCreateScriptName(
                    options, modelName);

            String dropTablesScript = null;
            String dropViewsScript = null;
            String createViewsScript = null;

            // The three reads share one try block, so the first missing file leaves that script
            // and every later one null. For example, if the drop-views file is missing,
            // dropTablesScript is read but the drop-views and create-views scripts stay null.
            try {
                dropTablesScript = ModelDeployerUtil.readFromFile(dropTablesScriptFileName);
                dropViewsScript = ModelDeployerUtil.readFromFile(dropViewsScriptFileName);
                createViewsScript = ModelDeployerUtil.readFromFile(createViewsScriptFileName);
            } catch (ModelDeployerFileNotFoundException e) {
                logger_.warn(e.getMessage());
            }

            // Artifacts are removed in their own committed transaction before unregistering, so
            // they stay removed even if unregistration then fails.
            persistence.beginTransaction();
            registry.undeployModelArtifacts(nsUri);
            persistence.commitTransaction();

            try {
                // The registration transaction is aborted on any failure. A NotRegisteredException
                // cause is logged and recovery goes on; any other cause is rethrown, ending
                // recovery with the lock still set.
                modelRegistration.beginModelRegistrationTransaction();
                modelRegistration.unregisterModel(nsUri, false);
                modelRegistration.commitModelRegistrationTransaction();
            } catch (ModelDeployerInvalidUsageException e) {
                modelRegistration.abortModelRegistrationTransaction();
                if (e.getCause() instanceof NotRegisteredException) {
                    msg = "WARNING: model is not registered! Continuing recovery process...\n\n";
                    System.out.println(msg);
                    logger_.info(msg);
                } else {
                    logger_.error(e);
                    throw e;
                }

            }

            String ojbConfJarFile = ModelDeployerUtil.getAbsoluteFilePath(libDir,
                    "ojb-conf.jar");
            OjbConfUtil ojbUtil = new OjbConfUtil(ojbConfJarFile);

            // The whole backup copy replaces libDir's config files only when ojb-conf.jar there
            // still contains this model's mapping entry.
            if (ojbUtil.isEntryContained(ModelDeployerUtil.getModelXmetagenMappingFileName(modelName))) {
                ModelDeployerUtil.copyConfigFiles(backupDir, libDir, true);
            }

            //Drop tables and views in automatic deployment mode 
            if (autoDeploymentMode && dropTablesScript != null) {
                // Drops views, then tables, then recreates the pre-deployment views. This whole
                // block is skipped when the drop-tables script could not be read.
                persistence.executeDropScript(dropViewsScript, true, true);
                persistence.executeDropScript(dropTablesScript, true, true);
                persistence.executeStatement(createViewsScript, true);
            }
        
            persistence.beginTransaction();
            // Deleting the deployment row takes the model out of the in-progress queries, so if a
            // later model fails, a rerun of recover sees only the models not yet handled.
            persistence.removePersistentObjects(Collections.singletonList(modelInfo));
            persistence.commitTransaction();
            scriptFileNames.append(dropViewsScriptFileName).append("\n").append(dropTablesScriptFileName)
                    .append("\n").append(createViewsScriptFileName).append("\n");
        }

        //Unlock deployment system
        ModelDeploymentLockInfo lockInfo = registryAdmin.getDeploymentLockStatus();
        // Reached only after every collected model was processed without an exception.
        lockInfo.setLock(false);
        persistence.beginTransaction();
        persistence.updatePersistentObjects(Collections.singletonList(lockInfo));
        persistence.commitTransaction();

        // Manual mode keeps the backup and work directories and prints the scripts in the same
        // order the automatic branch runs them.
        if (autoDeploymentMode) {
            ModelDeployerUtil.deleteDir(new File(backupDir));
            ModelDeployerUtil.deleteDir(new File(workingDir));

            msg = "Recovery process has finished successfully!!!";
            System.out.println(msg);
            logger_.info(msg);
        } else {
            msg = new StringBuffer()
                    .append(
                            "Automated part of the recovery process has finished successfully. \nYou will need to run the following scripts in the order listed to complete the process:\n")
                    .append(scriptFileNames).toString();
            System.out.println(msg);
            logger_.info(msg);
        }
    }

    /**
     * @see com.ibm.xmeta.sdk.modeldeployer.IModelDeployerRecovery#unlockModelDeployment()
     */
    public void unlockModelDeployment() throws XMetaException {

        IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
                .createModelDeploymentPersistenceManager();
        IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
        IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin) registry;

        //Unlock deployment system
        ModelDeploymentLockInfo lockInfo = registryAdmin.getDeploymentLockStatus();

        // The lock row is written only when it is set, but the message is printed either way.
        if (lockInfo.isLocked()) {
            lockInfo.setLock(false);
            persistence.beginTransaction();
            persistence.updatePersistentObjects(Collections.singletonList(lockInfo));
            persistence.commitTransaction();
        }

        String msg = "Model deployment is unlocked!!!";
        System.out.println(msg);
        logger_.info(msg);
    }

    /**
     * Runs recovery with fixed local paths; exceptions are printed, not rethrown.
     */
    public static void main(String[] args) {

        try {
            ModelDeployerOptions options = new ModelDeployerOptions(
                    "C:/views/devuser_view-2.4.0/metadata_infrastructure/metadata_services/target/sharedlib",
                    "C:\\views\\devuser_view-2.4.0\\metadata_infrastructure\\metadata_services\\target\\bin\\model-deployment-output",
                    true);

            DefaultModelDeployerRecovery recovery = new DefaultModelDeployerRecovery();

            recovery.recover(options);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
