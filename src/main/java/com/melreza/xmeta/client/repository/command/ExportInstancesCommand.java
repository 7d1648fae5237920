package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.analysis.importexport.IExportClient;
import com.melreza.xmeta.client.analysis.importexport.ImportExportClientFactory;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ExportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.log4j.Logger;

/**
 * This command line tool is used to export instances from the repository
 * as an Ecore XMI file. This uses the import/export client API to export
 * instances out of the repository.
 */
public class ExportInstancesCommand
{
	/**
	 * Logger for this class
	 */
	private static Logger logger_ = Logger.getLogger(ExportInstancesCommand.class);

	/**
	 * Printed by the help option; the braces mark -f and -r as mutually exclusive alternatives.
	 */
	private static final String USAGE = "export_instances [-h] [-U <username> [-P <password>]] [-i] [-u] [-e <encoding>] -m <model NS URI> { -f <folder RID> | -r <object RIDs> } ECORE_XMI_FILE";

	// Options for the command
	private static final Option SHOW_HELP = new Option("h", "help", false,
			"Print this message.");

	private static final Option INTERNAL_IDS = new Option("i", "internalIDs",
			false, "Use internal XMI IDs.");

	private static final Option SKIP_PKG_UPCAST = new Option("u",
			"packageUpcast", false, "Skip upcasting instances to package context.");

	private static final Option XMI_ENCODING = new Option("e", "encoding", true,
			"Character encoding used in export XMI.");

	private static final Option MODEL_CONTEXT = new Option("m", "modelNsURI",
			true, "NS URI of package context for export.");

	private static final Option EXPORT_FOLDER = new Option("f", "exportFolder", true,
			"RID of folder containing objects to be exported.");

	private static final Option EXPORT_RIDS = new Option("r", "exportRIDs", true,
			"RIDs of object instances to be exported.");

	/**
	 * Filled by initializeOptions during construction; executeCommand uses it to print help.
	 */
	private Options options_ = null;
	private CommandLine commandLine_ = null;
	private AuthenticationCommand authCommand_ = new AuthenticationCommand();

	/**
	 * Command line entry point.
	 * @param {String[]} args Command line argument array
	 */
	public static void main(String[] args)
	{
		ExportInstancesCommand command = null;
		try
		{
			// If construction fails, each branch exits, so command is never null below.
			command = new ExportInstancesCommand(args);
		}
		catch (ParseException exc)
		{
			System.err
					.println("Parsing of command line failed. Reason: " + exc.getMessage());
			System.exit(1);
		}
		catch (UnsupportedOperationException exc)
		{
			System.err.println("Operation not supported: " + exc.getMessage());
			System.exit(1);
		}
		catch (OptionsInitializationException e)
		{
			System.err
					.println("Initialization of options failed. This is probably a bug. " +
							e.getMessage());
			System.exit(1);
		}
		try
		{
			// Any failure, including authentication and I/O, is reported as one line with exit
			// status 1.
			command.executeCommand();
		}
		catch (Exception exc)
		{
			System.err.println("Error executing command: " + exc.getMessage());
			System.exit(1);
		}
	}

	/**
	 * Construct the command
	 *
	 * @param args Command line argument array
	 *
	 * @throws ParseException If there was an issue with the command line
	 * @throws OptionsInitializationException
	 */
	public ExportInstancesCommand(String[] args) throws ParseException,
			OptionsInitializationException
	{
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		// Parse the passed on command line to get the options of it
		commandLine_ = parser.parse(options, args);
		// Validation runs at construction, so executeCommand can assume a model URI, one target
		// and exactly one file argument, unless help was requested.
		validateCommandLine(commandLine_);
	}

	/**
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * @throws ServiceException
	 * @throws IOException
	 *
	 */
	public void executeCommand() throws ServiceException, DataAccessException,
			InvalidUsageException, IOException, AnalysisServiceException
	{

		// check to see what is in the command line - if help is passed, just
		// print the options and exit
		if (commandLine_.hasOption(SHOW_HELP.getOpt()))
		{
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(USAGE, options_, false);
		}
		else
		{

			ExportTemplate options = XMetaAnalysisFactory.eINSTANCE
					.createExportTemplate();

			// Safe because validation demands exactly one leftover argument.
			String xmiFile = commandLine_.getArgs()[0];

			String pkgNsUri = commandLine_.getOptionValue(MODEL_CONTEXT.getOpt());
			options.setSourcePackage(pkgNsUri);

			String folderRID = null;
			List objRIDs = null;
			// Validation guarantees exactly one of folder or RIDs, so the else branch always has a
			// value.
			if (commandLine_.hasOption(EXPORT_FOLDER.getOpt()))
			{
				//retrieve export xmi for folder contents
				folderRID = commandLine_.getOptionValue(EXPORT_FOLDER.getOpt());
			}
			else
			{
				//retrieve export xmi for selected objects
				objRIDs = new ArrayList();
				String value = commandLine_.getOptionValue(EXPORT_RIDS.getOpt());
				// Comma-separated with no trimming; "a, b" gives "a" and " b", and an empty entry
				// such as in "a,,b" is passed as an empty string.
				String[] rids = value.split(",");
				for (int i = 0; i < rids.length; i++)
				{
					objRIDs.add(rids[i]);
				}
			}

			if (commandLine_.hasOption(INTERNAL_IDS.getOpt()))
			{
				options.setUseInternalXmiIDs(true);
			}

			if (commandLine_.hasOption(SKIP_PKG_UPCAST.getOpt()))
			{
				options.setIgnoreUpcastToPackageContext(true);
			}

			if (commandLine_.hasOption(XMI_ENCODING.getOpt()))
			{
				String encoding = commandLine_.getOptionValue(XMI_ENCODING.getOpt());
				options.setXmiEncoding(encoding);
			}

			UserInfo userInfo = null;
			// With authentication disabled, login and logout still run but with null user info.
			if (AuthenticationUtils.authenticationIsEnabled())
			{
				userInfo = authCommand_.getUserInfo(commandLine_);
			}
			try
			{
				AuthenticationUtils.doLogin(userInfo);
			}
			catch (AuthenticationException authExc)
			{
				throw new ServiceException
						("AuthenticationException trying to log in", authExc);
			}
			// Logout is attempted whenever login succeeded, even if the export fails.
			try
			{
				doExport(xmiFile, options, folderRID, objRIDs);
			}
			finally
			{
				try
				{
					AuthenticationUtils.doLogout(userInfo);
				}
				catch (AuthenticationException authExc)
				{
					// A logout failure is only logged so it does not hide the export result or its
					// exception.
					logger_.error("AuthenticationException trying to logout", authExc);
				}
			}
		}
	}

	/**
	 * Create and initialize the command line options to be used
	 *
	 * @return Options Options configured
	 *
	 * @throws OptionsInitializationException
	 */
	private Options initializeOptions() throws OptionsInitializationException
	{
		// Grouping folder and RIDs makes them mutually exclusive during parsing.
		OptionGroup group = new OptionGroup();
		group.addOption(EXPORT_FOLDER);
		group.addOption(EXPORT_RIDS);

		options_ = new Options();
		options_.addOption(SHOW_HELP);
		options_.addOption(INTERNAL_IDS);
		options_.addOption(SKIP_PKG_UPCAST);
		options_.addOption(XMI_ENCODING);
		options_.addOption(MODEL_CONTEXT);
		options_.addOptionGroup(group);

		try
		{
			// Adds the user and password options shown in the usage line.
			authCommand_.addAuthenticationOptions(options_);
		}
		catch (AuthenticationException e)
		{
			throw new OptionsInitializationException(e);
		}
		return options_;
	}

	/**
	 * Make sure the command line has all the required data
	 *
	 * @param commandLine {@link CommandLine} Command line to be
	 * analyzed for validity
	 * @throws ParseException Thrown on any number of errors
	 */
	private void validateCommandLine(CommandLine commandLine) throws ParseException
	{
		// Help skips all other checks, including the file argument and authentication data.
		if (commandLine.hasOption(SHOW_HELP.getOpt()))
		{
			return;
		}

		if (commandLine.hasOption(MODEL_CONTEXT.getOpt()))
		{
			String nsUri = commandLine.getOptionValue(MODEL_CONTEXT.getOpt());
			if (nsUri != null && nsUri.trim().length() != 0)
			{
				// exactly one of folder or object RIDs must be given
				if (commandLine.hasOption(EXPORT_FOLDER.getOpt()))
				{
					if (commandLine.hasOption(EXPORT_RIDS.getOpt()))
					{
						throw new ParseException("Both export folder and export RIDs parameters cannot be used together.");
					}

					String folder = commandLine.getOptionValue(EXPORT_FOLDER.getOpt());
					if (folder == null || folder.trim().length() == 0)
					{
						throw new ParseException("Folder RID must be specified.");
					}
				}
				else
				{
					if (commandLine.hasOption(EXPORT_RIDS.getOpt()))
					{
						String rids = commandLine.getOptionValue(EXPORT_RIDS.getOpt());
						if (rids == null || rids.trim().length() == 0)
						{
							throw new ParseException("Object RIDs must be specified.");
						}
					}
					else
					{
						throw new ParseException("Objects to export must be specified.");
					}
				}

				// if set then encoding option must be valid
				if (commandLine.hasOption(XMI_ENCODING.getOpt()))
				{
					String encoding = commandLine.getOptionValue(XMI_ENCODING.getOpt());
					if (encoding == null || encoding.trim().length() == 0)
					{
						throw new ParseException("Encoding must be specified.");
					}
				}

				// Counts non-option arguments; zero or several files are both rejected.
				if (commandLine.getArgList().size() != 1)
				{
					throw new ParseException(
							"Must specify exactly 1 XMI file of export instances");
				}
				// Validate authentication data in the command line
				authCommand_.validateCommandLine(commandLine);
			}
			else
			{
				throw new ParseException("NS URI of model context must be specified.");
			}
		}
		else
		{
			throw new ParseException("Model context of export must be specified.");
		}
	}

	/**
	 * Export the instances using the export client and write the XMI to a file
	 *
	 * @param xmiFileName {@link String} Name of the file that receives the instances
	 * @param options Options controlling the export
	 * @param folderRID RID of the folder to export, or null
	 * @param objRIDs RIDs of the objects to export, used when folderRID is null
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws IOException
	 * @throws AnalysisServiceException
	 */
	private void doExport(String xmiFileName, ExportTemplate options,
			String folderRID, List objRIDs) throws AnalysisServiceException,
			ServiceException, DataAccessException, InvalidUsageException, IOException
	{
		IExportClient client = ImportExportClientFactory.createExportClient();

		byte[] xmi;
		try
		{
			if (folderRID != null)
			{
				xmi = client.retrieveExportObjectsXmi(options, folderRID);
			}
			else
			{
				xmi = client.retrieveExportObjectsXmi(options, objRIDs);
			}
		}
		finally
		{
			// The client is released even if retrieval throws.
			client.release();
		}

		// A null result writes no file, and any existing file of that name is left untouched.
		if (xmi != null)
		{
			// Overwrites an existing file; the stream is closed even if write throws.
			try (FileOutputStream fos = new FileOutputStream(xmiFileName))
			{
				fos.write(xmi);
			}
		}
	}
}
