/*
 * Static helpers that the model deployer uses for file handling, artifact and script naming,
 * configuration lookups and archive building. The view-script methods each wrap a view statements
 * generator, and its checked failures become ModelDeployerInvalidUsageException, as most errors
 * here do. The file helpers join directory and file names with the platform separator, then copy,
 * read, write or delete files and folders. The database type is read once from the global
 * configuration and cached in a static field that every caller shares. The largest method packs
 * into one archive a model's ecore, its dependencies, the old-style mapping from ojb-conf.jar, a
 * DROP TABLE script and a table index map.
 */
package com.ibm.xmeta.sdk.modeldeployer.util;

import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageModelType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.exception.FileDeleteException;
import com.ibm.xmeta.exception.InternalModelUndeploymentNotAllowedException;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerEntryNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerFileNotFoundException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.exception.PhysicalModelCompilerException;
import com.ibm.xmeta.exception.ViewStatementsGeneratorException;
import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.common.InternalModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.sdk.common.ModelArtifactFactory;
import com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator;
import com.ibm.xmeta.sdk.common.SQLScriptType;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistration;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.physicalmodel.producers.IntermediateOjbConfigParser;
import com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions;
import com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
 * Holds no instance state; dbType_ is the only value kept between calls.
 */
public class ModelDeployerUtil
{
	/**
	 * Cached database type, null until getDbType first succeeds; a failed lookup leaves it null,
	 * so the next call tries again.
	 */
	private static DatabaseType dbType_;

	/**
	 * Configuration keys; getDbType and getSystemTablesNames pass the same text as string
	 * literals, so renaming a key means changing both places.
	 */
	public static final String XMETA_DB_TYPE_PROP_NAME = "XMeta.dbType";
	public static final String XMETA_CONF_JAR_DIR_PROP_NAME = "XMeta.confJarDir";

	/**
	 * Same name as the literal used for the old-style index map artifact in
	 * getDeploymentConversionInputEntryArchive.
	 */
	public static final String TABLE_INDEX_MAP_FILE_NAME = "oldTableIndex.xml";

	public static final String XMETA_DB_SYSTEM_TABLES_PROP_NAME = "CleanupUtility.systemTableNames";

	public static final String XMETA_STAGING_ENABLED_PROP_NAME = "XMeta.stagingEnabled";

	/**
	 * Logger for this class.
	 */
	private static Logger logger_ = Logger.getLogger(ModelDeployerUtil.class);

	/**
	 * Builds fresh options and a fresh generator on each call and returns the create statements as
	 * text. The four view methods share this pattern and differ only in which generator method
	 * they call.
	 */
	public static String getGeneratedCreateViewsScript(
			com.ibm.xmeta.sdk.common.DatabaseType targetDB, String libDir, String outputDir)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions options = new com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions(
					targetDB, libDir, outputDir);
			com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator gen = new com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator(
					options);
			return gen.getCreateViewStatemets();
		}
		catch (com.ibm.xmeta.exception.ViewStatementsGeneratorException e)
		{
			// Generator failures are raised as invalid usage, so callers handle a single exception
			// type.
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	public static void generateCreateViewScript(com.ibm.xmeta.sdk.common.DatabaseType targetDB,
			String libDir, String outputDir)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions options = new com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions(
					targetDB, libDir, outputDir);
			com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator gen = new com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator(
					options);
			// Unlike getGeneratedCreateViewsScript, nothing is returned, so any result is left to
			// the generator and the directories given in the options.
			gen.doViewStatementGereration();
		}
		catch (com.ibm.xmeta.exception.ViewStatementsGeneratorException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	public static void updateXMetaConfJar(com.ibm.xmeta.sdk.common.DatabaseType targetDB,
			String libDir, String outputDir)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions options = new com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions(
					targetDB, libDir, outputDir);
			com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator gen = new com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator(
					options);
			gen.upgradeXMetaConfJar();
		}
		catch (com.ibm.xmeta.exception.ViewStatementsGeneratorException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	public static String getGeneratedDropViewsScript(
			com.ibm.xmeta.sdk.common.DatabaseType targetDB, String libDir, String outputDir)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions options = new com.ibm.xmeta.sdk.viewgenerator.ViewGenerationOptions(
					targetDB, libDir, outputDir);
			com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator gen = new com.ibm.xmeta.sdk.viewgenerator.ViewStatementsGenerator(
					options);
			return gen.getDropViewStatements();
		}
		catch (com.ibm.xmeta.exception.ViewStatementsGeneratorException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	/**
	 * Creates or truncates outputFile and writes all of content. A failure to open or write
	 * becomes ModelDeployerInvalidUsageException, while a failure on close is ignored.
	 */
	public static void writeToFile(String outputFile, byte[] content)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		OutputStream output = null;
		try
		{
			output = new FileOutputStream(outputFile);
			output.write(content);
		}
		catch (IOException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
		finally
		{
			try
			{
				if (output != null)
				{
					output.close();
				}
			}
			catch (IOException e)
			{}
		}
	}

	public static boolean doesFileExist(String fileName)
	{
		File file = new File(fileName);
		return file.exists();
	}

	/**
	 * Throws ModelDeployerFileNotFoundException when the path is missing, then delegates to the
	 * stream version, which closes the stream opened here.
	 */
	public static String readFromFile(String inFile)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		File file = new File(inFile);
		if (!file.exists())
		{
			throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(inFile);
		}

		try
		{
			return readFromFile(new FileInputStream(inFile));
		}
		catch (FileNotFoundException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	/**
	 * Reads to the end of the stream in 1024-byte chunks, decoding each chunk with the platform
	 * default charset. It always closes input, so the caller must not reuse the stream. An empty
	 * stream yields an empty string.
	 */
	public static String readFromFile(InputStream input)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		StringBuffer buf = new StringBuffer();
		try
		{
			byte[] bytes = new byte[1024];
			int bytesRead;
			while ((bytesRead = input.read(bytes, 0, bytes.length)) != -1)
			{
				buf.append(new String(bytes, 0, bytesRead));
			}

			return buf.toString();
		}
		catch (IOException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
		finally
		{
			try
			{
				if (input != null)
				{
					input.close();
				}
			}
			catch (IOException e)
			{}
		}
	}

	/**
	 * Reports failure through the return value rather than an exception; for example, a missing
	 * file gives false.
	 */
	public static boolean deleteFile(String dirName, String fileName)
	{
		String fileToDeleteName = getAbsoluteFilePath(dirName, fileName);
		File fileToDelete = new File(fileToDeleteName);
		return fileToDelete.delete();
	}

	public static void copyFile(String fileToCopy, String dirToCopyTo)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		copyFile(fileToCopy, dirToCopyTo, null);
	}

	/**
	 * Copies byte for byte into dirToCopyTo, creating it and any missing parent folders. A null
	 * destFileName keeps the source name, so copyFile("/a/ojb-conf.jar", "/out") writes
	 * /out/ojb-conf.jar on a system whose separator is '/'.
	 */
	public static void copyFile(String fullPathOfFileToCopy, String dirToCopyTo, String destFileName)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		FileInputStream in = null;
		FileOutputStream out = null;

		try
		{
			File file = new File(fullPathOfFileToCopy);
			File dir = new File(dirToCopyTo);

			if (!file.exists())
			{
				throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(
						fullPathOfFileToCopy);
			}

			if (!dir.exists())
			{
				dir.mkdirs();
			}

			String destFile = null;

			if (destFileName == null)
			{
				destFile = new StringBuffer().append(dirToCopyTo).append(File.separatorChar)
						.append(file.getName()).toString();
			}
			else
			{
				destFile = new StringBuffer().append(dirToCopyTo).append(File.separatorChar)
						.append(destFileName).toString();
			}

			in = new FileInputStream(fullPathOfFileToCopy);
			// An existing destination file is truncated and overwritten.
			out = new FileOutputStream(destFile);

			byte[] buf = new byte[1024];
			int len;
			// The loop ends when read returns -1 at end of file; a zero count would also end it.
			while ((len = in.read(buf)) > 0)
			{
				out.write(buf, 0, len);
			}
		}
		catch (IOException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(new StringBuffer()
					.append("Error when copying ").append(fullPathOfFileToCopy).append(" to ")
					.append(dirToCopyTo).toString(), e);
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}

				if (out != null)
				{
					out.close();
				}
			}
			catch (Exception e)
			{}
		}
	}

	/**
	 * Writes the archive's persistent model API artifact into libDir under the artifact's own file
	 * name. The error message instead names the jar expected from the model name, for example
	 * foo_xmetagen.jar for model foo.
	 */
	public static void copyXmetagenJarFile(com.ibm.xmeta.sdk.common.IModelArchive archive,
			String libDir) throws com.ibm.xmeta.exception.ModelArchiveException,
			com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		String modelName = archive.getModelName();
		com.ibm.xmeta.sdk.common.ModelArtifact xmetagenArtifact = archive
				.getArtifact("xmeta_system_persistent_model_api");

		if ((xmetagenArtifact == null) || (xmetagenArtifact.getContent() == null))
		{
			throw new com.ibm.xmeta.exception.ModelArchiveException(new StringBuffer()
					.append("Required model library file was not found:")
					.append(getModelXmetagenJarFileName(modelName)).toString());
		}

		String fileName = xmetagenArtifact.getFileName();

		byte[] content = xmetagenArtifact.getContent();
		writeToFile(getAbsoluteFilePath(libDir, fileName), content);
	}

	/**
	 * Copies ojb-conf.jar before it checks xmeta-conf.jar. With failIfFileNotFound set, a missing
	 * ojb-conf.jar throws before xmeta-conf.jar is copied, and a missing xmeta-conf.jar throws
	 * after ojb-conf.jar has already been copied. With the flag clear, missing files are skipped
	 * without notice.
	 */
	public static void copyConfigFiles(String fromDir, String toDir, boolean failIfFileNotFound)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		File fileOjbConf = new File(getAbsoluteFilePath(fromDir, "ojb-conf.jar"));

		File fileXmetaConf = new File(getAbsoluteFilePath(fromDir, "xmeta-conf.jar"));

		if (fileOjbConf.exists())
		{
			copyFile(fileOjbConf.getAbsolutePath(), toDir);
		}
		else if (failIfFileNotFound)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(fileOjbConf
					.getAbsolutePath());
		}

		if (fileXmetaConf.exists())
		{
			copyFile(fileXmetaConf.getAbsolutePath(), toDir);
		}
		else if (failIfFileNotFound)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(new StringBuffer()
					.append(fileXmetaConf.getAbsolutePath()).append(" doesn't exists.").toString());
		}
	}

	/**
	 * Only checks that both jars exist in dir, testing ojb-conf.jar first, and throws for the
	 * first one missing; nothing is read or copied.
	 */
	public static void checkConfigFiles(String dir)
			throws com.ibm.xmeta.exception.ModelArchiveException,
			com.ibm.xmeta.exception.ModelDeployerFileNotFoundException
	{
		String ojbConfFile = getAbsoluteFilePath(dir, "ojb-conf.jar");
		String xmetaConfFile = getAbsoluteFilePath(dir, "xmeta-conf.jar");

		File fileOjbConf = new File(ojbConfFile);
		File fileXmetaConf = new File(xmetaConfFile);

		if (!fileOjbConf.exists())
		{
			throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(fileOjbConf
					.getAbsolutePath());
		}

		if (!fileXmetaConf.exists())
		{
			throw new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(fileXmetaConf
					.getAbsolutePath());
		}
	}

	/**
	 * Joins the two parts with the platform separator and resolves nothing, so the result is
	 * absolute only if dirName is. With '/', getAbsoluteFilePath("lib", "x.jar") gives lib/x.jar,
	 * and a null dirName gives null/x.jar.
	 */
	public static String getAbsoluteFilePath(String dirName, String fileName)
	{
		return new StringBuffer().append(dirName).append(File.separatorChar).append(fileName)
				.toString();
	}

	/**
	 * For model foo this gives foo_xmetagen.xml. The old-style name below gives
	 * repository-user.foo.xmetagen.xml, and the jar name gives foo_xmetagen.jar.
	 */
	public static String getModelXmetagenMappingFileName(String modelName)
	{
		return new StringBuffer().append(modelName).append("_xmetagen.xml").toString();
	}

	public static String getOldStyleXmetagenMappingFileName(String modelName)
	{
		return new StringBuffer().append("repository-user.").append(modelName)
				.append(".xmetagen.xml").toString();
	}

	public static String getModelXmetagenJarFileName(String modelName)
	{
		return new StringBuffer().append(modelName).append("_xmetagen.jar").toString();
	}

	/**
	 * Each create and drop name below differs from its Custom form only in asking the name
	 * generator for the script name instead of the deployment script name.
	 */
	public static String getCreateTableArtifactName(
			com.ibm.xmeta.sdk.common.DatabaseType dbType)
	{
		return com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator.getSqlScriptName(dbType,
				com.ibm.xmeta.sdk.common.SQLScriptType.CREATE);
	}

	public static String getCustomCreateTableArtifactName(
			com.ibm.xmeta.sdk.common.DatabaseType dbType)
	{
		return com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator.getSqlDeploymentScriptName(dbType,
				com.ibm.xmeta.sdk.common.SQLScriptType.CREATE);
	}

	public static String getDropTableArtifactName(
			com.ibm.xmeta.sdk.common.DatabaseType dbType)
	{
		return com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator.getSqlScriptName(dbType,
				com.ibm.xmeta.sdk.common.SQLScriptType.DROP);
	}

	public static String getCustomDropTableArtifactName(
			com.ibm.xmeta.sdk.common.DatabaseType dbType)
	{
		return com.ibm.xmeta.sdk.common.ModelArtifactNameGenerator.getSqlDeploymentScriptName(dbType,
				com.ibm.xmeta.sdk.common.SQLScriptType.DROP);
	}

	/**
	 * Reads XMeta.dbType from the global configuration on first use and caches it; a blank value
	 * counts as a missing entry.
	 */
	public static com.ibm.xmeta.sdk.common.DatabaseType getDbType()
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		if (dbType_ == null)
		{
			try
			{
				IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
				String dbType = config.getEntryAsString("XMeta.dbType");
				if (dbType.trim().equals(""))
				{
					// Thrown inside the try so that the catch below maps a blank entry to
					// ModelDeployerEntryNotFoundException, the same as an absent one.
					throw new EntryNotFoundException();
				}
				dbType_ = com.ibm.xmeta.sdk.common.DatabaseType.getDatabaseType(dbType);
			}
			catch (ConfigurationException e)
			{
				throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
			}
			catch (InvalidParameterException e)
			{
				throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
			}
			catch (EntryNotFoundException e)
			{
				throw new com.ibm.xmeta.exception.ModelDeployerEntryNotFoundException(
						"XMeta.dbType", e);
			}
		}

		return dbType_;
	}

	/**
	 * All six script names sit under <outputDir>/ddl with the model name as prefix. For example,
	 * output dir out and model foo give out/ddl/foo_predepViewsDropScript.sql with '/'. The ddl
	 * directory is not created here.
	 */
	public static String getPredeploymentViewsDropScriptName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_predepViewsDropScript.sql").toString());
	}

	public static String getPredeploymentViewsCreateScriptName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_predepViewsCreateScript.sql").toString());
	}

	public static String getNewViewsCreateScriptName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_newViewsCreateScript.sql").toString());
	}

	public static String getNewViewsDropScriptName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_newViewsDropScript.sql").toString());
	}

	public static String getTablesCreateScriptTempFileName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_tablesCreateScript.sql").toString());
	}

	public static String getTablesDropScriptTempFileName(
			com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions options, String modelName)
	{
		String ddlDir = getAbsoluteFilePath(options.getOutputDir(), "ddl");
		return getAbsoluteFilePath(ddlDir, new StringBuffer().append(modelName)
				.append("_tablesDropScript.sql").toString());
	}

	/**
	 * Packs into one archive the model's ecore, the ecore of each dependency, a dependency list,
	 * the old-style mapping read from ojb-conf.jar in ojbConfJarDir, a DROP TABLE script built
	 * from that mapping, and a table index map. Each element of dependencies must be an EPackage,
	 * or the cast fails.
	 */
	public static IModelArchive getDeploymentConversionInputEntryArchive(
			IModelDeployerPersistence persistence, String modelName, String ecoreXmi,
			Collection dependencies, String ojbConfJarDir)
			throws com.ibm.xmeta.exception.PhysicalModelCompilerException,
			com.ibm.xmeta.exception.ModelArchiveException,
			com.ibm.xmeta.exception.ModelDeployerInvalidUsageException,
			com.ibm.xmeta.exception.ModelDeployerDataAccessException
	{
		ModelArtifact ecoreArtifact = ModelArtifactFactory.createModel(new StringBuffer()
				.append(modelName).append(".ecore").toString(), ecoreXmi.getBytes());
		IModelArchive archive = ModelArchiveFactory.createModelArchive(ecoreArtifact);
		StringBuffer dependencyList = new StringBuffer("<dependencies>\n");

		Iterator it = dependencies.iterator();
		while (it.hasNext())
		{
			EPackage dependency = (EPackage) it.next();
			// The base package is left out of both the dependency artifacts and the dependency
			// list.
			if (dependency.getNsURI().equals("http:///com/melreza/xmeta/model/3/"
					+ "XMetaBasePackage.ecore"))
			{
				continue;
			}
			String dependencyEcoreXmi = null;
			try
			{
				dependencyEcoreXmi = AbstractPackageRegistry.convertEPackageToXMI(dependency);
			}
			catch (RegistryException e)
			{
				throw new ModelArchiveException(new StringBuffer()
						.append("Error creating dependency artifact for ")
						.append(dependency.getName()).toString(), e);
			}

			ModelArtifact dependencyArtifact = ModelArtifactFactory.createDependency(dependency
					.getName(), new StringBuffer().append(dependency.getName()).append(".ecore")
					.toString(), dependencyEcoreXmi.getBytes());

			archive.addArtifact(dependencyArtifact);
			// Each kept dependency adds <dependency nsURI="..."/> to the list, which is closed by
			// </dependencies> below. An empty collection yields only the opening and closing tags.
			dependencyList.append("<dependency nsURI=\"").append(dependency.getNsURI()).append("\"/>\n");
		}
		archive.addArtifact(InternalModelArtifactFactory.createDependencyListXml(dependencyList
				.append("</dependencies>\n").toString().getBytes()));

		// The mapping is looked up by its old-style entry name inside ojb-conf.jar and stored
		// unchanged as an artifact.
		String oldMappingFileName = getOldStyleXmetagenMappingFileName(modelName);
		String ojbConfFile = getAbsoluteFilePath(ojbConfJarDir, "ojb-conf.jar");
		String mappingContent = null;
		try
		{
			mappingContent = OjbConfUtil.getJarEntryContent(ojbConfFile, oldMappingFileName);
		}
		catch (IOException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}

		ModelArtifact oldXmetagenArtifact = ModelArtifactFactory.createMiscArtifact(
				"xmeta_oldstyle_xmetagen_xml", oldMappingFileName, mappingContent.getBytes());
		archive.addArtifact(oldXmetagenArtifact);

		StringBuffer wellFormedMappingContent = new StringBuffer();
		// Wraps the mapping content in a toplevel element, so the parser gets a document with a
		// single root even when the content holds several sibling elements.
		wellFormedMappingContent.append("<").append("toplevel").append(">").append(mappingContent)
				.append("</").append("toplevel").append(">");

		HashMap tableNameMap = new HashMap();
		HashMap columnNameMap = new HashMap();
		IntermediateOjbConfigParser parser = new IntermediateOjbConfigParser();
		// The parser fills tableNameMap and columnNameMap; only the values of the table map are
		// used below.
		parser.parse(new ByteArrayInputStream(wellFormedMappingContent.toString().getBytes()),
				null, true, tableNameMap, columnNameMap);

		Collection tableNames = tableNameMap.values();
		// values() is a live view, so removing null here also removes those entries from
		// tableNameMap, leaving tableNames with only real table names.
		tableNames.removeAll(Collections.singletonList(null));
		StringBuffer dropScript = new StringBuffer();
		// Emits one statement per table in map order; for example, tables A and B give DROP TABLE
		// A;\nDROP TABLE B;\n. No tables give an empty script. getDbType may read the
		// configuration here on first use.
		for (Iterator tables = tableNames.iterator(); tables.hasNext();)
			dropScript.append("DROP TABLE ").append(tables.next()).append(";\n");
		archive.addArtifact(InternalModelArtifactFactory.createSqlScript(getDbType(), SQLScriptType.DROP,
				dropScript.toString().getBytes()));

		// Passes the same names to the persistence layer to get each table's indexes;
		// getModelIndexesNameXml expects the result as a map from table name to a List of index
		// strings.
		Map tableIndexesMap = persistence.getTablesIndexes(tableNames);
		String modelIndexesNameXml = getModelIndexesNameXml(tableIndexesMap);

		ModelArtifact tableIndexesMapArtifact = ModelArtifactFactory.createMiscArtifact(
				"xmeta_oldstyle_table_index_map", "oldTableIndex.xml",
				modelIndexesNameXml.getBytes());
		archive.addArtifact(tableIndexesMapArtifact);

		return archive;
	}

	/**
	 * Turns a map from table name to index list into <indexes><table
	 * name='T'><index>I</index></table></indexes>. Keys must be Strings and values Lists of
	 * Strings, or the casts fail. Each index string loses everything up to its first dot and
	 * everything from its first space, so SCHEMA.IDX_A ON T becomes IDX_A, while a plain IDX_B
	 * stays IDX_B.
	 */
	private static String getModelIndexesNameXml(Map tableIndexMap)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<indexes>");
		Iterator it = tableIndexMap.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry) it.next();
			String tableName = (String) entry.getKey();
			List indexList = (List) entry.getValue();
			sb.append("<table name='").append(tableName).append("'>");
			Iterator indexIterator = indexList.iterator();
			while (indexIterator.hasNext())
			{
				String indexName = (String) indexIterator.next();
				int pos = indexName.indexOf(".");
				if (pos != -1)
				{
					indexName = indexName.substring(pos + 1);
				}
				indexName = indexName.split(" ")[0];
				sb.append("<index>").append(indexName).append("</index>");
			}
			sb.append("</table>");
		}
		sb.append("</indexes>");
		return sb.toString();
	}

	/**
	 * mkdir creates only the last level, so the parent folders must already exist. An existing
	 * directory is left as it is, and a failure to create is not reported.
	 */
	public static void createDir(String dirName)
	{
		File dir = new File(dirName);
		if (!dir.exists())
		{
			dir.mkdir();
		}

	}

	/**
	 * Deletes depth first and returns false at the first entry it cannot remove, leaving the rest
	 * in place; a plain file is simply deleted.
	 */
	public static boolean deleteDir(File dir)
	{
		if (dir.isDirectory())
		{
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++)
			{
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success)
				{
					return false;
				}
			}
		}
		return dir.delete();
	}

	/**
	 * Wraps each non-null script as an artifact of the system model, then removes and re-adds the
	 * list so that stored copies are replaced. With both scripts null, the persistence calls get
	 * an empty list.
	 */
	public static void saveViewsArtifact(IModelDeployerPersistence persistence,
			String createViewsScript, String dropViewsScript)
			throws com.ibm.xmeta.exception.ModelDeployerDataAccessException,
			com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		List viewsList = new ArrayList();
		if (createViewsScript != null)
		{
			ModelArtifact createViewsArtifact = ModelArtifactFactory.createMiscArtifact(
					"xmeta_system_views_create", "views_create.sql", createViewsScript.getBytes());
			createViewsArtifact.setModelNsUri("http:///1.0/xmeta_system");
			viewsList.add(createViewsArtifact);
		}
		if (dropViewsScript != null)
		{
			ModelArtifact dropViewsArtifact = ModelArtifactFactory.createMiscArtifact(
					"xmeta_system_views_drop", "views_drop.sql", dropViewsScript.getBytes());
			dropViewsArtifact.setModelNsUri("http:///1.0/xmeta_system");
			viewsList.add(dropViewsArtifact);
		}

		persistence.removePersistentObjects(viewsList);
		persistence.addPersistentObjects(viewsList);
	}

	/**
	 * Whether model artifacts are also deployed to the staging repository (XMeta.stagingEnabled,
	 * Y or N); a missing entry means no.
	 */
	public static boolean isStagingEnabled()
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			return ConfigurationFactory.createGlobalConfiguration().getEntryAsBoolean(
					XMETA_STAGING_ENABLED_PROP_NAME);
		}
		catch (EntryNotFoundException e)
		{
			return false;
		}
		catch (ConfigurationException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
		catch (EntryValueFormatException e)
		{
			// A value that is not a boolean is raised as an error rather than read as false.
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	/**
	 * Unlike isStagingEnabled, a missing entry is an error here, raised as
	 * ModelDeployerEntryNotFoundException naming the key.
	 */
	public static Collection getSystemTablesNames()
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
			return config
					.getEntryAsStringCollection("CleanupUtility.systemTableNames");
		}
		catch (ConfigurationException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
		catch (EntryValueFormatException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
		catch (EntryNotFoundException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerEntryNotFoundException(
					"CleanupUtility.systemTableNames", e);
		}
	}

	/**
	 * Deletes <libDir>/<model>_xmetagen.jar, and logs and throws
	 * ModelDeployerFileNotFoundException if it is absent.
	 */
	public static void removeModelXmetagenJarFile(String libDir, String modelName)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		String fileName = getModelXmetagenJarFileName(modelName);
		String xmetagenJarFileName = getAbsoluteFilePath(libDir, fileName);
		File xmetagenJarfile = new File(xmetagenJarFileName);
		if (!xmetagenJarfile.exists())
		{
			com.ibm.xmeta.exception.ModelDeployerFileNotFoundException e = new com.ibm.xmeta.exception.ModelDeployerFileNotFoundException(
					xmetagenJarfile.getAbsolutePath());
			logger_.error("Model xmetagen file was not found:", e);
			throw e;
		}
		xmetagenJarfile.delete();
		// Success is judged by whether the file still exists after delete, and a file that
		// survives raises FileDeleteException.
		if (xmetagenJarfile.exists())
		{
			com.ibm.xmeta.exception.FileDeleteException e = new com.ibm.xmeta.exception.FileDeleteException(
					xmetagenJarfile.getAbsolutePath());
			logger_.error("Could not remove model xmetagen file", e);
			throw e;
		}
	}

	/**
	 * Returns without action for models the registry does not mark as internal. An internal model
	 * passes only when the registry allows unregistering internal models; otherwise
	 * InternalModelUndeploymentNotAllowedException names its nsURI.
	 */
	public static void checkIfInternalModelAndIfAllowedToUndeploy(EPackage ePackage)
			throws com.ibm.xmeta.exception.ModelDeployerInvalidUsageException
	{
		try
		{
			if (PackageModelType.INTERNAL.equals(AbstractPackageRegistry.getModelType(ePackage)))
			{
				if (AbstractPackageRegistry.isAllowUnregisteringInternalModelEnabled())
				{
					return;
				}
				throw new com.ibm.xmeta.exception.InternalModelUndeploymentNotAllowedException(
						ePackage.getNsURI());
			}
		}
		catch (RegistryException e)
		{
			throw new com.ibm.xmeta.exception.ModelDeployerInvalidUsageException(e);
		}
	}

	/**
	 * Tells the user, after a model was deployed or undeployed, that the configuration files in the
	 * folder named by XMeta.confJarDir have changed, so that the processes using the repository are
	 * restarted to load them.
	 */
	public static void displayPostModelDeploymentMsg(IConfiguration config)
	{
		String confJarDir = null;
		try
		{
			confJarDir = config.getEntryAsString(XMETA_CONF_JAR_DIR_PROP_NAME);
		}
		catch (ConfigurationException e)
		{
			logger_.debug("Could not read " + XMETA_CONF_JAR_DIR_PROP_NAME, e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.debug("Could not read " + XMETA_CONF_JAR_DIR_PROP_NAME, e);
		}
		StringBuffer msg = new StringBuffer("The repository configuration files (ojb-conf.jar, xmeta-conf.jar)");
		// When the key cannot be read, the failure is only logged at debug level and the message
		// leaves out the folder.
		if (confJarDir != null)
		{
			msg.append(" in ").append(confJarDir);
		}
		msg.append(" have been updated.\nRestart the servers and applications that use the repository"
				+ " so that they load the updated configuration.");
		logger_.info(msg);
		// The message goes both to the log and to standard output.
		System.out.println(msg);
	}

	/**
	 * Builds the conversion archive for the first registered package whose name contains XMETABASE
	 * in any letter case, using no dependencies, and then discards the archive.
	 */
	public static void main(String[] args)
			throws Exception
	{
		IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
				.createModelDeploymentPersistenceManager();
		IModelRegistration modelRegistration = (IModelRegistration) persistence;
		Collection allPackages = modelRegistration.getAllPackages();

		EPackage xmetaBasePkg = null;
		Iterator iter = allPackages.iterator();
		while (iter.hasNext())
		{
			EPackage pkg = (EPackage) iter.next();
			if (pkg.getName().toUpperCase().indexOf("XMETABASE") != -1)
			{
				xmetaBasePkg = pkg;
				break;
			}
		}

		String ecore = AbstractPackageRegistry.convertEPackageToXMI(xmetaBasePkg);
		ModelDeployerOptions options = new ModelDeployerOptions(
				"C:\\views\\devuser_view_Main\\metadata_infrastructure\\"
						+ "metadata_services\\target\\sharedlib",
				"C:\\development\\ojb-test\\temp");
		// The lib directory of the options serves as the folder that holds ojb-conf.jar.
		getDeploymentConversionInputEntryArchive(persistence, xmetaBasePkg
				.getName(), ecore, java.util.Collections.EMPTY_LIST, options.getLibDir());
		System.out.println("!!!");
	}
}
