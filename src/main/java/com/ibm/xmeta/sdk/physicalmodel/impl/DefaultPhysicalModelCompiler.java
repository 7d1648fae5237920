/*
 * Compiles the archive's physical model into deployment artifacts. It checks the archive is valid
 * for deploy, parses the artifact named xmeta_system_physical_model, derives database names for
 * the target databases in the options, then runs the OJB configuration, SQL create-script and SQL
 * drop-script producers in that order, each writing into the same archive. Validation failures
 * become PhysicalModelCompilerArchiveInvalidException and later archive errors become
 * PhysicalModelCompilerException, both logged before being thrown.
 */
package com.ibm.xmeta.sdk.physicalmodel.impl;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.PhysicalModelCompilerArchiveInvalidException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.physicalmodel.IPhysicalModelCompiler;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptions;
import com.ibm.xmeta.sdk.physicalmodel.producers.DBOJBConfigProducer;
import com.ibm.xmeta.sdk.physicalmodel.producers.SQLCreateScriptProducer;
import com.ibm.xmeta.sdk.physicalmodel.producers.SQLDropScriptProducer;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModel;
import com.ibm.xmeta.sdk.physicalmodel.util.dbmodel.PhysicalModelParser;

import java.io.ByteArrayInputStream;

import org.apache.log4j.Logger;

/**
 * Default impl of IPhysicalModelCompiler
 * 
 */
public class DefaultPhysicalModelCompiler implements IPhysicalModelCompiler {

	private static final Logger LOGGER = Logger.getLogger(DefaultPhysicalModelCompiler.class);

	public DefaultPhysicalModelCompiler() {
		super();
	}

	/**
	 * @see com.ibm.xmeta.sdk.physicalmodel.IPhysicalModelCompiler#generateArtifacts(IModelArchive)
	 */
	public void generateArtifacts(IModelArchive archive)
		throws PhysicalModelCompilerException {
		// Falls back to the immutable shared DEFAULT options.
		generateArtifacts(archive, PhysicalModelCompilerOptions.DEFAULT);
	}

	/**
	 * @see com.ibm.xmeta.sdk.physicalmodel.IPhysicalModelCompiler#generateArtifacts(com.ibm.xmeta.sdk.common.IModelArchive, PhysicalModelCompilerOptions)
	 */
	public void generateArtifacts(
		IModelArchive archive,
		PhysicalModelCompilerOptions options)
		throws PhysicalModelCompilerException {

		LOGGER.info("Generating physical model artifacts for " + archive);

		try {
			// Runs before any parsing, so an archive that isn't deployable produces no artifacts.
			archive.checkValidForDeploy(null);
		} catch (ModelArchiveException ie) {
			PhysicalModelCompilerArchiveInvalidException e = new PhysicalModelCompilerArchiveInvalidException(ie);
			LOGGER.error(e);
			throw(e);
		}

		try {
			PhysicalModelParser parser = new PhysicalModelParser();
			// The artifact's content bytes are handed to the parser through an in-memory stream.
			ModelArtifact pmd = archive.getArtifact("xmeta_system_physical_model");
			PhysicalModel model = parser.parse(new ByteArrayInputStream(pmd.getContent()));

			// Runs before the producers, which all receive this same model and options once the
			// names are set.
			model.generateDBNames(options.getTargetDatabases());

			DBOJBConfigProducer ojbTemplate = new DBOJBConfigProducer(model, options);
			ojbTemplate.generateArtifacts(archive);

			SQLCreateScriptProducer sqlCreateTemplate = new SQLCreateScriptProducer(model, options);
			sqlCreateTemplate.generateArtifacts(archive);

			SQLDropScriptProducer sqlDropTemplate = new SQLDropScriptProducer(model, options);
			sqlDropTemplate.generateArtifacts(archive);

		} catch (ModelArchiveException e) {
			LOGGER.error(e);
			throw new PhysicalModelCompilerException(e);
		}
	}

}
