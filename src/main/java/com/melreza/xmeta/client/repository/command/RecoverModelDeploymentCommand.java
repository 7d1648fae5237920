/*
 * Recovers model deployment from the command line. main loads the global configuration into the
 * static config_, then builds the command, whose constructor registers the options, parses the
 * arguments and checks their combinations. executeCommand then takes one of four paths: it prints
 * help, regenerates internal repository information, unlocks model deployment, or runs a full
 * recovery with an output directory and the jar directory read from configuration. Configuration,
 * parse and option failures end the process with status 1.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.repository.impl.admin.RepositoryAdminCommandUtil;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerRecovery;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;

import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class RecoverModelDeploymentCommand {

	/**
	 * Static and assigned only in main, so executeCommand's unlock and recovery paths need main to
	 * have run first; the help and -r paths do not read it.
	 */
	private static IConfiguration config_;

	/**
	 * Output directory handed to the deployer options when -o is not given.
	 */
	private static final String DEFAULT_OUTPUT_DIR = "model-deployment-output";

	private String usage_ = "model_recover_deployment -h | -r | [[-u] [-o <output dir>]]";

	private Options options_ = null;

	private Option showHelp_ = new Option("h", "help", false,
			"Print this message.");

	private Option outputDir_ = new Option(
			"o",
			"outputDir",
			true,
			"If present, will use output dir defined by user, otherwise system default will be used.\n");

	private Option unlock_ = new Option("u", "unlock", false,
			"If present, will only unlock model deployment.\n");

	private Option regenInternal_ = new Option("r", "regenerateInternal",
			false, "Regenerate internal information in the repository.");

	private CommandLine commandLine_ = null;

	public static void main(String[] args) {
		RecoverModelDeploymentCommand command = null;
		try {
			// Configuration is loaded before the arguments are parsed, so a configuration failure
			// is reported even when only -h was asked for.
			config_ = ConfigurationFactory.createGlobalConfiguration();
			command = new RecoverModelDeploymentCommand(args);
		} catch (ConfigurationException exc) {
			System.err
					.println("Getting reference to configuration file has failed.  Reason: "
							+ exc.getMessage());
			System.exit(1);
		} catch (ParseException exc) {
			System.err
					.println("Parsing of command line failed.  Reason: "
							+ exc.getMessage());
			System.exit(1);
		} catch (UnsupportedOperationException exc) {
			System.err.println("Operation not supported: " + exc.getMessage());
			System.exit(1);
		} catch (OptionsInitializationException e) {
			System.err
					.println("Initialization of options failed. This is probably a bug."
							+ e.getMessage());
			e.printStackTrace(System.err);
			System.exit(1);
		}

		try {
			// On success main simply returns without an explicit System.exit(0); failures exit
			// with 1.
			command.executeCommand();
		} catch (Exception exc) {
			System.err
					.println("Error executing command: " + exc.getMessage());
			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}

	}

	public RecoverModelDeploymentCommand(String[] args) throws ParseException,
			OptionsInitializationException {
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		commandLine_ = parser.parse(options, args);
		validateCommandLine();
	}

	public void executeCommand() throws IOException, XMetaException {
		String outputDir = null;
		String libDir = null;

		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
			return;
		}

		if (commandLine_.hasOption(regenInternal_.getOpt())) {
			// Returns right after regeneration; validateCommandLine has already rejected -o and -u
			// alongside -r, so no given option is ignored here.
			regenerateInternalRepository();
			return;
		}

		try {
			if (commandLine_.hasOption(outputDir_.getOpt())) {
				outputDir = commandLine_.getOptionValue(outputDir_.getOpt());
			} else {
				outputDir = DEFAULT_OUTPUT_DIR;
			}

			libDir = config_
					.getEntryAsString("XMeta.confJarDir");

			// A blank or whitespace-only value is thrown as EntryNotFoundException so it reaches
			// the catch below and is reported with the same message as any other
			// EntryNotFoundException.
			if (libDir.trim().equals("")) {
				throw new EntryNotFoundException();
			}

			// Built before the mode is checked, but only recover uses it; the unlock path ignores
			// outputDir yet still fails when XMeta.confJarDir is blank.
			ModelDeployerOptions options = new ModelDeployerOptions(libDir,
					outputDir, true);

			IModelDeployerRecovery deployerRecovery = ModelDeployerFactory
					.createModelDeployerRecovery();

			if (commandLine_.hasOption(unlock_.getOpt())) {
				// only going to unlock...
				deployerRecovery.unlockModelDeployment();
			} else {
				// full on recovery mode...
				deployerRecovery.recover(options);
			}

		} catch (EntryNotFoundException e) {
			// Configuration errors are wrapped in ServiceException, which main reports as an
			// execution error before exiting with 1.
			throw new ServiceException(
					"Couldn't find entry for XMeta.confJarDir in the bootstrap properties file",
					e);
		} catch (ConfigurationException e) {
			throw new ServiceException(
					"Failed to get access to bootstrap properties file", e);
		}

	}

	private void regenerateInternalRepository() {
		System.out.println("Regenerating internal model information...");

		try {
			// Any exception here ends the process with status 1 directly, so executeCommand never
			// sees a regeneration failure and the done message is printed only after a normal
			// return.
			RepositoryAdminCommandUtil.regenerateInternalRepository();
		} catch (Exception e) {
			System.err.println("Error regenerating internal: "
					+ e.getMessage());
			System.err.println("Stack Trace:");
			e.printStackTrace();
			System.exit(1);
		}
		System.out.println("Regeneration done.");
	}

	private void validateCommandLine() throws ParseException {
		if (commandLine_.hasOption(showHelp_.getOpt()))
			return; // this is ok

		// -r must stand alone: with -o or -u it is a parse error, which main reports before
		// exiting with 1.
		if (commandLine_.hasOption(regenInternal_.getOpt())) {
			if (commandLine_.hasOption(outputDir_.getOpt()))
				throw new ParseException("-o cannot be combined with -r");
			if (commandLine_.hasOption(unlock_.getOpt()))
				throw new ParseException("-u cannot be combined with -r");
		}

		if (commandLine_.hasOption(outputDir_.getOpt())) {
			// Rejects -o without a directory value, so executeCommand never hands a null output
			// directory to the deployer.
			if (commandLine_.getOptionValue(outputDir_.getOpt()) == null) {
				throw new ParseException(
						"-o option must specify a directory reference value.");
			}
		}

	}

	private Options initializeOptions() throws OptionsInitializationException {
		// Also stored in options_, which executeCommand uses to print help.
		options_ = new Options();
		options_.addOption(showHelp_);
		options_.addOption(outputDir_);
		options_.addOption(unlock_);
		options_.addOption(regenInternal_);
		return options_;
	}
}
