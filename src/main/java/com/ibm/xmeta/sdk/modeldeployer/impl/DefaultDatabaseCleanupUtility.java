/*
 * Cleans up a model database in two phases that are linked by a marker file. clean drops the views
 * and tables of every deployed model and the listed system tables. It then strips those models'
 * mapping entries from a working copy of ojb-conf.jar and copies the working config back into the
 * lib directory. Finally it writes the removed model names to the marker file.
 * removeModelXmetagenJarFile reads that marker, deletes each model's xmetagen jar from the lib
 * directory, and then deletes the marker, the backup directory and the working directory. Without
 * the marker, the second phase does nothing.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.exception.XMetaException;
import com.ibm.xmeta.exception.ModelDeployerFileNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelDeploymentInfo;
import com.ibm.xmeta.sdk.modeldeployer.IDatabaseCleanup;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistryAdmin;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sdk.modeldeployer.util.OjbConfUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class DefaultDatabaseCleanupUtility implements IDatabaseCleanup {
	/**
	 * The presence of this file in the working directory signals that clean finished and jar
	 * removal is pending.
	 */
	public static final String REMOVED_MODEL_FILE_NAME = "removed.txt";
	/**
	 * Both directory names are resolved under the output directory, in the same way in both
	 * phases.
	 */
	public static final String BACKUP_DIR_NAME = "cleanup_backup";
	public static final String WORKING_DIR_NAME = "cleanup_work";

	private Logger logger_ = Logger.getLogger(DefaultDatabaseCleanupUtility.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.xmeta.sdk.modeldeployer.IDatabaseCleanup#clean(com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions)
	 */
	@SuppressWarnings("unchecked")
	public void clean(ModelDeployerOptions options) throws XMetaException {
		String outputDir = options.getOutputDir();
		ModelDeployerUtil.getAbsoluteFilePath(options.getOutputDir(), "ddl");
		String libDir = options.getLibDir();
		StringBuffer removedModelNames = new StringBuffer();

		// The backup copy is never modified; the working copy is edited and later copied over the
		// lib directory.
		String backupDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
				BACKUP_DIR_NAME);
		String workingDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
				WORKING_DIR_NAME);

		System.out.println("Starting cleanup...");
		logger_.info("Starting cleanup...");

		// Copy the config files to backup dir
		ModelDeployerUtil.copyConfigFiles(libDir, backupDir, false);

		// Make a working copy of the config files to modify
		ModelDeployerUtil.copyConfigFiles(libDir, workingDir, false);

		// 1. Get list of all currently deployed models.
		IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
				.createModelDeploymentPersistenceManager();

		IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
		IModelRegistryAdmin registryAdmin = (IModelRegistryAdmin)registry;

		// 2. Get list of system tables
		
		DatabaseType dbType = ModelDeployerUtil.getDbType();
		logger_.debug("DbType is:" + dbType);
		
		// May be null or empty; the system-table drop block checks for both cases.
		Collection systemTables = ModelDeployerUtil.getSystemTablesNames();
		logger_.debug("retrieved system tables from xmeta bootstrap properties file:" + systemTables.toString());
		
		// 4. For these models get the tables ddl
		Collection deployedModels = registry.getAllDeployedModels();
		
		List modelsTablesDropDdls = new ArrayList();
		for (Iterator iter = deployedModels.iterator(); iter.hasNext();) {
			ModelDeploymentInfo info = (ModelDeploymentInfo) iter.next();
			// Each model's drop script is fetched for the detected database type and stored
			// trimmed. Each name is appended with a trailing comma, so models A and B give "A,B,";
			// StringTokenizer later yields no empty token for the last comma.
			ModelArtifact artifact = registry.getTablesDropScript(info.getNsUri(), dbType);
			modelsTablesDropDdls.add(new String(artifact.getContent()).trim());
			
			removedModelNames.append(info.getModelName()).append(",");
		}

		// 5. Execute DDLs against the physical database to remove.
		
		//Drop all views
		
		String viewsDropScript = new String(registry.getViewsDropScript().getContent());
		// Views are dropped before any table they may reference.
		persistence.executeDropScript(viewsDropScript, true, true);
		
		//Drop model tables
		for (Iterator iterTables = modelsTablesDropDdls.iterator(); iterTables.hasNext();) {
			String dropStr = (String) iterTables.next();
			persistence.executeDropScript(dropStr, true, true);
		}

		if (systemTables != null && systemTables.size()>0)
		{
			// All system tables go into one script, e.g. tables T1 and T2 give "DROP TABLE T1;DROP
			// TABLE T2;".
			String dropStat = "DROP TABLE ";
			Iterator systemIter = systemTables.iterator();
			StringBuffer dropStatement = new StringBuffer();
			while (systemIter.hasNext())
			{
				dropStatement.append(dropStat+((String)systemIter.next())).append(";");						
			}
			persistence.executeDropScript(dropStatement.toString(), true, true);
		}
		
		
		
		// 6. Remove the mapping entries of these models from ojb-conf.jar
		OjbConfUtil ojbConfUtil = new OjbConfUtil(workingDir + "/ojb-conf.jar");
		// Only entries present in the jar are removed, so a model without a mapping entry is
		// skipped.
		for (Iterator infoIter = deployedModels.iterator(); infoIter.hasNext();) {
			ModelDeploymentInfo info = (ModelDeploymentInfo) infoIter.next();
			
			String entryName = ModelDeployerUtil.getModelXmetagenMappingFileName(info.getModelName());
			if (ojbConfUtil.isEntryContained(entryName)) {
				ojbConfUtil.remove(entryName);
			}
		}
		// The cleaned jar is written next to the original and then copied over ojb-conf.jar in the
		// working directory.
		String cleanOjbConfJarFile = new String(workingDir + "/ojb-conf-clean.jar");
		try {
			ojbConfUtil.buildNewOjbConfJar(new File(cleanOjbConfJarFile));
		} catch (IOException e) {
			throw new ModelDeployerInvalidUsageException(e);
		}

		
		//Copy fixed jar to working dir overwriting original
		ModelDeployerUtil.copyFile(cleanOjbConfJarFile, workingDir, "ojb-conf.jar");

		// The source and target directories are the same, so the config jar is updated in place in
		// the working copy.
		ModelDeployerUtil.updateXMetaConfJar(dbType, workingDir, workingDir);
		
		// The lib directory is changed only at this step, after all drops and jar edits have
		// succeeded.
		ModelDeployerUtil.copyConfigFiles(workingDir, libDir, true);

		// The marker is written last, so if any earlier step throws, no marker exists and the jar
		// removal phase returns without acting.
		ModelDeployerUtil.writeToFile(workingDir + "/" + REMOVED_MODEL_FILE_NAME,
			removedModelNames.toString().getBytes());
		
		System.out.println("Finished first part successfully!");
		logger_.info("Finished first part successfully!");
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.sdk.modeldeployer.IDatabaseCleanup#removeModelXmetagenJarFile(com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions)
	 */
	public void removeModelXmetagenJarFile(ModelDeployerOptions options) throws ModelDeployerInvalidUsageException {
		String libDir = options.getLibDir();
		String outputDir = options.getOutputDir();
		String backupDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
				BACKUP_DIR_NAME);
		String workingDir = ModelDeployerUtil.getAbsoluteFilePath(outputDir,
				WORKING_DIR_NAME);
		String fullFileName = ModelDeployerUtil.getAbsoluteFilePath(workingDir,
				REMOVED_MODEL_FILE_NAME);
		File tempFile = new File(fullFileName);
		// Without a marker, this phase leaves the backup and working directories untouched.
		if (!tempFile.exists()) {
			return;
		}

		System.out.println("Deleting xmetagen jar files for removed models...");
		logger_.info("Deleting xmetagen jar file for removed models...");
		
		String removedModelNames = ModelDeployerUtil.readFromFile(fullFileName);
		try {
			StringTokenizer tokenizer = new StringTokenizer(removedModelNames,
					",");
			while (tokenizer.hasMoreTokens()) {
				// A missing jar is only logged, so the remaining models are still processed. Any
				// other invalid-usage failure propagates and leaves the marker and the directories
				// in place.
				String modelName = (String) tokenizer.nextElement();
				try {
					ModelDeployerUtil.removeModelXmetagenJarFile(libDir,
							modelName);
				} catch (ModelDeployerFileNotFoundException e) {
					logger_.warn("Xmetagen file not found for model:"+modelName);
				}
			}
		} catch (ModelDeployerInvalidUsageException e) {
			throw e;
		}
		// The marker is deleted only after every removal ran, so a failed run can be repeated.
		tempFile.delete();

		// The directories are removed only after the marker, so they stay if the loop above
		// throws.
		ModelDeployerUtil.deleteDir(new File(backupDir));
		ModelDeployerUtil.deleteDir(new File(workingDir));
	}

	
	/**
	 * Runs only the clean phase; jar removal is not invoked here.
	 */
	public static void main(String[] args) {
		try {
			// Manual entry point for trying the cleanup utility
			DefaultDatabaseCleanupUtility cleanupUtil = new DefaultDatabaseCleanupUtility();
			ModelDeployerOptions options = new ModelDeployerOptions(
					"C:/views/dev_view_Main/metadata_infrastructure/metadata_services/target/sharedlib", 
					"C:\\views\\dev_view_Main\\metadata_infrastructure\\metadata_services\\target\\bin", true);
			
			cleanupUtil.clean(options);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
