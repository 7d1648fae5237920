/*
 * Deploys one or more compiled model archives into the repository, or exports archives, driven by
 * a POSIX-style command line. main loads the global configuration into the static config_ before
 * building the command, and executeCommand reads it, so config_ must be loaded before
 * executeCommand runs. The constructor registers, parses and validates the options; executeCommand
 * then builds ModelDeployerOptions from them, loads every file argument as a model archive and
 * hands the archives to the deployer, turning configuration lookup failures into ServiceException.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * The DeployModelCommand class is as a utility class for delivering a compiled model archive
 * to the XMeta Repository database.
 * <p>
 */
public class DeployModelCommand {

  /**
   * Logger instance.
   */
  private Logger logger_ = Logger.getLogger(DeployModelCommand.class.getName());

  /**
   * Configuration instance.
   */
  private static IConfiguration config_;

  /**
   * Default output dir for deployment. It will be overwritten by using -o option.
   */
  private static final String DEFAULT_OUTPUT_DIR = "model-deployment-output";

  private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;

  /**
   * Header for -h output; the option table printed below it comes from options_.
   */
  private String usage_ = "model_deploy [-h] [-m][-o <output dir>][-x[-u <model nsUri>]][-d <db2z database name>] [COMPILED_MODEL_ARCHIVE_FILE]\n";
  private Options options_= null;

  private Option showHelp_ = new Option("h", "help", false, "Print this message.\n");
  /**
   * -m turns off automatic DDL execution, so autoExecuteDDL in executeCommand is simply its
   * negation.
   */
  private Option manualDDLExec_ = new Option("m", "manualDDLExec", false, "If present, manual DDL scripts execution is expected, otherwise DDL scripts are executed by model deployment process.\n");
  private Option outputDir_ = new Option("o", "outputDir", true, "If present, will use output dir defined by user, otherwise system default will be used.\n");
  private Option export_ = new Option("x", "export", false, "If present, model archives are exported to the default file name or specified ARCHIVE_FILE.\n");
  /**
   * Accepted only together with -x, and its value reaches only the export options, never
   * deployment.
   */
  private Option nsURI_ = new Option("u", "nsURI", true, "If present, model archive for that specific model is saved to the default file name or specified ARCHIVE_FILE.\n");
  // D option used for the tablespace clause in the SQL for DB2 on Z
  private Option databaseName_ = new Option("d", "databaseName", true, "This is the name of the database for the XMeta repository, it is used for the tablespace clause in the SQL for DB2 on Z.\n");
  // This is an internal use option
  private Option withConstraints_ = new Option("w", "withConstraints", false, "[INTERNAL USE ONLY] If present, model deployment of STAGING will apply the unique constraints.\n");
  
  /**
   * Set by the constructor and read by both validation and execution.
   */
  private CommandLine commandLine_ = null;

  /**
   * Loads the global configuration, parses the command line and executes the command.
   *
   * @param args
   */
  public static void main(String[] args) {

    DeployModelCommand command = null;

    // The configuration is loaded before the command is built, so a configuration failure exits
    // with status 1 before any argument is parsed.
    try {
      config_ = ConfigurationFactory.createGlobalConfiguration();
      command = new DeployModelCommand(args);
    } catch(ConfigurationException exc) {
      System.err.println("Getting reference to configuration file has failed.  Reason: " +
          exc.getMessage());
      System.exit(1);
    } catch (ParseException exc) {
      System.err.println("Parsing of command line failed.  Reason: " +
          exc.getMessage());
      System.exit(1);
    } catch (UnsupportedOperationException exc) {
      System.err.println("Operation not supported: " + exc.getMessage());
      System.exit(1);
    } catch (OptionsInitializationException e) {
      System.err.println("Initialization of options failed. This is probably a bug."
          + e.getMessage());
      e.printStackTrace(System.err);
      System.exit(1);
    }

    // Any failure, checked or unchecked, is printed with its stack trace and ends with exit status
    // 1.
    try {
      command.executeCommand();
    } catch (Exception exc) {
      System.err.println("Error executing command: " +
          exc.getMessage());
      System.err.println("Stack Trace:");
      exc.printStackTrace(System.err);
      System.exit(1);
    }

  } // end main()

  /**
   * Constructs a new <code>DeployModelCommand</code> instance.
   *
   * @param args
   * @throws ParseException
   */
  public DeployModelCommand(String[] args) throws ParseException, OptionsInitializationException {

    Options options = initializeOptions();

    CommandLineParser parser = new PosixParser();
    commandLine_ = parser.parse(options, args);

    // Validation runs during construction, so an invalid command line never yields an instance.
    validateCommandLine();
  }

  /**
   * Executes the command line.
   *
   * @throws IOException
   * @throws ServiceException
   * @throws DataAccessException
   * @throws InvalidUsageException
   */
  public void executeCommand() throws IOException, ServiceException, InvalidUsageException, DataAccessException {

    String outputDir = null;
    String libDir = null;
    String nsURI = null;
    List<IModelArchive> archives = new ArrayList<IModelArchive>();
    boolean withConstraints = false;

    // Help returns before any configuration entry is read or any archive is loaded.
    if(commandLine_.hasOption(showHelp_.getOpt())) {
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp(usage_, options_, false);
        return;
    } else {

      try {

        // The relative default path is passed as-is into ModelDeployerOptions.
        if(commandLine_.hasOption(outputDir_.getOpt())) {
          outputDir = commandLine_.getOptionValue(outputDir_.getOpt());
        } else {
          outputDir = DEFAULT_OUTPUT_DIR;
        }

        // A blank entry is treated like a missing one: the EntryNotFoundException thrown here is
        // caught at the end and rethrown as a ServiceException naming XMeta.confJarDir.
        libDir = config_.getEntryAsString("XMeta.confJarDir");
        if(libDir.trim().equals("")) {
          throw new EntryNotFoundException();
        }

        boolean autoExecuteDDL;
        if(commandLine_.hasOption(manualDDLExec_.getOpt())) {
          autoExecuteDDL = false;
        }
        else {
          autoExecuteDDL = true;
        }

        if(commandLine_.hasOption(withConstraints_.getOpt())) {
            withConstraints = true;
          }
          else {
            withConstraints = false;
          }

        if(commandLine_.hasOption(nsURI_.getOpt())) {
          nsURI = commandLine_.getOptionValue(nsURI_.getOpt());
        }

        // Each argument becomes its own archive, in command-line order; validation has already
        // checked that every path exists.
        if(commandLine_.getArgList().size() > 0) {
          for(int i = 0; i < commandLine_.getArgList().size(); i++) {
            archives.add(ModelArchiveFactory.createModelArchive(new File(commandLine_.getArgs()[i])));
          }
        }

        IModelDeployer modelDeployer = ModelDeployerFactory.createModelDeployer();

        String tablespaceClause = null;
        // The -d value is used only for deployment, as the DB2 on Z database name; without -d it
        // stays null.
        if(commandLine_.hasOption(databaseName_.getOpt())) {
          tablespaceClause = commandLine_.getOptionValue(databaseName_.getOpt());
        }

        // Export builds one options object carrying nsURI, which is null without -u, and exports
        // the archives one at a time with it.
        if(commandLine_.hasOption(export_.getOpt())) {
          ModelDeployerOptions options = new ModelDeployerOptions(libDir,outputDir, autoExecuteDDL,  nsURI);
          for(int i=0; i<archives.size(); i++) {
            modelDeployer.exportArchive(archives.get(i), options);
          }
        } else {
          // archive has been loaded now let's deploy models
          ModelDeployerOptions options = new ModelDeployerOptions(libDir,outputDir, autoExecuteDDL);
          // -w and -d apply only to deployment; all archives go to the deployer in a single
          // deployModels call, after which the post-deployment message is shown using the
          // configuration.
          options.setWithConstraints(withConstraints);
          options.setDb2ZDatabaseName(tablespaceClause);
          modelDeployer.deployModels(archives, options);
          ModelDeployerUtil.displayPostModelDeploymentMsg(config_);
        }

      } catch (EntryNotFoundException e) {
        // Both configuration failures are wrapped in ServiceException, so executeCommand only lets
        // its declared exception types escape.
        throw new ServiceException("Couldn't find entry for XMeta.confJarDir in the bootstrap properties file", e);
      } catch (ConfigurationException e) {
        throw new ServiceException("Failed to get access to bootstrap properties file", e);
      }

    }

  } // end executeCommand()

  /**
   * Validates the parsed command line object.
   *
   * @throws ParseException
   */
  private void validateCommandLine() throws ParseException {

    // Help skips every check, so -h with any other arguments always passes validation.
    if(commandLine_.hasOption(showHelp_.getOpt())) {
      return;
    } else { // ensure options are used in a consistent fashion

      // An -o option that is present must also carry a directory value.
      if (commandLine_.hasOption(outputDir_.getOpt()) && commandLine_.getOptionValue(outputDir_.getOpt()) == null) {
        throw new ParseException("-o option must specify a directory reference value.");
      }

      // -u only selects which model to export, so it is refused without -x.
      if (commandLine_.hasOption(nsURI_.getOpt())) {
        if (!commandLine_.hasOption(export_.getOpt())) {
          throw new ParseException("-u option is not allowed without providing -x option.");
        }
      }

      // At least one archive argument is needed unless -x is given; -x alone passes.
      if (commandLine_.getArgList().size() > 0 || commandLine_.hasOption(export_.getOpt())) {

      } else {
            throw new ParseException("Must specify a single compiled model archive file");
      }

      // Missing paths are collected so a single error names them all, e.g. if a.jar and b.jar are
      // missing the message ends with "Not found : a.jar, b.jar".
      StringBuffer unexistingFiles=new StringBuffer();

      if(commandLine_.getArgList().size() > 0 ) {
        for(int i = 0; i < commandLine_.getArgList().size(); i++) {
          // check file existence
          String fileName = commandLine_.getArgs()[i];
          File file=new File(fileName);
          if(!file.exists()) {
            // A separator is added only before the second and later names.
            if(unexistingFiles.length()!=0) {
              unexistingFiles.append(", ");
            }
            unexistingFiles.append(fileName);
          }
        }
      }

      // check file existence
      if(unexistingFiles.length()!=0) {
        throw new ParseException("Specified compiled model archive file must exist. Not found : "+unexistingFiles.toString());
      }

    }

  } // end validateCommandLine()

  /**
   * Initializes command line options.
   *
   * @return Options
   */
  private Options initializeOptions() throws OptionsInitializationException {
    // Stored in options_ for help output and returned for parsing; an option field that is not
    // added here is not recognized by the parser.
    options_ = new Options();

    options_.addOption(showHelp_);
    options_.addOption(outputDir_);
    options_.addOption(manualDDLExec_);
    options_.addOption(export_);
    options_.addOption(nsURI_);
    options_.addOption(databaseName_);
    options_.addOption(withConstraints_);
    return options_;
  }

} // end class DeployModelCommand
