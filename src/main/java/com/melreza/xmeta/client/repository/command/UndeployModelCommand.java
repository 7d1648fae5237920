/*
 * Command-line tool that undeploys a model, given as a single namespace URI argument, or with -d
 * removes only the model's generated jar file. main loads the global configuration into the static
 * config_ before constructing the command, because executeCommand reads the jar directory from it.
 * The constructor parses and validates the arguments; executeCommand then builds
 * ModelDeployerOptions from the output directory, that jar directory and the DDL mode, and hands
 * them to a model deployer. With -s, isModelPopulated first counts stored instances of each class
 * in the model's package through repository queries, and the action runs only when that check
 * reports none.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.exception.FileDeleteException;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployer;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerOptions;
import com.ibm.xmeta.sdk.modeldeployer.util.ModelDeployerUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EClassImpl;

/**
 * This class implements the functionality of the undeploy command line utility This will allow the
 * user to undeploy a model definition from the repository.
 */
public class UndeployModelCommand {
  private Logger logger_ = Logger.getLogger(UndeployModelCommand.class
      .getName());

  /**
   * Must be set before executeCommand runs, which main does first; it is static so main can load
   * it before any instance exists.
   */
  private static IConfiguration config_;

  private static final String DEFAULT_OUTPUT_DIR = "model-deployment-output";

  private static final boolean DEFAULT_AUTO_EXECUTE_DDL_VALUE = true;

  private String usage_ = "model_undeploy [-h] [-m] [-s] [-o <output dir>] MODEL-NS-URI\n";

  private Options options_ = null;

  private Option showHelp_ = new Option("h", "help", false,
      "Print this message.\n");

  private Option manualDDLExec_ = new Option(
      "m",
      "manualDDLExec",
      false,
      "If present, manual DDL scripts execution is expected, otherwise DDL scripts are "
          + "executed by model deployment process.\n");

  private Option outputDir_ = new Option("o", "outputDir", true,
      "If present, will use output dir defined by user, otherwise system default "
          + "will be used.\n");

  /**
   * Has an empty description and is left out of the usage line; together with -h it makes the
   * command return without any output.
   */
  private Option deleteXmetagenJar_ = new Option("d", "deleteFile", false, "");

  private Option skip_ = new Option(
      "s",
      "skip",
      false,
      "This option, if present, will skip the undeploy if instances are present in the repository.");

  private CommandLine commandLine_ = null;

  /**
   * Entry point into the utility. Instantiate the UndeployModelCommand and execute the commands.
   * 
   * @param args
   *          the command line arguments passed to this executable.
   */
  public static void main(String[] args) {
    UndeployModelCommand command = null;

    try {
      // Loaded before parsing, so a configuration problem is reported even when the arguments are
      // fine.
      config_ = ConfigurationFactory.createGlobalConfiguration();

      command = new UndeployModelCommand(args);
    } catch (ConfigurationException exc) {
      System.err.println("Getting reference to configuration file has failed.  Reason: "
          + exc.getMessage());
      System.exit(1);
    } catch (ParseException exc) {
      System.err.println("Parsing of command line failed.  Reason: "
          + exc.getMessage());
      System.exit(1);
    } catch (UnsupportedOperationException exc) {
      System.err.println("Operation not supported: " + exc.getMessage());
      System.exit(1);
    } catch (OptionsInitializationException e) {
      System.err.println("Initialization of options failed. This is probably a bug." + e.getMessage());
      e.printStackTrace(System.err);
      System.exit(1);
    }

    // Execution failures of any kind are printed with a stack trace and end the process with
    // status 1.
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
   * Default constructor. Accepts commandline arguments and validate them.
   * 
   * @param args
   *          the command line arguments passed to this executable.
   * @throws ParseException
   */
  public UndeployModelCommand(String[] args) throws ParseException, OptionsInitializationException {
    Options options = initializeOptions();
    CommandLineParser parser = new PosixParser();
    commandLine_ = parser.parse(options, args);
    validateCommandLine();
  }

  /**
   * This is the implementation of the operations to be executed by this tool.
   * @throws InvalidUsageException 
   * @throws DataAccessException 
   */
  public void executeCommand() throws IOException, ServiceException, InvalidUsageException, DataAccessException {
    String outputDir = null;

    String libDir = null;

    String nsUri = null;

    // With -h the command prints help and stops, except when -d is also given, where it returns
    // without output.
    if (commandLine_.hasOption(showHelp_.getOpt())) {
    	
      if (commandLine_.hasOption(deleteXmetagenJar_.getOpt())) {
        // do not pring this for this command
        return;
      } else {
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp(usage_, options_, false);
      }

      return;
    }

    try {
      if (commandLine_.hasOption(outputDir_.getOpt())) {
        outputDir = commandLine_.getOptionValue(outputDir_.getOpt());
      } else {
        outputDir = DEFAULT_OUTPUT_DIR;
      }

      // Read only on the non-help path; an absent key surfaces as EntryNotFoundException,
      // converted below into a ServiceException.
      libDir = config_.getEntryAsString("XMeta.confJarDir");

      boolean autoExecuteDDL = false;

      // -m selects manual DDL (false); otherwise the default true lets the deployer execute the
      // DDL itself.
      if (commandLine_.hasOption(manualDDLExec_.getOpt())) {
        autoExecuteDDL = false;
      } else {
        autoExecuteDDL = DEFAULT_AUTO_EXECUTE_DDL_VALUE;
      }
      
      // validateCommandLine has already required exactly one positional argument when -h is
      // absent, so index 0 holds the nsUri.
      nsUri = commandLine_.getArgs()[0];

      ModelDeployerOptions options =
          new ModelDeployerOptions(libDir, outputDir, autoExecuteDDL);

      IModelDeployer modelDeployer =
          ModelDeployerFactory.createModelDeployer();

      // -d removes the generated jar through the deployer instead of undeploying the model; a
      // FileDeleteException here is only logged as a warning and echoed, so the command still ends
      // normally.
      if (commandLine_.hasOption(deleteXmetagenJar_.getOpt())) {
        try {
        	
        	// With -s, the action is skipped when isModelPopulated reports instances; a failed
        	// check ends the command with its error.
        	if(commandLine_.hasOption(skip_.getOpt())){
        		
        		if(!isModelPopulated(nsUri)){
        			modelDeployer.removeModelXmetagenJarFile(options);
        			System.out.println("Done!");
        		}
        	}else{
        		modelDeployer.removeModelXmetagenJarFile(options);
        		System.out.println("Done!");
        	}
        } catch (FileDeleteException e) {
          String msg = e.getMessage() + ". " + "\nPlease remove the file manually";
          logger_.warning(msg);
          System.out.println(msg);
        }

      } else {
        
    	// Without -s the undeploy always runs; with -s it runs only when isModelPopulated returns
    	// false, and the post-deployment message appears only after an actual undeploy.
    	if(commandLine_.hasOption(skip_.getOpt())){
    		
    		if(!isModelPopulated(nsUri)){
    			modelDeployer.undeployModel(nsUri, options);
    			ModelDeployerUtil.displayPostModelDeploymentMsg(config_);
    		}
    	}else{
    		modelDeployer.undeployModel(nsUri, options);
    		ModelDeployerUtil.displayPostModelDeploymentMsg(config_);
    	}
      }
    } catch (EntryNotFoundException e) {
      // Both configuration failures are rethrown as ServiceException, which main reports as an
      // execution error with exit status 1.
      throw new ServiceException(
          "Couldn't find entry for XMeta.confJarDir in the bootstrap properties file", e);
    } catch (ConfigurationException e) {   
      throw new ServiceException(
          "Failed to get access to bootstrap properties file", e);
    }
  }

  /**
   * Validate the commandline arguements passed.
   * 
   * @throws ParseException
   *           Thrown if the required paramters are not present on the commandline.
   */
  private void validateCommandLine() throws ParseException {
    if (commandLine_.hasOption(showHelp_.getOpt())) {
      return;
    }

    // -o is checked only when present; a missing -o falls back to the default output directory in
    // executeCommand.
    if (commandLine_.hasOption(outputDir_.getOpt())
        && commandLine_.getOptionValue(outputDir_.getOpt()) == null) {
      throw new ParseException(
          "-o option must specify a directory reference value.");
    }

    // Exactly one positional argument is accepted: no URI and two URIs are both rejected.
    if (commandLine_.getArgList().size() != 1) {
      throw new ParseException("Must specify a single model nsUri");
    }
  }

  /**
   * Initialize the Options instance used to process commandline options
   * 
   * @return Options
   */
  private Options initializeOptions() throws OptionsInitializationException {
      // A fresh Options is built on each call and stored in options_ for the help printer.
      options_ = new Options();

      options_.addOption(showHelp_);
      options_.addOption(outputDir_);
      options_.addOption(manualDDLExec_);
      options_.addOption(deleteXmetagenJar_);
      options_.addOption(skip_);
    
    return options_;
  }
  
  /**
   * Checks whether the repository holds instances of the classes of the given model; a failure
   * is thrown as a ServiceException.
   */
  private boolean isModelPopulated(String nsUri) throws ServiceException{
	  
	  // Defaults to true, so a null nsUri is treated as populated, and callers using -s skip the
	  // undeploy.
	  boolean isPopulated=true;
	  
	  // Created only when nsUri is non-null, so the null case never touches the repository.
	  IPersistenceManager pm=null;
	  

	  try{
		  if(nsUri!=null){
			  
	    	 pm=PersistenceManagerFactory.createPersistenceManager();
	         pm.initialize();
			  
	    	 IPersistenceAdmin admin = pm.getAdmin();
		  
	    	 // An unregistered package cannot hold instances, so it is reported as unpopulated
	    	 // without querying.
	    	 if(!admin.isPackageRegistered(nsUri)){
	    		 
	    		 isPopulated=false;
	    		 
	    	 }else{
	    		  
	    		 Collection c=new ArrayList();
	    		 
	    		 // The registered packages are scanned for a namespace URI equal to nsUri ignoring
	    		 // case; if several match, the last one wins, and if none match, isPopulated stays
	    		 // true.
	    		 c=admin.getAllPackages();
	             EPackage ePackage=null;
	             Iterator i=c.iterator();
	             while(i.hasNext()){
	            	 EPackage ep=(EPackage)i.next();
	                 if(ep.getNsURI().compareToIgnoreCase(nsUri)==0){
	                	 ePackage=ep;
	                 }		            	 
	             }
	             
	             if(ePackage!=null){
	            	  
	            	IPersistence persistence =  pm.getPersistence();
	               
	            	persistence.initialize();     
	               
	            	EList eList=ePackage.eContents();
	               
	            	// Running total across the package's classes; a nonzero total leaves the model
	            	// marked populated.
	            	long instanceCount=0;
	            	Iterator i1=eList.iterator();
	            	while(i1.hasNext()){
	            		
	            		Object object=i1.next();
	            		// Only direct contents of the package that are EClassImpl instances are
	            		// counted; other contents are skipped.
	            		if(object instanceof EClassImpl){
	            			String name=((EClassImpl) object).getName();	            			
	            			// One count query per class name, compiled and run against this
	            			// package through the persistence layer.
	            			String queryString = "select count(x) from x in " + name; 
	            			IInternalQuery query = persistence.createQuery(ePackage, queryString);
	            			query.compile();
	            			IInternalQueryResult queryResult = query.execute();
	            			List  queryResultList = queryResult.getAll();
	            			// A single-row result is expected, and its first column is read as the
	            			// count. Example: classes with counts 0 and 3 give a total of 3, so
	            			// the model is populated.
	            			if(queryResultList.size()==1){
	            				Object[] queryResultObject=(Object[])queryResultList.get(0);
	            				if(queryResultObject[0] instanceof Long){
	            					instanceCount=instanceCount+(Long)queryResultObject[0];
	            				}else{
	            					// A count that is not a Long is treated as at least one
	            					// instance and ends the scan, which leaves the model marked
	            					// populated.
	            					instanceCount++;
	            					break;
	            				}
	            			}else{
	            				// Any other row count stops the scan with the total gathered so
	            				// far; if that total is 0 the model is reported as unpopulated.
	            				break;
	            			}
	            			
	            		}	            		
	            	}
	            	
	            	if(instanceCount==0){
	            		isPopulated=false;
	            	}	            	
	            	pm.release();
	             }
		  }
		}
	  }
	  catch(Throwable t){
		  
		  // Every failure, including a ServiceException from the queries or a runtime error, is
		  // wrapped with the nsUri, so callers using -s stop instead of going on with the
		  // undeploy.
		  throw new ServiceException("Failed to check the repository for instances of " + nsUri, t);
		  
	  }
	  
	  // true means instances exist or the matching package could not be found; false only when the
	  // package is unregistered or its classes total zero instances.
	  return isPopulated;
  }
  
}
