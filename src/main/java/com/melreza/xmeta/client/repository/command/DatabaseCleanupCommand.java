/*
 * Cleans deployed models out of the database from the command line, or, with "-d", only removes
 * the model's generated jar file. main loads the global configuration into the static config_,
 * then builds the command, which registers and parses "-h", "-o" and "-d". executeCommand resolves
 * the output and jar directories the same way as the conversion command. It then hands a
 * ModelDeployerOptions to a cleanup utility from the factory, whose method is chosen by "-d".
 * Failures reach main and end with exit status 1.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.sdk.modeldeployer.DatabaseCleanupFactory;
import com.ibm.xmeta.sdk.modeldeployer.IDatabaseCleanup;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;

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
 * DatabaseCleanupCommand
 * 
 * This command provides a command line front end for the cleaning the
 * database of deployed models.
 */
public class DatabaseCleanupCommand {
    private Logger logger_ = Logger.getLogger(DatabaseCleanupCommand.class.getName());

    /**
     * Static, and set in main before construction; executeCommand reads it, so it must be assigned
     * before executeCommand is called.
     */
    private static IConfiguration config_;
    
    private static final String DEFAULT_OUTPUT_DIR = "cleanup-output";
    private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;
    /**
     * "-d" takes no value and has an empty description, so help shows no explanation for it. It
     * switches the run from clean to removeModelXmetagenJarFile.
     */
    private Option deleteXmetagenJar_ = new Option("d","deleteFile",false,"");
    
    private String usage_= "clean_database [-h] [-o <output dir>]\n";
    private Options options_ = null;
    private Option showHelp_ = new Option("h", "help", false, "Print this message.\n");
    private Option outputDir_ = new Option("o", "outputDir", true, "If present, will use output dir " + 
    		"defined by user, otherwise system default will be used.\n");    

    private CommandLine commandLine_ = null;


    public static void main(String[] args) {
        DatabaseCleanupCommand command = null;

        try {
            config_ = ConfigurationFactory.createGlobalConfiguration();
            command = new DatabaseCleanupCommand(args);
        } catch (ConfigurationException exc) {
            System.err.println("Getting reference to configuration file has failed.  "
                               + "Reason: " + exc.getMessage());
            System.exit(1);
        } catch (ParseException exc) {
            System.err.println("Parsing of command line failed.  " 
            				   + "Reason: " + exc.getMessage());
            System.exit(1);
        } catch (UnsupportedOperationException exc) {
            System.err.println("Operation not supported: " + exc.getMessage());
            System.exit(1);
        } catch (OptionsInitializationException e) {
            System.err.println("Initialization of options failed."
                               + " This is probably a bug." + e.getMessage());
            e.printStackTrace(System.err);
            System.exit(1);
        }

        // Any exception from the cleanup, including the wrapped configuration errors, ends here
        // with a stack trace and exit status 1.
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
    public DatabaseCleanupCommand(String[] args) throws ParseException, OptionsInitializationException {
        Options options = initializeOptions();

        CommandLineParser parser = new PosixParser();
        commandLine_ = parser.parse(options, args);
        validateCommandLine();
    }

    public void executeCommand() throws IOException, XMetaException {
        String outputDir = null;
        String libDir = null;
        
        // With both "-h" and "-d", the method returns without printing help or doing any cleanup.
        if (commandLine_.hasOption(showHelp_.getOpt())) {
        	if (commandLine_.hasOption(deleteXmetagenJar_.getOpt())) {
        		return;
        	}
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp(usage_, options_, false);
            return;
        }

        try {
            // For example, "-o tmp" gives "tmp", while no "-o" gives "cleanup-output".
            if (commandLine_.hasOption(outputDir_.getOpt())) {
                outputDir = commandLine_.getOptionValue(outputDir_.getOpt());
            } else {
                outputDir = DEFAULT_OUTPUT_DIR;
            }
            
            // Read fresh on each run from the configuration loaded in main; a blank value is
            // rejected by the trim check below.
            libDir = config_.getEntryAsString("XMeta.confJarDir");
            
            if (libDir.trim().equals(""))
                throw new EntryNotFoundException();

            ModelDeployerOptions options = new ModelDeployerOptions(libDir, outputDir, DEFAULT_AUTO_EXECUTE_DDL_VALUE);
            IDatabaseCleanup dbCleanup = DatabaseCleanupFactory.createDatabaseCleanupUtility();
            // Only the jar-removal path prints and logs a success message; clean reports nothing
            // here when it returns normally.
            if (commandLine_.hasOption(deleteXmetagenJar_.getOpt())){
            	dbCleanup.removeModelXmetagenJarFile(options);
                System.out.println("Finished clean up successfully!!!");
                logger_.info("Finished clean up successfully!!!");
            } else{
	            dbCleanup.clean(options);
            }
        } catch (EntryNotFoundException e) {
            throw new ServiceException("Couldn't find entry for XMeta.confJarDir" +
            " in the bootstrap properties file", e);            
        } catch (ConfigurationException e) {
            throw new ServiceException("Failed to get access to bootstrap properties file", e);    
        }
    }

    private void validateCommandLine() throws ParseException
    {
        // Help skips all validation, so "-h -o" without a value still passes.
        if (commandLine_.hasOption(showHelp_.getOpt())) return;

        if (commandLine_.hasOption(outputDir_.getOpt()) && 
        		commandLine_.getOptionValue(outputDir_.getOpt()) == null) {
            throw new ParseException("-o option must specify a directory reference value.");            
        }
    }

    /**
     * "-d" is registered here as well, so PosixParser accepts it; an option left off this list
     * would make parsing fail.
     */
    private Options initializeOptions() throws OptionsInitializationException
    {
    	options_ = new Options();
        options_.addOption(showHelp_);
        options_.addOption(outputDir_);
        options_.addOption(deleteXmetagenJar_);
        
        return options_;
    }

}
