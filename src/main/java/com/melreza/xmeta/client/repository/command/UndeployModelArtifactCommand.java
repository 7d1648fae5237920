/*
 * Command-line tool that removes one named artifact of a model, identified by its namespace URI,
 * from the model registry. The constructor builds the option set, parses the arguments with a
 * POSIX parser and validates them, so main reaches executeCommand only when -u and -n both carry
 * values or -h was given. executeCommand undeploys from the default registry and, when staging is
 * enabled, repeats the same call against the staging registry. The -s flag selects the undeploy
 * overload that takes true and also requires an artifact name ending in .ecore.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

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
 * This class implements the functionality of the artifact undeploy command line utility This will
 * allow the user to undeploy a model artifact from the repository.
 */
public class UndeployModelArtifactCommand {
  private Logger logger_ = Logger.getLogger(UndeployModelArtifactCommand.class.getName());

  /**
   * Usage line shown by the help formatter; -u and -n are listed as mandatory, which
   * validateCommandLine enforces.
   */
  private String usage_ = "model_undeploy_artifact [-h] -u <model nsUri> -n <artifact name>]\n";

  private Options options_ = null;

  private Option showHelp_ = new Option("h", "help", false, "Print this message.\n");

  private Option nsUri_ = new Option("u", "nsUri", true,
      "Model nsUri for which artifact is being undeployed.\n");

  private Option name_ = new Option("n", "name", true, "Artifact name.\n");

  /**
   * Flag only; when present it switches both undeploy calls to the overload taking true and turns
   * on the .ecore name check.
   */
  private Option system_ = new Option("s", "system", false, "Used only by the 8.5 installer.\n");

  private CommandLine commandLine_ = null;

  /**
   * Entry point into the utility. Instantiate the UndeployModelArtifactCommand and execute the commands.
   * 
   * @param args the command line arguments passed to this executable.
   */
  public static void main(String[] args) {
    UndeployModelArtifactCommand command = null;
    // Each construction failure is reported here and ends the process, so command is non-null once
    // the second try block runs.
    try {
      command = new UndeployModelArtifactCommand(args);
    } catch (ParseException exc) {
      System.err.println("Parsing of command line failed.  Reason: "
          + exc.getMessage());
      System.exit(1);
    } catch (UnsupportedOperationException exc) {
      System.err.println("Operation not supported: " + exc.getMessage());
      System.exit(1);
    } catch (OptionsInitializationException e) {
      System.err.println("Initialization of options failed. This is probably a bug."+e.getMessage());
      e.printStackTrace(System.err);
      System.exit(1);
    }

    // Any failure during execution, including registry errors, prints the message and stack trace
    // and exits with status 1.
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
   * Default Constructor. Accept commandline arguments and validate them.
   * 
   * @param args the command line arguments passed to this executable.
   * @throws ParseException
   */
  public UndeployModelArtifactCommand(String[] args) throws ParseException, OptionsInitializationException {
    // initializeOptions must run before parsing because it also fills options_, which the help
    // branch of executeCommand prints.
    Options options = initializeOptions();
    CommandLineParser parser = new PosixParser();
    commandLine_ = parser.parse(options, args);
    validateCommandLine();
  }

  /**
   * This is the implementation of the operations to be executed by this tool.
   * 
   * @throws InvalidUsageException
   * @throws DataAccessException
   */
  public void executeCommand() throws IOException, ServiceException,
      InvalidUsageException, DataAccessException {
    String nsUri = null;
    String artifactName = null;

    // Help takes precedence over everything else; validation also skipped its checks for -h, so
    // the other options may be absent here.
    if (commandLine_.hasOption(showHelp_.getOpt())) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(usage_, options_, false);
      return;
    }

    // These guards only matter for the help path; otherwise validateCommandLine has already
    // ensured both values are present.
    if (commandLine_.hasOption(nsUri_.getOpt())) {
      nsUri = commandLine_.getOptionValue(nsUri_.getOpt());
    }

    if (commandLine_.hasOption(name_.getOpt())) {
      artifactName = commandLine_.getOptionValue(name_.getOpt());
    }

    System.out.println("Starting undeployment of model artifact ...");

    // The default registry is handled first; if this undeploy throws, the staging repository is
    // never touched.
    IModelRegistry registry = ModelRegistryFactory.createModelRegistry();

    if (commandLine_.hasOption(system_.getOpt())) {
      registry.undeployModelArtifact(nsUri, artifactName, true);
    } else {
      registry.undeployModelArtifact(nsUri, artifactName);
    }

    System.out.println("Successfully undeployed model artifact!!!");
    
    //push to Staging Repository
    if(ModelDeployerUtil.isStagingEnabled())
	 {
		 //undeploy from staging repository
		 System.out.println("<StagingRepository>Starting undeployment of model artifact ...");
	     // Staging gets the same nsUri, artifact name and -s choice as the default registry, so
	     // both are undeployed the same way.
	     IModelRegistry registrySR = ModelRegistryFactory.createModelRegistry(RepositoryType.STAGING);

	     if (commandLine_.hasOption(system_.getOpt())) {
	    	registrySR.undeployModelArtifact(nsUri, artifactName, true);
	     } else {
	    	 registrySR.undeployModelArtifact(nsUri, artifactName);
	     }
	     
	     System.out.println("<StagingRepository>Successfully undeployed model artifact!!!");
	 }
  }

  /**
   * Validate the commandline arguements passed.
   * 
   * @throws ParseException Thrown if the required paramters are not present on the commandline.
   */
  private void validateCommandLine() throws ParseException {
    if (commandLine_.hasOption(showHelp_.getOpt())) {
      return;
    }

    // Missing option and missing value get separate messages, so a user sees whether -u was left
    // out or given without a value.
    if (!commandLine_.hasOption(nsUri_.getOpt())) {
      throw new ParseException("must provide valid options.");
    }

    if (commandLine_.getOptionValue(nsUri_.getOpt()) == null) {
      throw new ParseException("-u option must specify nsUri of a model.");
    }

    if (!commandLine_.hasOption(name_.getOpt())) {
      throw new ParseException(
          "must provide valid option '-n' and specify model artifact name.");
    }

    if (commandLine_.getOptionValue(name_.getOpt()) == null) {
      throw new ParseException("-n option must specify an artifact name.");
    }

    if (commandLine_.hasOption(system_.getOpt())) {
      String artifactName = commandLine_.getOptionValue(name_.getOpt());
      // The suffix test ignores case, so Model.ECORE passes while model.xml is rejected when -s is
      // given.
      if (!artifactName.toLowerCase().endsWith(".ecore")) {
        throw new ParseException(
            "-s option must specify an artifact name that ends in .ecore.");
      }
    }
  }

  /**
   * Initialize the Options instance used to process commandline options
   * 
   * @return Options
   */
  private Options initializeOptions() throws OptionsInitializationException {
      // A fresh Options is built on each call, replacing any earlier set stored in options_.
      options_ = new Options();

      options_.addOption(showHelp_);
      options_.addOption(nsUri_);
      options_.addOption(name_);
      options_.addOption(system_);

    return options_;
  }

}
