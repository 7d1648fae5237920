/*
 * Rebuilds the OJB configuration jar when a model is deployed, undeployed or converted. Each
 * public operation reads the jar from the lib directory and writes its result into the temp
 * directory. Unless keepInTemp is set, it then copies that result back to the lib directory. For
 * models whose name lacks XMETABASE, deploy and undeploy run two passes through an intermediate
 * temp jar: first the mapping xml entry is added or removed, then the extent class tags are
 * changed. Each pass opens its own OjbConfUtil and closes its jars in a finally block.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.registry.impl.MemoryBasedPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerConversionInvalidUsageException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerEntryNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerFileNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;
import com.ibm.xmeta.sdk.modeldeployer.util.OjbConfUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

public class ModelDeployerOjbConfigurationImpl {
	/**
	 * The input jar in the lib dir and the final jar in the temp dir share this name, so the file
	 * copied back to the lib dir keeps the name it was read under.
	 */
	private static final String OJB_CONF_FILE = "ojb-conf.jar";
	/**
	 * libDir_ is both the source of the current jar and the target of the copy-back; tempDir_
	 * holds every intermediate and output file.
	 */
	String libDir_;
	String tempDir_;
	public ModelDeployerOjbConfigurationImpl(String libDir, String tempDir) {

		libDir_ = libDir;
		tempDir_ = tempDir;
	}
	
	/**
	 * Configure ojb with things at persist time. 
	 * The new ojb-conf jar is built in the temp dir: the mapping xml is added first,
	 * then (for non-XMETABASE models) the extent class references.
	 * Unless keepInTemp is set, the result is copied back to the lib dir.
	 * @param archive
	 * @param keepInTemp
	 * @throws ModelDeployerDataAccessException
	 * @throws ModelDeployerInvalidUsageException
	 * @throws ModelArchiveException
	 */
	public void configureOjbConfJarFileForDeployment(final IModelArchive archive, boolean keepInTemp) 
			throws ModelDeployerDataAccessException,
			ModelDeployerInvalidUsageException, ModelArchiveException {
		// The database type picks which ojb config xml artifact to look up, and the same name is
		// reported if the artifact is missing.
		DatabaseType dbType = ModelDeployerUtil.getDbType();		
		ModelArtifact xmetagenXmlArtifact = archive
				.getArtifact(ModelArtifactNameGenerator.getOjbConfigXmlName(dbType));
		if(xmetagenXmlArtifact == null) {
			throw new ModelDeployerEntryNotFoundException(ModelArtifactNameGenerator.getOjbConfigXmlName(dbType));
		}
		String inputOjbConfFile = ModelDeployerUtil.getAbsoluteFilePath(libDir_, OJB_CONF_FILE);
		File tempOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(tempDir_, "ojb-conf-1.jar")); 
		File finalOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(tempDir_, OJB_CONF_FILE)); 
		// The test ignores case, so a model named "xmetabase_core" upper-cases to
		// "XMETABASE_CORE", matches, and takes the single-pass else branch.
		if (archive.getModelName().toUpperCase().indexOf("XMETABASE") == -1) {
			// This pass must run first, because the extent pass reads ojb-conf-1.jar as its input
			// and writes the final jar.
			configureRepositoryXmlReferences(xmetagenXmlArtifact, inputOjbConfFile, tempOjbConfFile);
			// The extent classes come from the "xmeta_system_model" artifact; if the archive lacks
			// it, the call chain fails with a NullPointerException rather than
			// ModelDeployerEntryNotFoundException.
			String modelEcoreContent = new String(archive.getArtifact("xmeta_system_model").getContent());
			configureExtentClassReference(modelEcoreContent, xmetagenXmlArtifact, 
					tempOjbConfFile, finalOjbConfFile);
		} else {
			configureRepositoryXmlReferences(xmetagenXmlArtifact, inputOjbConfFile, finalOjbConfFile);			
		}
		
		// With keepInTemp set, the lib dir is left untouched and the new jar exists only in the
		// temp dir.
		if(!keepInTemp) {
			ModelDeployerUtil.copyFile(finalOjbConfFile.getAbsolutePath(), libDir_);			
		}
		
	}
	
	/**
	 * Parses each artifact's content as XMI into an EPackage and registers it as persistent in a
	 * fresh in-memory registry created per call.
	 */
	private void registerInEMFRegistry(Collection modelArtifactEcores) 
			throws ModelDeployerInvalidUsageException, ModelDeployerDataAccessException {
		MemoryBasedPackageRegistry pkgRegistry = new MemoryBasedPackageRegistry();
		Iterator iter = modelArtifactEcores.iterator();
		try {
			while (iter.hasNext()) {
				String ecore = new String(((ModelArtifact)iter.next()).getContent());
				// Content that is already registered is skipped, so duplicate ecores in the
				// collection are converted only once.
				if (!pkgRegistry.isPackageRegistered(ecore)) {
					EPackage pkg = MemoryBasedPackageRegistry.convertXMIToEPackage(ecore);
					pkgRegistry.register(pkg, PackageRegistrationType.PERSISTENT);
				}
			}
		} catch (RegistryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (InvalidUsageException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (DataAccessException e) {
			throw new ModelDeployerDataAccessException(e);
		}
		
	}
	
	/**
	 * Configure ojb with things at unpersist time. 
	 * @param modelEcoreContent
	 * @param modelName
	 * @param keepInTemp
	 * @throws ModelDeployerInvalidUsageException
	 * @throws ModelArchiveException
	 */
	public void configureOjbConfJarFileForUndeployment(final String modelEcoreContent, final String modelName, boolean keepInTemp) 
	throws ModelDeployerInvalidUsageException, ModelArchiveException {
		
		// The undeploy path mirrors deployment but has no archive, so the mapping entry name is
		// derived from the model name.
		File inputOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(libDir_, OJB_CONF_FILE));
		File finalOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(tempDir_, OJB_CONF_FILE));
		File tempOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(tempDir_, "ojb-conf-1.jar")); 
		// Same case-insensitive XMETABASE rule as deployment: matching models skip the extent
		// class pass.
		if(modelName.toUpperCase().indexOf("XMETABASE") == -1) {
			removeRepositoryXmlReferences(modelName, inputOjbConfFile, tempOjbConfFile);
			removeExtentClassReference(modelEcoreContent, modelName, 
					tempOjbConfFile, finalOjbConfFile);
		} else {
			removeRepositoryXmlReferences(modelName, inputOjbConfFile, finalOjbConfFile);			
		}
		
		if(!keepInTemp) {
			ModelDeployerUtil.copyFile(finalOjbConfFile.getAbsolutePath(), libDir_);			
		}

	}
	
	/**
	 * 
	 * @param modelsConvertedXmetagenMap -- map of models and corresponding xmetagen mappings
	 * @param keepInTemp
	 * @throws ModelDeployerConversionInvalidUsageException
	 * @throws ModelDeployerInvalidUsageException
	 */
	public void configureOjbConfJarFileForConversion(final Map modelsConvertedXmetagenMap, boolean keepInTemp) 
	throws ModelDeployerConversionInvalidUsageException, ModelDeployerInvalidUsageException {
		// Conversion always runs a single pass straight into the final jar, with no XMETABASE
		// split and no intermediate jar.
		String inputOjbConfFile = ModelDeployerUtil.getAbsoluteFilePath(libDir_, OJB_CONF_FILE);
		File finalOjbConfFile = new File(ModelDeployerUtil.getAbsoluteFilePath(tempDir_, OJB_CONF_FILE));
		try{
			OjbConfUtil ojbUtil = new OjbConfUtil(inputOjbConfFile);
			//update repository.xml
			String repositoryXmlContent = ojbUtil.getConvertedRepositoryXml(modelsConvertedXmetagenMap.keySet());
			ojbUtil.convertOjbConfJar(finalOjbConfFile, modelsConvertedXmetagenMap, repositoryXmlContent);
			if(!keepInTemp) {
				ModelDeployerUtil.copyFile(finalOjbConfFile.getAbsolutePath(), libDir_);			
			}
			} catch(ModelDeployerFileNotFoundException e) {
			throw new ModelDeployerConversionInvalidUsageException(e);
			} 

	}


	/**
	 * Writes the mapping content to a temp-dir file named after the artifact, then adds that file
	 * to the jar under the same entry name.
	 */
	private void configureRepositoryXmlReferences(ModelArtifact xmetagenXmlArtifact, 
			String inputOjbConfFile, File outputOjbConfFile) 
			throws ModelDeployerInvalidUsageException {
		OjbConfUtil ojbUtil = null;
		try {
		    //write the mapping content to the mapping file in the temp dir
			String mappingFileName = xmetagenXmlArtifact.getFileName();
			String mappingFile = ModelDeployerUtil.getAbsoluteFilePath(tempDir_, mappingFileName);
			ModelDeployerUtil.writeToFile(mappingFile, xmetagenXmlArtifact.getContent());
	
			ojbUtil = new OjbConfUtil(inputOjbConfFile);
			ojbUtil.add(mappingFileName, mappingFile);
			ojbUtil.buildNewOjbConfJar(outputOjbConfFile);
		} catch (IOException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} finally {
			// The null check covers a failure before or inside the OjbConfUtil constructor, when
			// there are no jars to close.
			if(ojbUtil != null)
				ojbUtil.closeJars();

		}
	}
	
	private void removeRepositoryXmlReferences(String modelName, 
			File inputOjbConfFile, File outputOjbConfFile) 
			throws ModelDeployerInvalidUsageException {
		OjbConfUtil ojbUtil = null;
		try {
		    // The entry to drop is found by name only, using the same mapping file name the deploy
		    // path added for this model.
		    String mappingFileName = ModelDeployerUtil.getModelXmetagenMappingFileName(modelName);
	         
			ojbUtil = new OjbConfUtil(inputOjbConfFile.getAbsolutePath());
			ojbUtil.remove(mappingFileName);
			ojbUtil.buildNewOjbConfJar(outputOjbConfFile);
		} catch (IOException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} finally {
			if(ojbUtil != null)
				ojbUtil.closeJars();
		}
	}

	
	/**
	 * Reads the jar produced by configureRepositoryXmlReferences and writes the jar that the
	 * caller may copy back to the lib dir.
	 */
	private void configureExtentClassReference(String modelEcoreContent, ModelArtifact xmetagenXmlArtifact,
			File inputOjbConfFile, File outputOjbConfFile) 
			throws ModelDeployerInvalidUsageException {
		String mappingFileName = xmetagenXmlArtifact.getFileName();
		OjbConfUtil ojbUtil = null;
		try {
			ojbUtil = new OjbConfUtil(inputOjbConfFile.getAbsolutePath());
			// The extent class tags are keyed by the mapping entry name and built from the model's
			// ecore content.
			ojbUtil.populateExtentClassTag(mappingFileName, modelEcoreContent, outputOjbConfFile, true);
		} catch (RegistryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (IOException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} finally {
			if(ojbUtil != null)
				ojbUtil.closeJars();
		}
	}
	
	/**
	 * Counterpart of configureExtentClassReference; only RegistryException is rewrapped, so other
	 * failures from the tag removal reach the caller unchanged.
	 */
	private void removeExtentClassReference(String modelEcoreContent, String modelName,
			File inputOjbConfFile, File outputOjbConfFile) 
			throws ModelDeployerInvalidUsageException {
		String mappingFileName = ModelDeployerUtil.getModelXmetagenMappingFileName(modelName);
		OjbConfUtil ojbUtil = null;
		try {
			ojbUtil = new OjbConfUtil(inputOjbConfFile.getAbsolutePath());
			ojbUtil.removeExtentClassTag(mappingFileName, modelEcoreContent, outputOjbConfFile, true);
		} catch (RegistryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} finally {
			if(ojbUtil != null)
				ojbUtil.closeJars();
		}
	}	
	
	
	public static void main(String [] args) {
		try {
			ModelDeployerOjbConfigurationImpl mi = new ModelDeployerOjbConfigurationImpl(
					"C:\\development\\ojb-test", 
					"C:\\development\\ojb-test");
			File f = new File("C:\\development\\ojb-test\\ApartementModel_compiled.jar");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
