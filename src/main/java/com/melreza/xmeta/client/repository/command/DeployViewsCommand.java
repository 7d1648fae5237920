package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.sdk.modeldeployer.IViewsDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ViewsDeployerFactory;

import java.io.IOException;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * Command object to drop and re-create views
 *
 */
public class DeployViewsCommand {
	private Logger logger_ = Logger.getLogger(DeployViewsCommand.class.getName());

	/**
	 * Set by main before the command is built. executeCommand reads the library directory from it.
	 */
	private static IConfiguration config_;

	private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;

	private String usage_ = "model_deploy_views [-h] \n\n If non of the options are present views drop and create scripts will be generated and run.";
	// Define the options for the deployViews command.
	private Options options_ = null;

	private Option showHelp_ = new Option("h", 
			"help", false, 
			"Print this message.\n");

	private Option createViews_ = new Option("c", 
			"createViews", false, 
			"If present, create views script will be generated and run\n");

	private Option dropViews_ = new Option("d", 
			"dropViews", false, 
			"If present, drop views script will be generated and run\n");

	private CommandLine commandLine_ = null;

	/**
	 * Main entry point into the class - calling from command line.
	 * @param args Arguments passed into this method.
	 */
	public static void main(String[] args) {
		DeployViewsCommand command = null;
		try {
			// The configuration must load first, since executeCommand depends on config_.
			config_ = ConfigurationFactory.createGlobalConfiguration();
			command = new DeployViewsCommand(args);
		}
		catch (ConfigurationException exc) {
			System.err.println("Getting reference to configuration file has failed.  Reason: " +
					exc.getMessage());
			System.exit(1);
		}
		catch (ParseException exc) {
			System.err.println("Parsing of command line failed.  Reason: " +
					exc.getMessage());
			System.exit(1);
		}
		catch (UnsupportedOperationException exc) {
			System.err.println("Operation not supported: " +
					exc.getMessage());
			System.exit(1);
		}
		catch (OptionsInitializationException e) {
			System.err.println("Initialization of options failed. This is probably a bug." +
					e.getMessage());
			e.printStackTrace(System.err);
			System.exit(1);
		}

		try {
			// On success main returns without System.exit. On any failure it exits with 1.
			command.executeCommand();
		}
		catch (Exception exc) {
			System.err.println("Error executing command: " +
					exc.getMessage());
			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}
	}

	/**
	 * Default constructor - made public for java doc purposes.
	 * @param args Arguments to be passed to this mehod.
	 * @throws ParseException
	 * @throws OptionsInitializationException
	 */
	public DeployViewsCommand(String args[]) throws ParseException, OptionsInitializationException {
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		commandLine_ = parser.parse(options, args);

		validateCommandLine();
	}

	/**
	 * Drop and/or create the repository views.
	 */
	public void executeCommand() throws IOException, XMetaException {
		String libDir = null;
		boolean createViews = false;
		boolean dropViews = false;

		// See if help is requested.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
			return;
		}
		try {
			IViewsDeployer viewsDeployer = ViewsDeployerFactory.createViewsDeployer();

			// See if the -c option was passed
			if (commandLine_.hasOption(createViews_.getOpt())) {
				createViews = true;
			}
			// See if the -d option was passed
			if (commandLine_.hasOption(dropViews_.getOpt())) {
				dropViews = true;
			}
			// If neither option was given, drop and create.
			if (!createViews && !dropViews) {
				// Giving neither flag means drop and then create. Giving both has the same effect.
				createViews = true;
				dropViews = true;
			}

			// Get the lib directory
			libDir = config_.getEntryAsString("XMeta.confJarDir");
			// A blank entry is treated like a missing one and reported with the same message.
			if (libDir.trim().equals("")) {
				throw new EntryNotFoundException();
			}

			// Drop runs before create, so with both flags the views are re-created from scratch.
			if (dropViews) {
				viewsDeployer.undeployViews(libDir);
			}

			if (createViews) {
				viewsDeployer.deployViews(libDir);
			}
			return;
		}
		catch (EntryNotFoundException e) {
			throw new ServiceException("Couldn't find entry " +
					"for XMeta.confJarDir in the bootstrap properties file", e);
		}
		catch (ConfigurationException e) {
			throw new ServiceException("Failed to get access to bootstrap properties file", e);
		}
	}

	/**
	 * Validate command line arguments specified.
	 * @throws ParseException
	 */
	private void validateCommandLine() throws ParseException {
		// If they just asked for help, return.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			// No other checks are made. Positional arguments are accepted and ignored.
			return;
		}		
	}

	/**
	 * Initialize options object with allowable options.
	 * @return Reference to initialized Options object.
	 * @throws OptionsInitializationException
	 */
	private Options initializeOptions() throws OptionsInitializationException {
		options_ = new Options();
		options_.addOption(showHelp_);
		options_.addOption(createViews_);
		options_.addOption(dropViews_);

		return options_;
	}

}
