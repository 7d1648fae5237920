/*
 * Runs a command-line import of model instances from one XMI file into the repository. The
 * constructor registers this class's options and the authentication options, parses the arguments
 * with a POSIX-style parser and validates them. executeCommand then either prints help, or copies
 * the parsed options into an ImportTemplate, logs in, sends the file bytes with the template to an
 * import client, and logs out. main runs these two steps in order and turns any failure into a
 * message on standard error and exit status 1. The parsed command line and the registered Options
 * are kept in fields set during construction and read later by executeCommand.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.analysis.AnalysisServiceException;
import com.melreza.xmeta.analysis.AnalysisServiceOperationException;
import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.analysis.importexport.IImportClient;
import com.melreza.xmeta.client.analysis.importexport.ImportExportClientFactory;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.model.XMetaAnalysis.DuplicateIdentityOption;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ImportTemplate;
import com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling;
import com.melreza.xmeta.shared.model.XMetaAnalysis.XMetaAnalysisFactory;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.apache.log4j.Logger;

public class ImportInstancesCommand {
    private static Logger logger_ = Logger.getLogger(ImportInstancesCommand.class);

    /**
     * Header line for the help output; it is passed to HelpFormatter only when -h is given, and
     * the option table printed under it comes from options_.
     */
    private static final String USAGE = "import_instances [-h] [-U <username> [-P <password>]] [-f <folder RID> [-a] [-r [-d]] [-l]] [-u <multiple match handling>] [-e] [-p <dependent packages match handling>] [-c <connect only classes, required>] [-o <connect only classes, optional>] -m <model NS URI> ECORE_XMI_FILE";

    /**
     * The Option constants are static and shared by every instance; their short names are the keys
     * that executeCommand and validateCommandLine query through getOpt().
     */
    private static final Option SHOW_HELP = new Option("h", "help", false, "Print this message.");
    /**
     * The -a, -r, -d and -l flags are read only when this folder option is present; without -f,
     * executeCommand ignores all four.
     */
    private static final Option IMPORT_FOLDER = new Option("f", "folderRID", true, "RID of folder associated with import.");
    private static final Option ASSOC_IMPORT_RECORD = new Option("a", "associateRecord", false, "Associate import record with import folder.");
    private static final Option DO_REIMPORT = new Option("r", "reImport", false, "Treat as re-import operation.");
    private static final Option DO_IMPLIED_DELETES = new Option("d", "impliedDeletes", false, "Do implied deletes in re-import.");
    private static final Option MULTI_MATCH_HANDLING = new Option("u", "multipleMatches", true, "Import handling in event of multiple identity matches.");
    private static final Option FOLDER_LOCK = new Option("l", "folderLock", false, "Acquire folder lock in import.");
    private static final Option MISSING_ID_HANDLING = new Option("e", "missingDefinitions", false, "Treat missing identity definitions as error.");
    private static final Option DEPENDENT_PKG_HANDLING = new Option("p", "dependentPackageHandling", true, "Handling of dependent package object matches.");
    private static final Option CONNECT_ONLY_REQUIRED = new Option("c", "requiredConnectClasses", true, "Class(es) in import used to connect references and not merge attributes. Matches for provided class instances are required.");
    private static final Option CONNECT_ONLY_OPTIONAL = new Option("o", "optionalConnectClasses", true, "Class(es) in import used to connect references and not merge attributes. Matches for provided class instances are optional.");
    private static final Option MODEL_CONTEXT = new Option("m", "modelNsURI", true, "NS URI of package context for import.");

    /**
     * Set by initializeOptions in the constructor and read again by executeCommand when it prints
     * help.
     */
    private Options options_ = null;
    private CommandLine commandLine_ = null;
    /**
     * The same instance adds the authentication options, validates them after this class's own
     * checks, and builds the UserInfo used for login and logout.
     */
    private AuthenticationCommand authCommand_ = new AuthenticationCommand();

    public static void main(String[] args) {
        ImportInstancesCommand command = null;
        try {
            // A parse or validation failure exits here with status 1, so the second try block runs
            // only with a constructed command.
            command = new ImportInstancesCommand(args);

        } catch (ParseException exc) {
            System.err.println("Parsing of command line failed. Reason: " + exc.getMessage());
            System.exit(1);

        } catch (UnsupportedOperationException exc) {
            System.err.println("Operation not supported: " + exc.getMessage());
            System.exit(1);

        } catch (OptionsInitializationException e) {
            System.err.println("Initialization of options failed. This is probably a bug. " + e.getMessage());
            System.exit(1);
        }

        try {
            command.executeCommand();

        } catch (Exception exc) {
            System.err.println("Error executing command: " + exc.getMessage());
            System.exit(1);
        }
    }

    public ImportInstancesCommand(String[] args) throws ParseException, OptionsInitializationException {
        // Initialize the option list
        Options options = initializeOptions();
        // PosixParser accepts bundled short flags, for example -ar for -a -r.
        CommandLineParser parser = new PosixParser();
        // An unrecognized option makes parse throw a ParseException, which main reports as a
        // parsing failure.
        commandLine_ = parser.parse(options, args);
        // Perform additional validation of command line input
        validateCommandLine(commandLine_);
    }

    public void executeCommand() throws ServiceException, DataAccessException, InvalidUsageException, IOException, AnalysisServiceException {
        // Help takes precedence over every other option; validation also skipped its other checks
        // in this case, so nothing else on the command line is used.
        if (commandLine_.hasOption(SHOW_HELP.getOpt())) {
            // Print help
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(USAGE, options_, false);
            return;
        }

        // XMI file name is required
        ImportTemplate options = XMetaAnalysisFactory.eINSTANCE.createImportTemplate();
        // validateCommandLine rejects any run without exactly one positional argument unless help
        // was requested, and help returned above, so index 0 is present.
        String xmiFile = commandLine_.getArgs()[0];

        // Package context is required and is set as source package
        String pkgNsUri = commandLine_.getOptionValue(MODEL_CONTEXT.getOpt());
        // Validation guarantees a non-blank value here; it is passed on as typed, without
        // trimming.
        options.setSourcePackage(pkgNsUri);

        // Apply options to import
        if (commandLine_.hasOption(IMPORT_FOLDER.getOpt())) {
            String folderRID = commandLine_.getOptionValue(IMPORT_FOLDER.getOpt());

            // Set folder to associate with import (if imported objects should
            // be added to folder)
            options.setFolderInstance(folderRID);

            // The re-import and do implied delete flags are ignored if no
            // folder id is provided
            if (commandLine_.hasOption(DO_REIMPORT.getOpt())) {
                options.setTreatAsReImport(true);

                // DO_IMPLIED_DELETES is only used if DO_REIMPORT is specified
                if (commandLine_.hasOption(DO_IMPLIED_DELETES.getOpt())) {
                    options.setDoImpliedDeletes(true);
                }
            }

            // Whether an import record representing this import should be
            // associated with the import folder
            if (commandLine_.hasOption(ASSOC_IMPORT_RECORD.getOpt())) {
                options.setAssociateWithImportRecord(true);
            }

            if (commandLine_.hasOption(FOLDER_LOCK.getOpt())) {
                options.setAcquireFolderLock(true);
            }
        }

        if (commandLine_.hasOption(MISSING_ID_HANDLING.getOpt())) {
            // Flag means a missing match definition should be an error
            options.setMissingIdentityDefinitionAsError(true);
        }

        // Validation only ensured this value is non-blank; mapping the text to a
        // DuplicateIdentityOption literal is left to the enum's get lookup.
        if (commandLine_.hasOption(MULTI_MATCH_HANDLING.getOpt())) {
            String handling = commandLine_.getOptionValue(MULTI_MATCH_HANDLING.getOpt());
            // Convert command line value into handling literal
            DuplicateIdentityOption value = DuplicateIdentityOption.get(handling);
            options.setMultipleIdentityMatchHandling(value);
        }

        if (commandLine_.hasOption(DEPENDENT_PKG_HANDLING.getOpt())) {
            String handling = commandLine_.getOptionValue(DEPENDENT_PKG_HANDLING.getOpt());
            // Convert command line value into handling literal
            ObjectMatchHandling value = ObjectMatchHandling.get(handling);
            options.setDependentPackagesMatchHandling(value);
        }

        if (commandLine_.hasOption(CONNECT_ONLY_REQUIRED.getOpt())) {
            // Class names are passed as comma-delimited set of names
            String connectOnly = commandLine_.getOptionValue(CONNECT_ONLY_REQUIRED.getOpt());
            // For example "A,B" adds A and B; names are not trimmed, so "A, B" adds " B", and
            // String.split drops trailing empty strings, so "," passes validation yet adds no
            // name.
            String[] classes = connectOnly.split(",");

            for (int i = 0; i < classes.length; i++) {
                options.getConnectOnlyMatchClassesRequired().add(classes[i]);
            }
        }

        if (commandLine_.hasOption(CONNECT_ONLY_OPTIONAL.getOpt())) {
            // Class names are passed as comma-delimited set of names
            String connectOnly = commandLine_.getOptionValue(CONNECT_ONLY_OPTIONAL.getOpt());
            // Parsed the same way as the required list; neither loop looks at the other list, so a
            // name given to both -c and -o lands in both.
            String[] classes = connectOnly.split(",");

            for (int i = 0; i < classes.length; i++) {
                options.getConnectOnlyMatchClassesOptional().add(classes[i]);
            }
        }

        // Stays null when authentication is disabled, and doLogin and doLogout are then called
        // with null.
        UserInfo userInfo = null;
        if (AuthenticationUtils.authenticationIsEnabled()) {
            userInfo = authCommand_.getUserInfo(commandLine_);
        }

        try {
            // Login happens before the file is opened or the import client is created; if it
            // fails, the ServiceException is thrown before the finally block is entered, so no
            // logout is attempted.
            AuthenticationUtils.doLogin(userInfo);
        } catch (AuthenticationException e) {
            throw new ServiceException("AuthenticationException trying to log in", e);
        }
        try {
            // Pass templates to invoke object
            this.doImport(xmiFile, options);
        } finally {
            // Logout runs whether the import returned or threw; a logout failure is only logged,
            // so it never replaces the import's own exception or outcome.
            try {
                AuthenticationUtils.doLogout(userInfo);
            } catch (AuthenticationException e) {
                logger_.error("AuthenticationException trying to logout", e);
            }
        }
    }

    /**
     * Registers this command's options and then the authentication options into options_, and
     * returns that same object; an AuthenticationException from the second step becomes
     * OptionsInitializationException, which main reports as a likely bug.
     */
    private Options initializeOptions() throws OptionsInitializationException {
        options_ = new Options();
        options_.addOption(SHOW_HELP);
        options_.addOption(IMPORT_FOLDER);
        options_.addOption(ASSOC_IMPORT_RECORD);
        options_.addOption(DO_REIMPORT);
        options_.addOption(DO_IMPLIED_DELETES);
        options_.addOption(MULTI_MATCH_HANDLING);
        options_.addOption(FOLDER_LOCK);
        options_.addOption(MISSING_ID_HANDLING);
        options_.addOption(DEPENDENT_PKG_HANDLING);
        options_.addOption(CONNECT_ONLY_REQUIRED);
        options_.addOption(CONNECT_ONLY_OPTIONAL);
        options_.addOption(MODEL_CONTEXT);
        // Add authentication options
        try {
            authCommand_.addAuthenticationOptions(options_);

        } catch (AuthenticationException e) {
            throw new OptionsInitializationException(e);
        }
        return options_;
    }

    /**
     * Validates combinations of options passed on command line.
     */
    private void validateCommandLine(CommandLine cmdLine) throws ParseException {
        // Help short-circuits every check, including the file argument and the authentication
        // checks, so -h alone is a valid command line.
        if (cmdLine.hasOption(SHOW_HELP.getOpt())) {
            // Nothing more to verify
            return;
        }

        // Model context (package) is required
        if (!cmdLine.hasOption(MODEL_CONTEXT.getOpt())) {
            throw new ParseException("Model context of import must be specified.");
        }
        String nsUri = cmdLine.getOptionValue(MODEL_CONTEXT.getOpt());
        // A value made only of spaces counts as missing; for example -m " " fails here.
        if ((nsUri == null) || (nsUri.trim().length() == 0)) {
            throw new ParseException("NS URI of model context must be specified.");
        }

        if (cmdLine.hasOption(IMPORT_FOLDER.getOpt())) {
            // RID of folder associated with import should be specified
            String folderRid = cmdLine.getOptionValue(IMPORT_FOLDER.getOpt());
            // The same blank test as for the model context: a folder value of only spaces is
            // rejected before any import starts.
            if ((folderRid == null) || (folderRid.trim().length() == 0)) {
                throw new ParseException("Folder RID must be specified.");
            }
        }

        // If multiple matches handling option specified, check for value
        if (cmdLine.hasOption(MULTI_MATCH_HANDLING.getOpt())) {
            String handling = cmdLine.getOptionValue(MULTI_MATCH_HANDLING.getOpt());
            if ((handling == null) || (handling.trim().length() == 0)) {
                throw new ParseException("Multiple match handling option must be specified.");
            }
        }

        // If dependent package match handling option specified, check for
        // value
        if (cmdLine.hasOption(DEPENDENT_PKG_HANDLING.getOpt())) {
            String handling = cmdLine.getOptionValue(DEPENDENT_PKG_HANDLING.getOpt());
            if ((handling == null) || (handling.trim().length() == 0)) {
                throw new ParseException("Base package match handling option must be specified.");
            }
        }

        // If connect only classes specified (required case), check that
        // names were provided
        if (cmdLine.hasOption(CONNECT_ONLY_REQUIRED.getOpt())) {
            String classes = cmdLine.getOptionValue(CONNECT_ONLY_REQUIRED.getOpt());
            if ((classes == null) || (classes.trim().length() == 0)) {
                throw new ParseException("Connect only class names must be specified.");
            }
        }

        // If connect only classes specified (optional case), check that
        // names were provided
        if (cmdLine.hasOption(CONNECT_ONLY_OPTIONAL.getOpt())) {
            String classes = cmdLine.getOptionValue(CONNECT_ONLY_OPTIONAL.getOpt());
            if ((classes == null) || (classes.trim().length() == 0)) {
                throw new ParseException("Connect only class names must be specified.");
            }
        }

        // Argument list should contain 1 XMI file name
        List argList = cmdLine.getArgList();
        // Options are not counted here, only leftover positional arguments; for example a.xmi
        // b.xmi gives the second message with found 2 followed by both names.
        if (argList.size() != 1) {
            if (argList.size() == 0) {
                throw new ParseException("Missing XMI file of import instances");

            } else {
                throw new ParseException("Must specify exactly 1 XMI file of import instances; found " + argList.size() + ": " + argList);
            }
        }

        // Authentication arguments are checked last, only after every import-specific check has
        // passed.
        authCommand_.validateCommandLine(cmdLine);
    }

    private void doImport(String xmiFileName, ImportTemplate options) throws AnalysisServiceException, ServiceException, DataAccessException, InvalidUsageException,
            IOException {
        // Load contents of XMI file into a byte array
        File file = new File(xmiFileName);

        // A wrong path fails here, before an import client is created; since this runs after
        // login, executeCommand's finally block still logs out.
        if (!file.exists()) {
            throw new AnalysisServiceOperationException("File does not exist: " + xmiFileName);
        }

        byte[] xmi = this.loadFile(file);

        // Each import gets a new client from the factory, and the finally block releases it even
        // when invokePersist throws.
        IImportClient client = ImportExportClientFactory.createImportClient();

        try {
            client.invokePersist(options, xmi);

        } finally {
            client.release();
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. An empty file yields an empty array.
     * The stream is closed even if a read throws.
     */
    private byte[] loadFile(File file) throws IOException {
        byte[] buf = new byte[1024];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try (FileInputStream fis = new FileInputStream(file)) {
            int numRead = 0;
            // read may return fewer than 1024 bytes, so only numRead bytes are copied; a 2500-byte
            // file may arrive as 1024, 1024 and 452 bytes, after which -1 ends the loop.
            while ((numRead = fis.read(buf)) != -1) {
                baos.write(buf, 0, numRead);
            }
        }

        return baos.toByteArray();
    }
}
