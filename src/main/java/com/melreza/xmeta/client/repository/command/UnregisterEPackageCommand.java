package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxAdminClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryAdminClient;
import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientFactory;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.util.AuthenticationUtils;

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

/**
 * Command-line tool that unregisters one EPackage, named by its nsURI, from either a sandbox or an
 * operational repository. Parsing and validation happen in the constructor and the work happens in
 * executeCommand.
 */
public class UnregisterEPackageCommand {
	//Member variables
	//*****************************************************************
	private  Logger logger_ = Logger.getLogger(UnregisterEPackageCommand.class.getName());

	/**
	 * Shown by -h; -s and -o are alternatives, and exactly one EPACKAGE_NSURI positional argument
	 * is required.
	 */
	private static String usage_ = "unregister_epackage [-h] -s|-o [-k] EPACKAGE_NSURI";
	/**
	 * Set by initializeOptions during construction and read again when help is printed.
	 */
	private Options options_ = null;

	private Option showHelp_ = new Option("h", "help", false,
					"Print this message.");

	private Option isSandbox_ = new Option("s","sandbox",false
			,"If present, unregistration will occur against a sandbox.  Mutually exclusive with -o.");
	private Option isOperationalRepository_ = new Option("o","operational",false
			,"If present, unregistration will occur against an operational repository.  Mutually exclusive with -s.");
	private Option keepEObjects_ = new Option("k","keep",false,
			"If present, unregistration will occur without removing EObjects associated with this package.");

	private CommandLine commandLine_ = null;

	private AuthenticationCommand authCommand_ = null;


	/**
	 * The main method invoked from the command line.
	 * @param args Command line arguments
	 */
	public static void main(String[] args) {
		// If construction fails, every catch below exits, so command is never null when
		// executeCommand runs.
		UnregisterEPackageCommand command = null;

		try {
			command = new UnregisterEPackageCommand(args);
		} catch (ParseException exc) {
			System.err.println("Parsing of command line failed.  Reason: "
					+ exc.getMessage());

			System.exit(1);
        } catch (UnsupportedOperationException exc) {
            System.err.println ("Operation not supported: " + exc.getMessage());

            System.exit (1);
		} catch (OptionsInitializationException e) {
			System.err.println("Initialization of options failed. This is probably a bug. " +
					e.getMessage());
			e.printStackTrace(System.err);

			System.exit (1);
		}
		
		try {
			command.executeCommand();
        } catch (PackageDependencyException exc) {
           System.err.println ("Error executing command due to EPackage dependency issue: " + exc.getMessage());

           System.exit (1);
		} catch (ServiceException e) {
			System.err.println("Error executing command: " + e.getMessage());
			System.err.println("Stack Trace:");
			e.printStackTrace(System.err);

			System.exit (1);
        } catch (InvalidUsageException e) {
            System.err.println("Error executing command: " + e.getMessage());
            System.err.println("Stack Trace:");
            e.printStackTrace(System.err);

            System.exit (1);
        } catch (DataAccessException e) {
            System.err.println("Error executing command: " + e.getMessage());
            System.err.println("Stack Trace:");
            e.printStackTrace(System.err);

            System.exit (1);
        } catch (Exception exc) {
            System.err.println ("Error executing command: " + exc.getMessage());

            System.exit (1);
        }

	}
	/**
	 * Creates a new instance using the specified arguments.  This
	 * method does everything except the actual work of unregistering.
	 * The caller must use executeCommand to do the actual work.  The
	 * parsing and validation of the command line is done in the constructor.
	 * @param arguments Command line arguments
	 *
	 * @throws ParseException for any errors while
	 * parsing of command arguments
	 */
	public UnregisterEPackageCommand(String[] arguments) throws ParseException,OptionsInitializationException {
		// Must be created before initializeOptions, which adds the authentication options to
		// options_ through it.
		authCommand_ = new AuthenticationCommand();
		//Initialize the options
		Options options = initializeOptions();
		//Parse the arguments
		CommandLineParser parser = new PosixParser();
		// PosixParser fails with ParseException on unknown options, and main reports that as a
		// parsing failure.
		commandLine_ = parser.parse(options, arguments);
		//Validate requirements into the class
		validateCommandLine();
	}
	/**
	 * Execute the command specified by this instance.
	 * @throws ServiceException For any exceptional condition that occurred as
	 * a result of executing this command using external services
	 * @throws InvalidUsageException For invalid state of data encountered on an invocation
	 * of the service
	 * @throws DataAccessException For unexpected runtime errors in reading data from the
	 * repository.
     * @throws PackageDependencyException For an EPackage dependency issue
	 */
	public void executeCommand() throws ServiceException, InvalidUsageException, DataAccessException,PackageDependencyException {
		//Check if we simply show the help for the command
		//*********************************************************
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();

			// options_ holds every option, including the authentication ones, so the help lists
			// all of them.
			formatter.printHelp(usage_,options_,false);

			// With help requested, no login happens and nothing is unregistered.
			return;

		}


		//Step 1:  Log in
		//*****************************
		UserInfo userInfo = null;
		// userInfo stays null when authentication is disabled, and that null is passed to both
		// doLogin and doLogout.
		if (AuthenticationUtils.authenticationIsEnabled()) {
			userInfo = authCommand_.getUserInfo(commandLine_);
		}
		try {
			// Login happens outside the try, so a failed login never reaches the logout in the
			// finally block.
			AuthenticationUtils.doLogin(userInfo);

		} catch (AuthenticationException e) {
			throw new ServiceException("AuthenticationException trying to log in",e);
		}
		// From here on, logout in the finally block runs whether unregistration succeeds or
		// throws.
		try {
			//Step 2:  Determine if we are to cascade unregistration
			//***************************************************************
			UnregisterEPackageOptions unregisterOpt = null;
			// With -k the options are built with false, so EObjects of the package are kept.
			// Without -k the default constructor is used.
			if (commandLine_.hasOption(keepEObjects_.getOpt())) {
				unregisterOpt = new UnregisterEPackageOptions(false);
			}
			else {
				unregisterOpt = new UnregisterEPackageOptions();
			}


			//Step 3:  Unregister from the specified repository
			//******************************************************
			//Either the sandbox or the operational repository is used.
			if (commandLine_.hasOption(isSandbox_.getOpt())) {
				// validateCommandLine has already guaranteed exactly one positional argument, so
				// index 0 always exists. If -s is not given, -o must have been, so the else branch
				// is the operational repository.
				unregisterEPackageWithSandbox(commandLine_.getArgs()[0],unregisterOpt);
			} else {
				unregisterEPackageWithOperationalRepository(commandLine_.getArgs()[0],unregisterOpt);
			}
		}
		finally {
			try {
				// A logout failure is only logged, so it never hides an exception thrown during
				// unregistration.
				AuthenticationUtils.doLogout(userInfo);
			} catch (AuthenticationException e) {
				logger_.log(Level.SEVERE,"AuthenticationException trying to logout",e);
			}
		}
		
	}
	//Utility methods
	//***************************************************************
	/**
	 * Ensures that one of the sandbox or operational options is provided,
	 * that exactly one nsURI is given, and that the authentication options are valid.
	 * @throws ParseException If there is any problem with the command line
	 */
	private void validateCommandLine() throws ParseException {
		
		// Help skips every other check, so "-h" alone parses without -s, -o or an nsURI.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			return;
		}

		//Check that one of the select args is given
		if (!commandLine_.hasOption(isSandbox_.getOpt()) &&
				!commandLine_.hasOption(isOperationalRepository_.getOpt())) {
			// The option group is not required, so the need for one of -s or -o is enforced here;
			// the group itself rejects giving both.
			throw new ParseException("One of either -s or -o must be specified.");
		}

		// Both zero and several nsURIs are rejected, for example "-s a b" fails with a size of 2.
		if (commandLine_.getArgList().size() != 1) {
			throw new ParseException("Must specify exactly 1 ecore nsURI");
		}
		authCommand_.validateCommandLine(commandLine_);
	}
	/*****************************************************
	 * Unregisters the package from sandbox. This method will create a sandbox client first and then unregister the package from 
	 * it.
	 * @param nsUri URL of nsUri for the ecore that is to be unregistered
	 * @param unregisterOpt UnregisterEPackageOptions that has options for proceeding with unregistering a package from the entire system.
	 * @throws PackageDependencyException For an EPackage dependency issue
	 * @throws ServiceException For any exceptional condition that occurred as
	 * a result of executing this command using external services
	 * @throws InvalidUsageException For invalid state of data encountered on an invocation
	 * of the service
	 * @throws DataAccessException For unexpected runtime errors in reading data from the
	 * repository.
	 */
	private void unregisterEPackageWithSandbox(String nsUri,UnregisterEPackageOptions unregisterOpt) throws PackageDependencyException, ServiceException, InvalidUsageException, DataAccessException  {
		ISandboxAdminClient sandboxAdminClient = null;
		//Create the sandbox object
		sandboxAdminClient = CoreRepositoryClientFactory.createSandboxAdminClient();
		try {
			//Now call unregister
			sandboxAdminClient.unregisterEPackage(nsUri, unregisterOpt);
		} finally {
			//Now release the sandbox client, also when unregisterEPackage throws
			sandboxAdminClient.release();
		}
	}
	/*****************************************************
	 * Unregisters the package from operational repository. This method will create a operational client first and then unregister the package from 
	 * it.
	 * @param nsUri URL of the nsUri for the ecore that is to be unregistered
	 * @param unregisterOpt UnregisterEPackageOptions that has options for proceeding with unregistering a package from the entire system.
	 * @throws PackageDependencyException For an EPackage dependency issue
	 * @throws ServiceException For any exceptional condition that occurred as
	 * a result of executing this command using external services
	 * @throws InvalidUsageException For invalid state of data encountered on an invocation
	 * of the service
	 * @throws DataAccessException For unexpected runtime errors in reading data from the
	 * repository.
	 */
	private void unregisterEPackageWithOperationalRepository(String nsUri,UnregisterEPackageOptions unregisterOpt) throws PackageDependencyException,
			ServiceException, InvalidUsageException, DataAccessException   {

		IOperationalRepositoryAdminClient operationalRepositoryAdminClient = null;
		//Create the Operational Repository Admin client
		operationalRepositoryAdminClient = OperationalRepositoryClientFactory.
				createOperationalRepositoryAdminClient();
		try {
			//Now call unregister
			operationalRepositoryAdminClient.unregisterEPackage(nsUri, unregisterOpt);
		} finally {
			//Now release the operational repository client, also when unregisterEPackage throws
			operationalRepositoryAdminClient.release();
		}

	}

	/**
	 * Method to initialize the instance variable
	 * options_ to all the options needed for this command
	 * @return Options object initialized with all the option objects
	 * @throws OptionsInitializationException If the authentication options cannot be added
	 */
	private Options initializeOptions() throws OptionsInitializationException {

		options_ = new Options();

		//Add the help flag
		options_.addOption(showHelp_);

		//Add the group of user option that have to be
		//mutually exclusive
		OptionGroup optionGroup_ = new OptionGroup();
		optionGroup_.addOption(isSandbox_);
		optionGroup_.addOption(isOperationalRepository_);
		// The group is optional so that -h alone can parse; validateCommandLine then enforces the
		// choice.
		optionGroup_.setRequired(false);
		options_.addOptionGroup(optionGroup_);
		options_.addOption(keepEObjects_);

		try {
			// An AuthenticationException is wrapped in OptionsInitializationException, which main
			// reports as an initialization failure.
			authCommand_.addAuthenticationOptions(options_);
		} catch (AuthenticationException e) {
			throw new OptionsInitializationException(e);
		}
		return options_;

	}


}
