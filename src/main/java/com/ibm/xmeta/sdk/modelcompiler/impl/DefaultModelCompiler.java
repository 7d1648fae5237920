package com.ibm.xmeta.sdk.modelcompiler.impl;

import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelCompilerArchiveAlreadyCompiledException;
import com.ibm.xmeta.exception.ModelCompilerArchiveInvalidException;
import com.ibm.xmeta.exception.ModelCompilerUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.modelcompiler.IModelCompiler;
import com.ibm.xmeta.sdk.modelcompiler.ModelCompilerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Default impl of IModelCompiler
 */
public class DefaultModelCompiler implements IModelCompiler {

	private static final Logger LOGGER = Logger.getLogger(DefaultModelCompiler.class);

	/**
	 * Name of the misc artifact in which a conversion input archive carries the OJB mapping
	 * (repository-user.&lt;model&gt;.xmetagen.xml) that the model was deployed with.
	 */
	public static final String OLDSTYLE_XMETAGEN_ARTIFACT_NAME = "xmeta_oldstyle_xmetagen_xml";

	public DefaultModelCompiler() {
		super();
	}

	/**
	 * Compiles archives of models that were deployed the old way, so that they can be recorded
	 * as deployed. Such a model keeps its RID annotations, tables and OJB mapping: the mapping it
	 * was deployed with becomes the OJB configuration artifact of each target database. The archive
	 * must be a converted deployment archive holding the old-style artifacts (see
	 * IModelArchive#checkValidForCompile); they stay in it.
	 *
	 * @param archives the conversion input archives (IModelArchive)
	 * @param options compiler options; the target databases are those of its physical model options
	 * @return the compiled archives, in the order given
	 * @throws ModelCompilerUsageException if an archive misses a required artifact or was compiled already
	 */
	public Collection convertModels(Collection archives, ModelCompilerOptions options)
			throws ModelCompilerUsageException {
		// Read once and walked twice per archive, first to check and then to add.
		Collection targetDatabases = options.getPhysicalModelCompilerOptions().getTargetDatabases();
		Collection result = new ArrayList();

		// Archives are handled in order; an exception stops the run, leaving earlier archives
		// already changed and returning no result.
		Iterator iter = archives.iterator();
		while (iter.hasNext()) {
			IModelArchive archive = (IModelArchive) iter.next();
			LOGGER.info("Converting model archive " + archive.getModelName());
			try {
				archive.checkValidForCompile();

				// Every target database is checked before any artifact is added, so an already
				// compiled archive is rejected unchanged.
				Iterator dbIter = targetDatabases.iterator();
				while (dbIter.hasNext()) {
					DatabaseType dbType = (DatabaseType) dbIter.next();
					if (archive.getArtifact(ModelArtifactNameGenerator.getOjbConfigXmlName(dbType)) != null) {
						ModelCompilerArchiveAlreadyCompiledException e = new ModelCompilerArchiveAlreadyCompiledException();
						LOGGER.error(e);
						throw e;
					}
				}

				ModelArtifact oldMapping = archive.getArtifact(OLDSTYLE_XMETAGEN_ARTIFACT_NAME);
				// An artifact with null content counts as missing. The ModelArchiveException
				// thrown here is wrapped below, like failures of checkValidForCompile.
				if (oldMapping == null || oldMapping.getContent() == null) {
					throw new ModelArchiveException("Missing artifact " + OLDSTYLE_XMETAGEN_ARTIFACT_NAME
							+ " in model archive " + archive.getModelName());
				}

				dbIter = targetDatabases.iterator();
				while (dbIter.hasNext()) {
					DatabaseType dbType = (DatabaseType) dbIter.next();
					// Every database gets an artifact built from the same old mapping content.
					archive.addArtifact(InternalModelArtifactFactory.createModelXmetagenXml(dbType,
							oldMapping.getContent()));
				}
			} catch (ModelArchiveException e) {
				ModelCompilerArchiveInvalidException ex = new ModelCompilerArchiveInvalidException(e);
				LOGGER.error(ex);
				throw ex;
			}
			// The archive object itself is returned, now holding the added artifacts.
			result.add(archive);
		}
		return result;
	}
}
