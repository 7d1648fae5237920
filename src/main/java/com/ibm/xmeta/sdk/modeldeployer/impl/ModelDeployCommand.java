/*
 * Command-line tool that deploys, undeploys or upgrades a model archive. main loads the global
 * configuration into a static field, builds the command, and then runs it. The constructor parses
 * the arguments with a POSIX-style parser and validates them. executeCommand then dispatches on
 * the first positional argument. Each branch reads XMeta.confJarDir from the configuration, picks
 * the output directory and the automatic-DDL flag, and hands them to a deployer from the factory.
 * Deploy and undeploy first ask the model registry whether the model exists so they can skip work.
 * All failures surface as ServiceException, which main turns into exit status 1.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.exception.ModelArchiveException;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelUpgradeDeployerOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.log4j.Logger;

public class ModelDeployCommand {
	private static Logger logger_ = Logger.getLogger(ModelDeployCommand.class);

	/**
	 * Assigned only in main, and executeCommand reads it in every branch except help, so it must
	 * be set before executeCommand runs.
	 */
	private static IConfiguration config_;

	private static final String DEFAULT_OUTPUT_DIR = "model-deployment-output";
	/**
	 * Used whenever -m is absent; passing -m makes every branch hand false to its deployer
	 * options.
	 */
	private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;

	private String usage_ = "model_deploy deploy|undeployer [-h] [-m][-o <output dir>] COMPILED_MODEL_ARCHIVE_FILE\n";

	/**
	 * Filled by initializeOptions during construction and reused by the help printer.
	 */
	private Options options_ = null;

	private Option showHelp_ = new Option("h", "help", false,
			"Print this message.\n");
	private Option manualDDLExec_ = new Option(
			"m",
			"manualDDLExec",
			false,
			"If present, manual DDL scripts execution is expected, otherwise DDL scripts will be executed automatically by the model deployment process.\n");
	private Option outputDir_ = new Option("o", "outputDir", true,
			"If present, will use output dir defined by user, otherwise system default will be used.\n");

	private CommandLine commandLine_ = null;

	/**
	 * For example, the arguments deploy -o out my.zip parse to the positional arguments deploy and
	 * my.zip, output directory out, and automatic DDL execution on.
	 */
	public static void main(String[] args) {
		if (logger_.isDebugEnabled()) {
			logger_.debug(new StringBuffer().append("Classpath=")
					.append(System.getProperty("java.class.path")).toString());
			logger_.debug(Thread.currentThread().getContextClassLoader()
					.getResource("repository.xml"));
			for (int i = 0; i < args.length; ++i)
				logger_.debug(new StringBuffer().append("arg ").append(i)
						.append(" = ").append(args[i]).toString());
		}
		// Every catch below exits the process, so command is non-null when executeCommand is
		// reached.
		ModelDeployCommand command = null;
		try {
			config_ = ConfigurationFactory.createGlobalConfiguration();
			command = new ModelDeployCommand(args);
		} catch (ConfigurationException exc) {
			System.err
					.println(new StringBuffer()
							.append("Getting reference to configuration file has failed.")
							.append("  Reason: ").append(exc.getMessage())
							.toString());
			System.exit(1);
		} catch (ParseException exc) {
			System.err.println(new StringBuffer()
					.append("Parsing of command line failed.")
					.append("  Reason: ").append(exc.getMessage()).toString());
			System.exit(1);
		} catch (UnsupportedOperationException exc) {
			System.err.println(new StringBuffer()
					.append("Operation not supported: ").append(exc.getMessage())
					.toString());

			System.exit(1);
		}

		try {
			command.executeCommand();
		} catch (Exception exc) {
			System.err.println(new StringBuffer()
					.append("Error executing command: ").append(exc.getMessage())
					.toString());

			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}
	}

	/**
	 * Parsing throws ParseException for unrecognised options, and validation throws it for a bad
	 * argument layout; main reports both the same way.
	 */
	public ModelDeployCommand(String[] args) throws ParseException {
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		commandLine_ = parser.parse(options, args);

		validateCommandLine(args.length > 1 ? args[1] : null);
	}

	public void executeCommand() throws IOException, ServiceException,
			InvalidUsageException, DataAccessException {
		String outputDir = null;
		String libDir = null;
		String archiveFile = null;
		String commandType = null;
		String nsUri = null;

		// Help takes priority over everything else, and validation also skips all checks for -h,
		// so no positional arguments are needed in this case.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
		} else {
			// Validation guarantees exactly two positional arguments here: the command word and
			// either an archive path or a namespace URI.
			commandType = commandLine_.getArgs()[0].trim();
			if (commandType.equals("deploy")) {
				if (commandLine_.hasOption(outputDir_.getOpt())) {
					outputDir = commandLine_.getOptionValue(outputDir_
							.getOpt());
				} else {
					outputDir = DEFAULT_OUTPUT_DIR;
				}

				try {
					libDir = config_.getEntryAsString("XMeta.confJarDir");
					// A value that is empty or only whitespace is treated like a missing entry and
					// reported as the missing-XMeta.confJarDir ServiceException.
					if (libDir.trim().equals(""))
						throw new EntryNotFoundException();
					boolean autoExecuteDDL;
					if (commandLine_.hasOption(manualDDLExec_.getOpt())) {
						autoExecuteDDL = false;
					} else {
						autoExecuteDDL = DEFAULT_AUTO_EXECUTE_DDL_VALUE;
					}

					// Validation has already confirmed that this file exists for the deploy
					// command.
					IModelArchive archive = ModelArchiveFactory
							.createModelArchive(new File(commandLine_.getArgs()[1]));

					// Check to see if the model has been deployed
					if (!checkExistenceWithFilename(archive)) {
						ModelDeployerOptions options = new ModelDeployerOptions(
								libDir, outputDir, autoExecuteDDL);

						IModelDeployer modelDeployer = ModelDeployerFactory
								.createModelDeployer();

						modelDeployer.deployModel(archive, options);

						System.out.println("Archive file "
								+ commandLine_.getArgs()[1]
								+ " has been successfully deployed.");
					} else {
						System.out.println("Archive file "
								+ commandLine_.getArgs()[1]
								+ " has already been deployed,\n"
								+ " No deployment action.");
					}
				} catch (XMetaException e) {
					// Deployer failures are wrapped so that callers only have to handle
					// ServiceException.
					throw new ServiceException("Failed to deploy model.", e);
				} catch (EntryNotFoundException e) {
					throw new ServiceException(
							"Couldn't find entry for XMeta.confJarDir in the bootstrap properties file",
							e);
				} catch (ConfigurationException e) {
					throw new ServiceException(
							"Failed to get access to bootstrap properties file",
							e);
				}

			} else if (commandType.equals("undeploy")) {
				if (commandLine_.hasOption(outputDir_.getOpt())) {
					outputDir = commandLine_.getOptionValue(outputDir_
							.getOpt());
				} else {
					outputDir = DEFAULT_OUTPUT_DIR;
				}

				try {
					libDir = config_.getEntryAsString("XMeta.confJarDir");
					if (libDir.trim().equals(""))
						throw new EntryNotFoundException();

					boolean autoExecuteDDL;
					if (commandLine_.hasOption(manualDDLExec_.getOpt())) {
						autoExecuteDDL = false;
					} else {
						autoExecuteDDL = DEFAULT_AUTO_EXECUTE_DDL_VALUE;
					}

					// For undeploy, the second argument is a namespace URI rather than a file, and
					// validation checks file existence only for deploy.
					nsUri = commandLine_.getArgs()[1];

					// Check to see if the model exists. if exists, undeploy it;
					// if not, nothing to do.
					if (checkExistenceWithUri(nsUri)) {
						ModelDeployerOptions options = new ModelDeployerOptions(
								libDir, outputDir, autoExecuteDDL);

						IModelDeployer modelDeployer = ModelDeployerFactory
								.createModelDeployer();

						modelDeployer.undeployModel(nsUri, options);

						System.out.println("Model " + commandLine_.getArgs()[1]
								+ " has been successfully undeployed.");
					} else {
						System.out.println("No model with nsUri name "
								+ commandLine_.getArgs()[1] + ",\n"
								+ " No undeployment action.");
					}
				} catch (XMetaException e) {
					throw new ServiceException("Failed to undeploy model.", e);
				} catch (EntryNotFoundException e) {
					throw new ServiceException(
							"Couldn't find entry for XMeta.confJarDir in the bootstrap properties file",
							e);
				} catch (ConfigurationException e) {
					throw new ServiceException(
							"Failed to get access to bootstrap properties file",
							e);
				}

			} else if (commandType.equals("upgrade")) {
				// Upgrade the model.
				if (commandLine_.hasOption(outputDir_.getOpt())) {
					outputDir = commandLine_.getOptionValue(outputDir_
							.getOpt());
				} else {
					outputDir = DEFAULT_OUTPUT_DIR;
				}

				try {
					libDir = config_.getEntryAsString("XMeta.confJarDir");
					if (libDir.trim().equals(""))
						throw new EntryNotFoundException();

					boolean autoExecuteDDL;
					if (commandLine_.hasOption(manualDDLExec_.getOpt())) {
						autoExecuteDDL = false;
					} else {
						autoExecuteDDL = DEFAULT_AUTO_EXECUTE_DDL_VALUE;
					}
					// The upgrade deployer receives a list, but this branch always puts exactly
					// one archive in it and does no registry check first.
					List archiveList = new ArrayList();
					archiveFile = commandLine_.getArgs()[1];
				
					IModelArchive archive = ModelArchiveFactory
							.createModelArchive(new File(commandLine_.getArgs()[1]));
					archiveList.add(archive);
					ModelUpgradeDeployerOptions options = new ModelUpgradeDeployerOptions(
							libDir, outputDir, autoExecuteDDL);

					IModelUpgradeDeployer modelUpgradeDeployer = ModelDeployerFactory
							.createModelUpgradeDeployer(archiveList, options);

					modelUpgradeDeployer.deployModel();

					System.out.println("Archie file " + archiveFile
							+ " has been successfully upgraded.");
				} catch (XMetaException e) {
					throw new ServiceException(
							"Failed to deploy the model being upgraded.", e);
				} catch (EntryNotFoundException e) {
					throw new ServiceException(
							"Couldn't find entry for XMeta.confJarDir in the bootstrap properties file",
							e);
				} catch (ConfigurationException e) {
					throw new ServiceException(
							"Failed to get access to bootstrap properties file",
							e);
				}
			} else {
				throw new ServiceException(new StringBuffer().append("Option '")
						.append(commandType).append("' is not recognized")
						.toString());
			}

		}
	}

	/**
	 * Checks run in order and the first failure throws: help skips everything, -o must carry a
	 * value, there must be exactly two positional arguments, and for deploy the archive file must
	 * exist. For example, deploy a.zip b.zip fails the count check because there are three
	 * positional arguments.
	 */
	private void validateCommandLine(String commandType) throws ParseException {
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			return;
		}

		if (commandLine_.hasOption(outputDir_.getOpt())
				&& commandLine_.getOptionValue(outputDir_.getOpt()) == null) {
			throw new ParseException(
					"-o option must specify a directory reference value.");
		}

		// The argument list holds only the non-option arguments that remain after option values
		// have been consumed.
		if (commandLine_.getArgList().size() != 2) {
			throw new ParseException(
					"Must specify deploy/undeploy and a single compiled model archive file");
		}

		if (commandLine_.getArgs()[0].equals("deploy")) {
			File file = new File(commandLine_.getArgs()[1]);
			if (!file.exists()) {
				throw new ParseException(
						"Specified compiled model archive file must exist");
			}
		}
	}

	/**
	 * Registers the three options on the instance field, so the same Options object is used for
	 * parsing and for help output.
	 */
	private Options initializeOptions() {
		options_ = new Options();
		options_.addOption(showHelp_);
		options_.addOption(outputDir_);
		options_.addOption(manualDDLExec_);

		return options_;
	}

	/**
	 * Resolves the archive's namespace URI so deploy can use the same registry lookup as undeploy.
	 */
	private boolean checkExistenceWithFilename(IModelArchive archive)
			throws ModelArchiveException, ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		String nsUri = archive.getModelNsUri();
		return checkExistenceWithUri(nsUri);
	}

	private boolean checkExistenceWithUri(String nsUri)
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		// Each check creates its own persistence manager and registry wrapper; none of these is
		// kept between calls.
		IModelDeployerPersistence persistence = ModelDeployerPersistenceFactory
				.createModelDeploymentPersistenceManager();

		IModelRegistry registry = new ModelDeployerRegistryImpl(persistence);
		return registry.isModelDeployed(nsUri);
	}

	/**
	 * Deletes the model's generated jar through the deployer, then prints a confirmation.
	 */
	private void removeXMetaGen(IModelDeployer modelDeployer,
			ModelDeployerOptions options)
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		modelDeployer.removeModelXmetagenJarFile(options);
		System.out.println("xmetagen.jar has been sucessfully removed!");
	}
}
