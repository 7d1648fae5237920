/*
 * Runs the sandbox administration service's abandoned-lock cleanup from the command line. The
 * constructor registers the help and authentication options, then parses the arguments into
 * commandLine_. executeCommand either prints usage or, when authentication is enabled, logs in and
 * looks up the remote service home through JNDI. It then creates a service handle, calls the
 * cleanup, and always logs out in a finally block. main turns any failure at either stage into a
 * message on standard error and exit status 1.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulService;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulServiceHome;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * CleanupAbandonedLocksCommand
 *
 * This command provides a command line front end for the SandboxAdmin's
 * cleanupAbandonedLocks method.
 */
public class CleanupAbandonedLocksCommand {
	/**
	 * Used only to record a failed logout, which is logged at SEVERE and not rethrown.
	 */
	private Logger logger_= Logger.getLogger(CleanupAbandonedLocksCommand.class.getName());

	private static final String USAGE_STRING= "cleanup_abandoned_locks";
	private CommandLine commandLine_= null;
	private AuthenticationCommand authCommand_= null;
	private Options options_= new Options();
	/**
	 * Looked up later by its short name "h" through getOpt(), so the name and the check in
	 * executeCommand must stay in step.
	 */
	private Option showHelp_ = new Option("h", "help", false, "Print this message.");

	public static void main(String[] args) {
		CleanupAbandonedLocksCommand command= null;

		// Each catch here exits, so command is non-null when execution reaches executeCommand
		// below.
		try {
			command= new CleanupAbandonedLocksCommand(args);
		} catch (ParseException exc) {
			System.err.println("Parsing of command line failed.  " +
								"Reason: " + exc.getMessage());
			System.exit(1);
		} catch (UnsupportedOperationException exc) {
			System.err.println("Operation not supported: "+exc.getMessage());
			System.exit(1);
		} catch (OptionsInitializationException e) {
			System.err.println("Initialization of options failed." +
					" This is probably a bug." + e.getMessage());
			e.printStackTrace(System.err);
			System.exit(1);
		}

		try {
			command.executeCommand();
		} catch (Exception exc) {
			System.err.println("Error executing command: " + exc.getMessage());
			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}
	}

	/**
	 * Begin constructors and helper methods
	 */
	public CleanupAbandonedLocksCommand(String[] args)
									throws ParseException,
										   OptionsInitializationException
	{
		// Must be created before initializeOptions, which asks it to add its authentication
		// options to options_.
		authCommand_= new AuthenticationCommand();
		Options options= initializeOptions();

		CommandLineParser parser= new PosixParser();
		// options is the same object as the options_ field, which executeCommand also uses to
		// print help.
		commandLine_= parser.parse(options, args);
		validateCommandLine();
	}

	private Options initializeOptions() throws OptionsInitializationException
	{
		options_.addOption(showHelp_);

		try {
			authCommand_.addAuthenticationOptions(options_);
		} catch (AuthenticationException e) {
			throw new OptionsInitializationException(e);
		}
		return options_;
	}

	private void validateCommandLine() throws ParseException {

	}

	public void executeCommand() throws ServiceException,
									DataAccessException, AuthenticationException,
									RemoteException
	{
		// Help is checked before any login, so "-h" works without credentials or a reachable
		// server.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter= new HelpFormatter();
			formatter.printHelp(USAGE_STRING, options_, false);
			/* return, don't log in if help is asked for */
			return;
		}
		// Stays null when authentication is disabled, and in that case null is what the finally
		// block passes to doLogout.
		UserInfo userInfo= null;
		if ( AuthenticationUtils.authenticationIsEnabled() ) {
			userInfo= authCommand_.getUserInfo(commandLine_);
			AuthenticationUtils.doLogin(userInfo);
		}

		try {
			ISandboxAdminRemoteStatefulServiceHome home=
					(ISandboxAdminRemoteStatefulServiceHome)
					getEJBHome("SandboxAdminRemoteStatefulService",
							   ISandboxAdminRemoteStatefulServiceHome.class);
			ISandboxAdminRemoteStatefulService sandboxAdminService= null;
			try {
				// RemoteException and CreateException are both wrapped in a ServiceException with
				// the same message, so callers see one failure type.
				sandboxAdminService= home.create();
			} catch (RemoteException exc) {
				throw new ServiceException("Error getting a handle to the " +
						"EJB service from the home object", exc);
			} catch (CreateException exc) {
				throw new ServiceException("Error getting a handle to the " +
						"EJB service from the home object", exc);
			}

			// A RemoteException from the cleanup itself is not wrapped; it propagates out of
			// executeCommand after the logout below.
			sandboxAdminService.cleanupAbandonedLocks();
		} finally {
			// The logout failure is only logged, so it cannot replace an exception already leaving
			// the try block.
			try {
				AuthenticationUtils.doLogout(userInfo);
			} catch (AuthenticationException e) {
				logger_.log(Level.SEVERE, "AuthenticationException trying to logout", e);
			}
		}

	}

	/**
	 * Performs three steps in order: open the initial JNDI context, look up lookupKey, and narrow
	 * the result to homeInterface. Each failure becomes a ServiceException describing the step
	 * that failed.
	 */
	private EJBHome getEJBHome(String lookupKey, Class homeInterface)
											throws ServiceException
	{
		Context ctx= null;
		Object objref= null;
		try {
			ctx= new InitialContext();
		} catch(NamingException exc) {
			throw new ServiceException("Error locating the context for the " +
							"JNDI naming service", exc);
		}
		EJBHome home= null;
		try {
			objref= ctx.lookup(lookupKey);
		} catch (NamingException exc) {
			throw new ServiceException("Error looking up the " +
						"EJB service home object", exc);
		}
		try {
			// narrow throws ClassCastException when the looked-up object cannot be treated as
			// homeInterface; that case is reported as a ServiceException.
			home = (EJBHome)PortableRemoteObject.narrow(objref, homeInterface);
		} catch (ClassCastException exc) {
			throw new ServiceException("Error casting the EJB service home " +
									   "object to the given inteface class.",
									   exc);
		}
		return home;
	}

}
