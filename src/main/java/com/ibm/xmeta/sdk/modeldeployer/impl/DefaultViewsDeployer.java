/*
 * Deploys and removes database views for the configured database type. The constructor obtains one
 * persistence manager that both public methods share. deployViews generates a create-views script
 * from the conf jar directory, executes it, rewrites the conf jar, and then records the script in
 * the model registry inside a transaction. undeployViews only generates and executes a drop
 * script; it leaves the jar and the registry alone.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.exception.XMetaException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IViewsDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import org.apache.log4j.Logger;

public class DefaultViewsDeployer implements IViewsDeployer {
	private Logger logger_ = Logger.getLogger(DefaultViewsDeployer.class);
	/**
	 * Created once in the constructor and reused for script execution and the registry
	 * transaction.
	 */
	IModelDeployerPersistence persistence_;

	public DefaultViewsDeployer() throws XMetaException {
		System.out.println("Initializing views deployer...");
		persistence_ = ModelDeployerPersistenceFactory
				.createModelDeploymentPersistenceManager();
	}

	public void deployViews(String ojbConfJarDir) throws XMetaException {
		System.out.println("Starting views deployment...");
		logger_.info("Starting views deployment...");

		DatabaseType dbType = ModelDeployerUtil.getDbType();
		// The same directory name goes to script generation and to the jar update, so both calls
		// work against the same location.
		String tempDir = "temp";

		String viewsCreateScript = null;
		viewsCreateScript = ModelDeployerUtil.getGeneratedCreateViewsScript(
				dbType, ojbConfJarDir, tempDir);

		persistence_.executeStatement(viewsCreateScript, true);
		logger_.info("Finished executing views creation ddl scripts.");

		// Runs only after the create script has executed without an exception, so a failed script
		// leaves the jar and the registry untouched.
		ModelDeployerUtil.updateXMetaConfJar(dbType, ojbConfJarDir, tempDir);
		logger_.info("Finished updating xmeta-conf.jar");

		// Only the registry save runs in a transaction; a data access failure there is logged,
		// rolled back and rethrown, so the views stay created but completion is not reported.
		try {
			persistence_.beginTransaction();
			ModelDeployerUtil.saveViewsArtifact(persistence_,
					viewsCreateScript, null);
			persistence_.commitTransaction();
		} catch (ModelDeployerDataAccessException e) {
			logger_.error(e);
			// Abort is called only while a transaction is still open.
			if (persistence_.isInTransaction()) {
				persistence_.abortTransaction();
			}
			// Rethrowing the same exception lets callers see that the registry save failed even
			// though the views already exist.
			throw e;
		}
		logger_.info("Finished saving updated view scripts into model registry");
		logger_.info("Finished views deployment.");
		System.out.println("Finished running views create script!");
	}

	public void undeployViews(String ojbConfJarDir) throws XMetaException {
		System.out.println("Starting views undeployment...");
		logger_.info("Starting views undeployment...");

		DatabaseType dbType = ModelDeployerUtil.getDbType();
		String tempDir = "temp";

		String viewsDropScript = null;
		viewsDropScript = ModelDeployerUtil.getGeneratedDropViewsScript(dbType,
				ojbConfJarDir, tempDir);

		// Unlike deployment, nothing is saved to the registry and the conf jar is not updated
		// afterwards.
		persistence_.executeDropScript(viewsDropScript, true, true);
		logger_.info("Finished running views undeployment scripts.");

		System.out.println("Finished running views drop script!");
	}

	public static void main(String[] args) throws Exception {
	}
}
