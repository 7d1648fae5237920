package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.XMetaException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.modeldeployer.IModelUpgradeDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelUpgradeDeployerOptions;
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
 * Command object to deploy compiled (zipped up) model upgrade archive file to the metadata repository.<p>
 * The command line will expect 
 * <em>model_deploy_upgrade [-h] [-m][-o &lt;output dir&gt;][-l &lt;lib dir&gt;] &lt;compiled model upgrade archive file&gt;
 * <em>
 * <br> The options - <br>
 * The "-h" option will cause a usage message to be displayed. <br>
 * The "-m" option will indicate that the user will run the generated deploy scripts manually. <br>
 * The "-o" will indicate an output dir other than the default output directory to write deploy messages to. <br>
 * The "-l" will indicate a library jar files to use, otherwise, the adaptor jars directory as
 * set in the System installers bootstrap.properties file is used. <br>
 * The - <em>&lt;compiled model upgrade archive file&gt</em>
 *  - required - 
 * is the zipped up archive to be deployed to the metadata repository. <br>
 * Example of how this command is to be used:<br>  <br>
 * <em>model_deploy_upgrade -m -o c:/temp/auto_gen_scripts -l c:\MyProjectJars upgradeArchive1.xmar,upgradeArchive2.xmar</em><br>
 * <br>
 * Will use the upgradeArchive1.xmar and upgradeArchive2.xmar files entered on the command line for upgrading the currently installed model.
 * It will place output messages in <em>c:/temp/auto_gen_scripts</em> directory and write these messages to the console.
 * In addition, it will generate deploy scripts to <em>c:/temp/auto_gen_scripts</em> directory and instruct the developer
 * to run them manually. 
 * If the user does not indicate manual means of running scripts, then the scripts will be executed by this
 * command after generation of deploy scripts.
 * The command will also use the jars in the <em>c:\MyProjectJars</em> directory for jar references vs. the 
 * ones set up in the bootstrap.properties file.
 */
public class DeployUpgradeModelCommand
{
  /**
   * Logger for this command. The output below goes to the console through System.out and
   * System.err.
   */
  private Logger logger_ = Logger.getLogger(DeployUpgradeModelCommand.class.getName());

  /**
   * Set by main before the command is built. executeCommand reads it for the library directory
   * when -l is absent, and again after a full deploy.
   */
  private static IConfiguration config_;

  /**
   * A relative path, so it resolves against the working directory the command is started from.
   */
  private static final String DEFAULT_OUTPUT_DIR = "upgrade-model-deployment-output";

  private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;

  private String usage_ = "model_deploy_upgrade [-h] [-m][-o <output dir>][-l <lib dir>][-d <db2z database name>]-b[-v] COMPILED_UPGRADE_MODEL_ARCHIVE_FILE[,COMPILED_UPGRADE_MODEL_ARCHIVE_FILE]\n";
  // Define the options for the deployModel command.
  private Options options_ = null;

  private Option showHelp_ = new Option("h", 
      "help", false, 
      "Print this message.\n");

  private Option manualDDLExec_ = new Option("m", 
      "manualDDLExec", false, 
      "If present, manual DDL scripts execution is " + 
      "expected, otherwise DDL scripts will be " +
      "executed automatically by the model " + 
      "deployment process.\n");

  private Option outputDir_ = new Option("o", 
      "outputDir", true, 
      "If present, will use output dir defined by user, " + 
      "otherwise system default will be used.\n");

  private Option libDir_ = new Option("l", 
      "libDir", true, 
      "If present, will use lib dir defined by user, " + 
      "otherwise will use the value from *.bootstrap.properties file.\n");

  private Option validate_ = new Option("v", 
      "validate", false, 
      "If present, will only pre-validate the input model upgrade archives.\n");

  private Option DBBackupComplete_ = new Option("b", 
      "DBBackupComplete", false, "Required, to ensure the completion of the database backup\n");

  private Option databaseName_ = new Option("d", 
      "databaseName", true, 
      "This is the name of the database for the XMeta repository, it is used for the tablespace clause in the SQL for DB2 on Z.\n");

  private Option withConstraints_ = new Option("w", 
      "withConstraints", false, 
      "[INTERNAL USE ONLY] If present, model deployment of STAGING will apply the unique constraints.\n");

  private CommandLine commandLine_ = null;

  /**
   * Stays 0 when help is printed. Otherwise it is overwritten with the deployer status once the
   * deployer exists, and main makes it 1 when the command fails with it still 0.
   */
  private int returnCode_ = 0;

  /**
   * Main entry point into the class - calling from command line.
   * @param args Arguments passed into this method.
   */
  public static void main(String[] args)
  {
    DeployUpgradeModelCommand command = null;
    try
    {
      // The configuration must load before the command is built, because executeCommand depends on
      // config_.
      config_ = ConfigurationFactory.createGlobalConfiguration();
      command = new DeployUpgradeModelCommand(args);
    }
    catch (ConfigurationException exc)
    {
      System.err.println("Getting reference to configuration file has failed.  Reason: " +
                         exc.getMessage());
      System.exit(1);
    }
    catch (ParseException exc)
    {
      System.err.println("Parsing of command line failed.  Reason: " +
                         exc.getMessage());
      System.exit(1);
    }
    catch (UnsupportedOperationException exc)
    {
      System.err.println("Operation not supported: " +
                         exc.getMessage());
      System.exit(1);
    }
    catch (OptionsInitializationException e)
    {
      System.err.println("Initialization of options failed. This is probably a bug." +
                         e.getMessage());
      e.printStackTrace(System.err);
      System.exit(1);
    }

    // Every catch above ends in System.exit, so command is never null here.
    try
    {
      // The finally block runs after the catch as well. The process therefore always ends through
      // System.exit with returnCode_, and the return in the catch does not skip that.
      command.executeCommand();
    }
    catch (Exception exc)
    {
      if (command.returnCode_ == 0)
      {
        command.returnCode_ = 1;
      }
      System.err.println("Error executing command: " +
                         exc.getMessage());
      System.err.println("Stack Trace:");
      exc.printStackTrace(System.err);
      return;
    }
    finally
    {
      System.out.println("Command finished with return code : " + command.getReturnCode());
      System.exit(command.getReturnCode());
    }
  }

  /**
   * Default constructor - made public for java doc purposes.
   * @param args Arguments to be passed to this mehod.
   * @throws ParseException
   * @throws OptionsInitializationException
   */
  public DeployUpgradeModelCommand(String args[]) throws ParseException, OptionsInitializationException
  {
    // initializeOptions also stores options_, which executeCommand reuses to print help.
    Options options = initializeOptions();
    CommandLineParser parser = new PosixParser();
    // Tokens that are not options become the positional archive arguments.
    commandLine_ = parser.parse(options, args);

    // Validation runs in the constructor, so main reports bad input as a parse failure before any
    // deployment starts.
    validateCommandLine();
  }

  /**
   * Do the deploy model upgrade archive.
   * @throws DataAccessException
   */
  public void executeCommand() throws IOException, ServiceException, InvalidUsageException, DataAccessException
  {
    String outputDir = null;
    String libDir = null;
    boolean validateOnly = false;
    boolean withConstraints = false;

    // See if help is requested.
    if (commandLine_.hasOption(showHelp_.getOpt()))
    {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(usage_, options_, false);
      return;
    }
    try
    {
      // Get or set the output directory.
      if (commandLine_.hasOption(outputDir_.getOpt()))
      {
        outputDir = commandLine_.getOptionValue(outputDir_.getOpt());
      }
      else
      {
        outputDir = DEFAULT_OUTPUT_DIR;
      }

      // Get or set the lib directory
      if (commandLine_.hasOption(libDir_.getOpt()))
      {
        libDir = commandLine_.getOptionValue(libDir_.getOpt());
      }
      else
      {
        // The configuration entry is only consulted without -l, so a missing entry fails the
        // command only in that case.
        libDir = config_.getEntryAsString("XMeta.confJarDir");
      }

      // Check for teh validate option
      if (commandLine_.hasOption(validate_.getOpt()))
      {
        validateOnly = true;
      }

      // See if we need to automatically execute the DDL for creating
      // tables, indexes, and metadata. If they indicate -m, then 
      // flag automatic execution of scripts from 'deployModel' method as
      // false, otherwise default is to set to true.
      boolean autoExecuteDDL;
      // Automatic DDL execution is switched off only by -m. Without it the generated scripts are
      // run by the deployer.
      if (commandLine_.hasOption(manualDDLExec_.getOpt()))
      {
        autoExecuteDDL = false;
      }
      else
      {
        autoExecuteDDL = DEFAULT_AUTO_EXECUTE_DDL_VALUE;
      }
      // See if the -w was passed (not to be documented yet)
      if (commandLine_.hasOption(withConstraints_.getOpt()))
      {
        withConstraints = true;
      }
      else
      {
        withConstraints = false;
      }

      // Iterate over the archives handed in and load up the
      // each compiled model archive into memory as an archive object.
      IModelArchive archive = null;
      List archiveList = new ArrayList();
      // Archives are loaded in command-line order, and the deployer receives them in that order.
      // Only whitespace separates arguments: "a.xmar b.xmar" gives two archives, while
      // "a.xmar,b.xmar" is one file name.
      for (int i = 0; i < commandLine_.getArgList().size(); i++)
      {
        // Instantiate the compiled model archive file representation
        archive = ModelArchiveFactory.createModelArchive(new File(commandLine_.getArgs()[i]));
        archiveList.add(archive);
        System.out.println("fileName : " + commandLine_.getArgs()[i]);
      }

      ModelUpgradeDeployerOptions options = 
        new ModelUpgradeDeployerOptions(libDir, outputDir, autoExecuteDDL);

      options.setWithConstraints(withConstraints);

      // set the table space clause for DB2-on-Z
      String tablespaceClause = null;
      // Stays null when -d is absent, and null is passed through to the options.
      if (commandLine_.hasOption(databaseName_.getOpt()))
      {
        tablespaceClause = commandLine_.getOptionValue(databaseName_.getOpt());
      }

      options.setDb2ZDatabaseName(tablespaceClause);

      // Instantiate the upgrade deployer for the input archives.
      IModelUpgradeDeployer modelUpgradeDeployer = 
        ModelDeployerFactory.createModelUpgradeDeployer(archiveList, options);

      // The status is read in finally, so returnCode_ carries the deployer's result even when
      // deployValidate or deployModel throws.
      try
      {
        if (validateOnly)
        {
          // Validate the list of archives.
          modelUpgradeDeployer.deployValidate();
        }
        else
        {
          // Deploy the input list of archives, and log messages to console.
          modelUpgradeDeployer.deployModel();

          // The post-deployment message is shown only after a full deploy, never after -v.
          ModelDeployerUtil.displayPostModelDeploymentMsg(config_);
        }
      }
      finally
      {
        // Record the deployer status whether or not the deployment succeeded.
        returnCode_ = modelUpgradeDeployer.getUpgradeDeployStatus();
      }
    }
    catch (EntryNotFoundException e)
    {
      throw new ServiceException("Couldn't find entry " +
                                 "for XMeta.confJarDir in the bootstrap properties file", e);
    }
    catch (ConfigurationException e)
    {
      throw new ServiceException("Failed to get access to bootstrap properties file", e);
    }
    catch (XMetaException e)
    {
      throw new ServiceException("failed to deploy the model being upgraded.", e);
    }
  }

  /**
   * Validate command line arguments specified.
   * @throws ParseException
   */
  private void validateCommandLine() throws ParseException
  {
    // If they just asked for help, return.
    if (commandLine_.hasOption(showHelp_.getOpt()))
    {
      return;
    }
    // -b is mandatory unless help is requested. It is the user's confirmation that the repository
    // database has been backed up, and without it nothing is deployed.
    if (!commandLine_.hasOption(DBBackupComplete_.getOpt()))
    {
      String msg = "Command line option -b/--DBBackupComplete dose not present.\n" +
          "It is required to backup the repository database before starting Model Upgrade deployment.\n" + 
          " Please use -b | --DBBackupComplete to comfirm that the process of backup database is completed.";
      
      throw new ParseException(msg);
    }

    // See if they have specified an output directory name.
    // If they have it must have a valid value.
    if (commandLine_.hasOption(outputDir_.getOpt()) &&
        commandLine_.getOptionValue(outputDir_.getOpt()) == null)
    {
      throw new ParseException("-o option must specify a directory reference value.");
    }

    // See if they have specified an lib directory name.
    // If they have it must have a valid value.
    if (commandLine_.hasOption(libDir_.getOpt()) &&
        commandLine_.getOptionValue(libDir_.getOpt()) == null)
    {
      throw new ParseException("-l option must specify a directory reference value.");
    }

    // At least one archive is required. Each one must exist on disk when parsed; only existence is
    // checked here.
    if (commandLine_.getArgList().size() < 1)
    {
      throw new ParseException("Must specify at least one compiled model upgrade archive file");
    }
    // Iterate of the list of files until done or until a fatal error occurs.
    for (int i = 0; i < commandLine_.getArgList().size(); i++)
    {
      File file = new File(commandLine_.getArgs()[i]);
      if (!file.exists())
      {
        throw new ParseException("Specified archive file " +
                                 commandLine_.getArgs()[i] + " does not exist");
      }
    }
  }

  /**
   * Initialize options object with allowable options.
   * @return Reference to initialized Options object.
   * @throws OptionsInitializationException
   */
  private Options initializeOptions() throws OptionsInitializationException
  {
    // An option is recognised by the parser only once it is added here. Any other token starting
    // with a dash makes parsing fail.
    options_ = new Options();
    options_.addOption(showHelp_);
    options_.addOption(outputDir_);
    options_.addOption(libDir_);
    options_.addOption(manualDDLExec_);
    options_.addOption(DBBackupComplete_);
    options_.addOption(validate_);
    options_.addOption(databaseName_);
    options_.addOption(withConstraints_);

    return options_;
  }

  /**
   * Gets the object return code.
   * @return Object return code.
   */
  public int getReturnCode()
  {
    return returnCode_;
  }

}
