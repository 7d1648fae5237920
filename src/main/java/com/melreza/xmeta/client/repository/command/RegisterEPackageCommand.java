/*
 * Registers an EPackage loaded from an ECore XMI file as persistent with either a sandbox or an
 * operational repository. The constructor creates the AuthenticationCommand first, because option
 * setup and validation both delegate to it, then parses and validates the arguments.
 * executeCommand logs in, loads the single file argument and registers it through an admin client
 * that is released afterwards. Once login succeeds, it attempts a logout even when registration
 * fails. main exits with status 1 on parse, option or execution errors.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxAdminClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryAdminClient;
import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientFactory;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.emf.ecore.EPackage;

/**
 * Command line tool to register an EPackage to an XMeta repository (either a
 * sandbox or an operational repository).
 * 
 * usage: register_epackage -s|-o -t|-p ECORE_XMI_FILE ... Registers the
 * EPackage loaded from the XMI file. -s Sandbox (mutually exclusive with -o)
 * -o Operational repository (mutually exclusive with -s) -h Print this
 * message. -t Mutually exclusive with -p -p Mutually exclusive with -t
 */
public class RegisterEPackageCommand {
	private Logger logger_ = Logger
			.getLogger(RegisterEPackageCommand.class.getName());

	/**
	 * Printed as written for -h, since printHelp is called with automatic usage turned off.
	 */
	private String usage_ = "register_epackage [-h] -s|-o -t|-p [-U <username> [-P <password>]][-m <mapping file> -g <generated mapping source file>] "
			+ "{-t can only be used with -s, -m and -g can only be (and must be) used with -t} "
			+ "ECORE_XMI_FILE";

	private Options options_ = null;

	private Option showHelp_ = new Option("h", "help", false,
			"Print this message.");

	private Option isSandbox_ = new Option(
			"s",
			"sandbox",
			false,
			"If present, registration will occur against a sandbox.  Mutually exclusive with -o.");

	private Option isOperationalRepository_ = new Option(
			"o",
			"operational",
			false,
			"If present, registration will occur against an operational repository.  Mutually exclusive with -s.");

	/**
	 * Validation accepts this only together with -s; with -s and -t, executeCommand registers
	 * nothing but still logs in and out.
	 */
	private Option isTransientEPackage_ = new Option("t", "transient", false,
			"Mutually exclusive with -p.  This option is currently not supported.");

	private Option isPersistentEPackage_ = new Option(
			"p",
			"persistent",
			false,
			"If present, the given EPackage will be registered as persistent.  Mutually exclusive with -t.");

	private CommandLine commandLine_ = null;

	private AuthenticationCommand authCommand_ = null;

	public static void main(String[] args) {
		RegisterEPackageCommand command = null;
		try {
			command = new RegisterEPackageCommand(args);
		}
		catch (ParseException exc) {
			System.err
			.println("Parsing of command line failed.  Reason: "
					+ exc.getMessage());
			System.exit(1);
		} catch (UnsupportedOperationException exc) {
			System.err.println("Operation not supported: "
					+ exc.getMessage());
			System.exit(1);
		}catch (OptionsInitializationException e) {
			System.err.println("Initialization of options failed. This is probably a bug." + e.getMessage());
			e.printStackTrace(System.err);
			System.exit(1);
		}
		try {
			command.executeCommand();
		} catch (Exception exc) {
			System.err
					.println("Error executing command: " + exc.getMessage());
			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}
	}

	public RegisterEPackageCommand(String[] args) throws ParseException,
			OptionsInitializationException {
		// Must exist before initializeOptions, which adds the authentication options through it,
		// and before validateCommandLine, which delegates to it; otherwise both would hit a null
		// reference.
		authCommand_ = new AuthenticationCommand();
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		commandLine_ = parser.parse(options, args);
		validateCommandLine();
	}

	public void executeCommand() throws IOException, ServiceException,
			InvalidUsageException, DataAccessException, EmfUtilityException {
		// With -h nothing else is checked or done: validateCommandLine also returns early for -h,
		// so a missing file argument is tolerated.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
			return;
		}
		UserInfo userInfo = null;
		// userInfo stays null when authentication is disabled, and doLogin and doLogout are still
		// called with that null value.
		if (AuthenticationUtils.authenticationIsEnabled())
			userInfo = authCommand_.getUserInfo(commandLine_);
		try {
			AuthenticationUtils.doLogin(userInfo);
		} catch (AuthenticationException e) {
			// A login failure is wrapped in ServiceException so main reports it as an execution
			// error; no logout follows, because the try holding the logout starts after login.
			throw new ServiceException(
					"AuthenticationException trying to log in", e);
		}
		try {
			if (commandLine_.hasOption(isSandbox_.getOpt())) {
				if (commandLine_.hasOption(isPersistentEPackage_.getOpt())) {
					// Indexing the first argument is safe because validation demanded exactly one
					// positional argument unless -h was given, and -h returned above.
					registerPersistentWithSandbox(commandLine_.getArgs()[0]);
				}
			} else { // Operational repository
				// Any non-sandbox run is operational here, since validation requires -s or -o and
				// the option group forbids both; -t was already rejected with -o, so only
				// persistent registration applies.
				registerPersistentWithOperationalRepository(commandLine_
						.getArgs()[0]);
			}
		} finally {
			try {
				// A logout failure is only logged, so it neither replaces the registration result
				// nor hides an exception already leaving the try.
				AuthenticationUtils.doLogout(userInfo);
			} catch (AuthenticationException e) {
				logger_.log(Level.SEVERE,
						"AuthenticationException trying to logout", e);
			}
		}
	}

	private void validateCommandLine() throws ParseException {
		if (commandLine_.hasOption(showHelp_.getOpt()))
			return; // this is ok
		// The option groups are not required, so the presence of one member from each pair is
		// checked here with specific messages; the groups themselves only reject giving both
		// members.
		if (!(commandLine_.hasOption(isSandbox_.getOpt()) || commandLine_
				.hasOption(isOperationalRepository_.getOpt()))) {
			throw new ParseException(
					"One of either -s or -o must be specified.");
		}
		if (!(commandLine_.hasOption(isTransientEPackage_.getOpt()) || commandLine_
				.hasOption(isPersistentEPackage_.getOpt()))) {
			throw new ParseException(
					"One of either -t or -p must be specified.");
		}
		if (commandLine_.hasOption(isOperationalRepository_.getOpt())
				&& commandLine_.hasOption(isTransientEPackage_.getOpt())) {
			throw new ParseException(
					"-t cannot be used with -o, since a transient EPackage cannot be registered with an operational repository");
		}
		// Example: -s -p a.ecore b.ecore has two positional arguments and is rejected; zero
		// arguments are rejected too.
		if (commandLine_.getArgList().size() != 1) {
			throw new ParseException(
					"Must specify exactly 1 ecore EPackage XMI file");
		}
		// Authentication checks run last, only after the repository, package type and file checks
		// have passed.
		authCommand_.validateCommandLine(commandLine_);
	}

	/**
	 * Registers the EPackage loaded from the XMI file to the sandbox.
	 * 
	 * @param xmiFileName
	 *            EPackage serialized in xmi file format.
	 * 
	 * @throws EmfUtilityException
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private void registerPersistentWithSandbox(String xmiFileName)
			throws EmfUtilityException, ServiceException,
			InvalidUsageException, DataAccessException {
		// The file is loaded before the client is created, so a load failure leaves no client that
		// would need releasing.
		EPackage ePackage = ECoreUtils.loadEPackageFromXmiFile(new File(
				xmiFileName));
		ISandboxAdminClient sandboxAdminClient = null;
		sandboxAdminClient = CoreRepositoryClientFactory
				.createSandboxAdminClient();
		try {
			sandboxAdminClient.registerPersistentEPackage(ePackage);
		} finally {
			// released also when registration throws
			sandboxAdminClient.release();
		}
	}

	/**
	 * Registers the EPackage loaded from the XMI file to the operational
	 * repository.
	 * 
	 * @param xmiFileName
	 *            EPackage serialized in xmi format.
	 * 
	 * @throws EmfUtilityException
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private void registerPersistentWithOperationalRepository(String xmiFileName)
			throws EmfUtilityException, ServiceException,
			InvalidUsageException, DataAccessException {
		// Same order as the sandbox path: load the file first, then create the client, then
		// release it in finally.
		EPackage ePackage = ECoreUtils.loadEPackageFromXmiFile(new File(
				xmiFileName));
		IOperationalRepositoryAdminClient operationalRepositoryAdminClient = null;
		operationalRepositoryAdminClient = OperationalRepositoryClientFactory
				.createOperationalRepositoryAdminClient();
		try {
			operationalRepositoryAdminClient.registerPersistentEPackage(ePackage);
		} finally {
			// released also when registration throws
			operationalRepositoryAdminClient.release();
		}
	}

	private Options initializeOptions()
	throws OptionsInitializationException {
		options_ = new Options();
		options_.addOption(showHelp_);
		// Reused for both groups; each OptionGroup makes the parser reject its two members
		// together, so -s -o or -t -p fails during parsing.
		OptionGroup optionGroup_ = new OptionGroup();
		optionGroup_.addOption(isSandbox_);
		optionGroup_.addOption(isOperationalRepository_);
		optionGroup_.setRequired(false);
		options_.addOptionGroup(optionGroup_);
		optionGroup_ = new OptionGroup();
		optionGroup_.addOption(isTransientEPackage_);
		optionGroup_.addOption(isPersistentEPackage_);
		optionGroup_.setRequired(false);
		options_.addOptionGroup(optionGroup_);
		try {
			authCommand_.addAuthenticationOptions(options_);
		} catch (AuthenticationException e) {
			// Wrapped so that main reports a failure to add the authentication options as an
			// options initialization failure.
			throw new OptionsInitializationException(e);
		}
		return options_;
	}

}
