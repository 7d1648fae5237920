/*
 * Manages the secured model list from the command line: it lists the models in it, turns model
 * security on or off for them, or adds and removes model NS URIs. A static block registers the
 * options once; the constructor parses the arguments, and validateCommandLine requires credentials
 * and one operation group, with add and remove allowed together. executeCommand prints help or
 * calls callModelSecurity, which opens a SecuredModelList with the given user and password and
 * performs the chosen operation. main exits with the value executeCommand returns, or with 1 on a
 * parse failure or a data access or invalid usage exception.
 */
package com.melreza.xmeta.client.repository.command;

import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sml.SecuredModelEntry;
import com.ibm.xmeta.sml.SecuredModelList;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class SecuredModelListCommand {
    /**
     * Static and filled once in the static block, so every instance parses and prints help against
     * the same option set.
     */
    private static Options options_ = null;

    private static Option showHelp_ = new Option("h", "help", false, "Print this message.");

    private static Option userOption_ = new Option("u", "user", true, "The database user to use for authentication to access the secured model list table.");

    private static Option passwordOption_ = new Option("p", "password", true, "The password to use for authentication to access the secured model list table.");

    private static Option listOption_ = new Option("l", "list", false, "Retrieve the list of secured models currently in the secured model list table.\nThe list of nsURIs for the models is dumped to the screen.");

    private static Option enableOption_ = new Option("e", "enable", false, "Turns on model security for the set of models defined in the secured model list table.");

    private static Option disableOption_ = new Option("d", "disable", false, "Turns off model security for all models in the secured model list table.\n"
            + "This does not remove the models from this list, so a subsequent call to\n" + "enable model security will reactivate security for the defined models.");

    /**
     * Takes one NS URI per occurrence; callModelSecurity reads every repeated -a value through
     * getOptionValues.
     */
    private static Option addOption_ = new Option("a", "add", true, "Adds the specified model to the secured model list.  This option can be\n" + "specified multiple times in the same call and can also be specified\n"
            + "in the same call with the -remove option.");

    private static Option removeOption_ = new Option("r", "remove", true, "Removes the specified model from the secured model list.  This option can be\n"
            + "specified multiple times in the same call and can also be specified\n" + "in the same call with the -add option.");

    /**
     * Used as the help header and appended to each validation error message, so the syntax summary
     * is shown with every rejected command line.
     */
    private static String usage_ = "model_security { [-h] | -u <user> -p <password>\n" + "\t{-l | -e | -d | { -a <nsUri> | -r <nsUri>}* } }";

    // Command line
    private CommandLine commandLine_ = null;

    static {
        options_ = new Options();
        options_.addOption(showHelp_);
        options_.addOption(userOption_);
        options_.addOption(passwordOption_);
        options_.addOption(listOption_);
        options_.addOption(enableOption_);
        options_.addOption(disableOption_);
        options_.addOption(addOption_);
        options_.addOption(removeOption_);
    }

    public static void main(String[] args) {
        // Create instance of command object
        SecuredModelListCommand command = null;
        try {
            // On a parse failure the process exits with status 1 before executeCommand is reached.
            command = new SecuredModelListCommand(args);

        } catch (ParseException e) {
            System.err.println("Parsing of command line failed.  Reason: " + e.getMessage());

            System.exit(1);
        }

        // Execute command
        int rc = 0;
        try {
            // Per-model add or remove failures raise no exception here; they are printed and still
            // yield 0.
            rc = command.executeCommand();
        } catch (com.ibm.xmeta.exception.ModelDeployerDataAccessException e) {
            System.err.println("model security failed:");
            e.printStackTrace();
            System.exit(1);
        } catch (com.ibm.xmeta.exception.ModelDeployerInvalidUsageException e) {
            System.err.println("model security failed:");
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(rc);

    }

    public SecuredModelListCommand(String[] args) throws ParseException {
        super();

        CommandLineParser parser = new PosixParser();
        commandLine_ = parser.parse(options_, args);
        this.validateCommandLine(commandLine_);
    }

    private void validateCommandLine(CommandLine line) throws ParseException {
        // Help skips every check, so -h needs no credentials.
        if (line.hasOption(showHelp_.getOpt())) {
            // Nothing more to verify
            return;
        }

        // user and password command line arguments must be provided
        if (!line.hasOption(userOption_.getOpt()) || !line.hasOption(passwordOption_.getOpt())) {
            throw new ParseException("Username and password are required.\n" + usage_);
        }

        // Determine which command line options are present. Only one
        // of enable, disable, add, list or remove is allowed. Add and
        // remove are allowed to be used in conjuction.
        Option command = null;

        if (line.hasOption(listOption_.getOpt())) {
            // The list option must be specified alone
            if (null != command) {
                throw new ParseException(listOption_.getLongOpt() + " cannot be specified in conjunction with " + command.getLongOpt() + "\n" + usage_);
            }

            command = listOption_;
        }

        // For example -l -e fails here with "enable cannot be specified in conjunction with list".
        if (line.hasOption(enableOption_.getOpt())) {
            // The enable option must be specified alone
            if (null != command) {
                throw new ParseException(enableOption_.getLongOpt() + " cannot be specified in conjunction with " + command.getLongOpt() + "\n" + usage_);
            }

            command = enableOption_;
        }

        if (line.hasOption(disableOption_.getOpt())) {
            // The disable option must be specified alone
            if (null != command) {
                throw new ParseException(disableOption_.getLongOpt() + " cannot be specified in conjunction with " + command.getLongOpt() + "\n" + usage_);

            }

            command = disableOption_;
        }

        // Accepted when no operation was seen yet or the one seen is add or remove; with -e -a x
        // the error names add and then enable.
        if (line.hasOption(addOption_.getOpt())) {
            // The add option can be specified with the remove option.
            if (null == command) {
                command = addOption_;

            } else if ((command != addOption_) && (command != removeOption_)) {
                throw new ParseException(addOption_.getLongOpt() + " cannot be specified in conjunction with " + command.getLongOpt() + "\n" + usage_);
            }
        }

        if (line.hasOption(removeOption_.getOpt())) {
            // The remove option can be specified with the add option.
            if (null == command) {
                command = removeOption_;

            } else if ((command != addOption_) && (command != removeOption_)) {
                throw new ParseException(removeOption_.getLongOpt() + " cannot be specified in conjunction with " + command.getLongOpt() + "\n" + usage_);
            }
        }

        // With credentials but no operation flag, the message lists all five long option names.
        if (command == null) {
            throw new ParseException("One of following must be specified: " + listOption_.getLongOpt() + ", " + enableOption_.getLongOpt() + ", " + disableOption_.getLongOpt()
                    + ", " + addOption_.getLongOpt() + ", or " + removeOption_.getLongOpt() + "\n" + usage_);
        }

    }

    public int executeCommand() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        if (commandLine_.hasOption(showHelp_.getOpt())) {
            // Print help
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(usage_, options_, false);
            // main passes this value to System.exit, so a help request ends with a nonzero exit
            // status.
            return -1;
        }

        return this.callModelSecurity();
    }

    private int callModelSecurity() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
        String user = commandLine_.getOptionValue(userOption_.getOpt());
        String password = commandLine_.getOptionValue(passwordOption_.getOpt());

        // Credentials come from the options that validation required; the list object is created
        // before the operation is chosen.
        SecuredModelList sml = new SecuredModelList(user, password);

        // Operations are chosen in the order list, enable, disable, and otherwise add/remove;
        // validation leaves one group, so the else branch runs only for -a, -r or both.
        if (commandLine_.hasOption(listOption_.getOpt())) {
            Collection entries = sml.getSecuredModels();
            System.out.println("Secured model list:");
            if (entries.size() == 0) {
                System.out.println("\t0 entries.");
            } else {
                Iterator iter = entries.iterator();
                while (iter.hasNext()) {
                    SecuredModelEntry sme = (SecuredModelEntry) iter.next();
                    // A secured value of 0 prints as disabled and any other value as enabled.
                    System.out.println("\t" + sme.getNsUri() + "\t" + (0 == sme.getSecured() ? "disabled" : "enabled"));
                }
            }
        } else if (commandLine_.hasOption(enableOption_.getOpt())) {
            sml.enableModelSecurity();
            System.out.println("Model security enabled successfully.");
        } else if (commandLine_.hasOption(disableOption_.getOpt())) {
            sml.disableModelSecurity();
            System.out.println("Model security disabled successfully.");
        } else {
            // getOptionValues returns null when the option is absent, which the null checks below
            // handle; with -a A -a B it returns both values.
            String[] addList = commandLine_.getOptionValues(addOption_.getOpt());
            String[] removeList = commandLine_.getOptionValues(removeOption_.getOpt());

            // All adds run before any removes, so with -a X -r X the add of X is attempted first
            // and then its removal.
            if (null != addList) {
                for (int i = 0; i < addList.length; ++i) {
                    // A false result from addModel is reported as an existing entry and does not
                    // stop the loop or change the return value.
                    if (!sml.addModel(addList[i])) {
                        System.err.println("Model for \"" + addList[i] + "\" was already in the secured model list.  New entry was not added.");
                    } else {
                        System.out.println("\tModel for \"" + addList[i] + "\" was successfully added to the secured model list.");
                    }
                }
            }
            if (null != removeList) {
                for (int i = 0; i < removeList.length; ++i) {
                    if (!sml.removeModel(removeList[i])) {
                        System.err.println("Model for \"" + removeList[i] + "\" was not found in the secured model list.");
                    } else {
                        System.out.println("\tModel for \"" + removeList[i] + "\" was successfully removed from the secured model list.");
                    }
                }
            }
        }

        // Returns 0 even if some entries could not be added or removed; those cases only produce
        // messages on standard error.
        return 0;
    }
}
