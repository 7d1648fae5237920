/*
 * Runs the model registry synchronization tool from the command line. main builds the command,
 * whose constructor registers the options and parses the arguments with PosixParser, then calls
 * executeCommand and exits with 0 on success or 1 after reporting a failure. executeCommand turns
 * the parsed options into several inputs: a list of upgrade archives, a list of namespace URIs to
 * delete, an optional database name and one of three modes. It hands these to a synchronizer from
 * ModelRegistrySynchronizerFactory and writes the synchronizer's message to the -o file or to
 * standard output. The options_ field filled during construction is reused later to print help.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.exception.ModelRegistrySynchFailedException;
import com.ibm.xmeta.exception.ModelRegistrySynchInvalidUsageException;
import com.ibm.xmeta.sdk.common.IModelArchive;
import com.ibm.xmeta.sdk.common.ModelArchiveFactory;
import com.ibm.xmeta.sdk.synchronization.IModelRegistrySynchronizer;
import com.ibm.xmeta.sdk.synchronization.ModelRegistrySynchronizerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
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

public class ModelRegistrySynchronizationCommand {

	private Logger logger_ = Logger.getLogger(ModelRegistrySynchronizationCommand.class.getName());

	/**
	 * Passed to HelpFormatter as the command syntax with automatic usage turned off, so this text
	 * is printed as written at the top of the -h help.
	 */
	private String usage_ = "model_registry_synchronize [-h][-o <output file>][-d <db2z database name>][-l][-c nsURI[,nsURI][-u][-a COMPILED_UPGRADE_MODEL_ARCHIVE_FILE[,COMPILED_UPGRADE_MODEL_ARCHIVE_FILE]\n";
	private Options options_ = null;
	
	private Option showHelp_ = new Option("h", "help", false,
			"Print this message.\n");
	private Option listOnly_ = new Option("l", "listOnly", false,
	"If present, will only pre-validate the synchronization, and display the models and model artifacts which will be synchronized.\n");
	private Option archives_ = new Option("a", "archives", true,
	"If present, the upgrade archives will be used to upgrade existing model \n");
	private Option databaseName_ = new Option("d", "databaseName", true,
	"This is the name of the database for the XMeta repository, it is used for the tablespace clause in the SQL for DB2 on Z.\n");
	private Option outputFile_ = new Option("o", "outputFile", true,
			"If present, the synchronization or validation result will be writen to the outputFile\n");
	/**
	 * Short option c takes one value, a comma-separated list of namespace URIs that are passed to
	 * the synchronizer for deletion.
	 */
	private Option delete_ = new Option("c", "confirmDelete", true,
			"If present, the models presented by the nsUris will be deleted.\n");
	private Option unlock_ = new Option("u", "unlock", false,
			"If present, the model registry system will be unlocked only.\n");
	
	private CommandLine commandLine_ = null;

	private int returnCode_ = 0;

	public static void main(String[] args) {
		ModelRegistrySynchronizationCommand command = null;
		try {
			// Each of the three construction failures caught below ends the process with status 1,
			// so command is not null when executeCommand is reached through them.
			command = new ModelRegistrySynchronizationCommand(args);
		}catch (ParseException exc) {
			System.err
					.println("Parsing of command line failed.  Reason: "
							+ exc.getMessage());
			System.exit(1);
		} catch (UnsupportedOperationException exc) {
			System.err.println("Operation not supported: "
					+ exc.getMessage());
			System.exit(1);
		}catch (OptionsInitializationException e) {
			System.err.println("Initialization of options failed. This is probably a bug." + e.getMessage());
			e.printStackTrace(System.err);
			System.exit(1);
		}
		

		try {
			command.executeCommand();
			// Status 0 is used only after executeCommand returns normally; any exception, checked
			// or unchecked, goes to the catch below and exits with 1.
			System.exit(0);
		} catch (Exception exc) {
			System.err
					.println("Error executing command: "
							+ exc.getMessage());
			System.err.println("Stack Trace:");
			exc.printStackTrace(System.err);
			System.exit(1);
		}

	}

	public ModelRegistrySynchronizationCommand(String[] args)
	throws ParseException, OptionsInitializationException {
		Options options = initializeOptions();
		CommandLineParser parser = new PosixParser();
		// Parsing errors from commons-cli surface as ParseException, which main reports as a
		// command line failure.
		commandLine_ = parser.parse(options, args);
		validateCommandLine();
	}
	
	public void executeCommand()
	throws IOException, ServiceException, InvalidUsageException, DataAccessException,ModelRegistrySynchFailedException {
	
		boolean validateOnly = false;
		String[] modelUpgradeArchives = null;
		String[] deleteModelNsUris = null;
		
		// Help wins over every other option: with -h nothing is opened, created or synchronized.
		if (commandLine_.hasOption(showHelp_.getOpt())) {
			HelpFormatter formatter = new HelpFormatter();
			formatter.printHelp(usage_, options_, false);
			return;
		}
		List <IModelArchive> archiveList = new ArrayList<IModelArchive>();
		if (commandLine_.hasOption(archives_.getOpt())) {
			IModelArchive archive;
			String  values = commandLine_.getOptionValue(archives_.getOpt());
			// Example: -a up1.zip,up2.zip gives two entries, each turned into an IModelArchive in
			// the order given; without -a the list stays empty and is still passed to the factory.
			modelUpgradeArchives = values.split(",");
			for (int i=0; i<modelUpgradeArchives.length; i++){
				archive = ModelArchiveFactory.createModelArchive(new File(modelUpgradeArchives[i]));
				archiveList.add(archive);
				logger_.info("fileName (update) : " + modelUpgradeArchives[i]);
			}
		}
		
		if (commandLine_.hasOption(listOnly_.getOpt())) {
			logger_.info("Validate only");
			validateOnly = true;
		}
		
		List <String> deleteUriList = new  ArrayList<String>();
			
		if (commandLine_.hasOption(delete_.getOpt())) {
			String  values = commandLine_.getOptionValue(delete_.getOpt());
			// Same comma splitting as for archives, e.g. -c uriA,uriB adds uriA and uriB;
			// String.split drops trailing empty pieces, so a trailing comma adds nothing.
			deleteModelNsUris = values.split(",");
			for (String deleteUri : deleteModelNsUris){
				deleteUriList.add(deleteUri);
				logger_.info("Uri (confirmed delete) : " + deleteUri);
			}
		}
		
		OutputStreamWriter outputFile = null;
		if (commandLine_.hasOption(outputFile_.getOpt())) {
			String  output = commandLine_.getOptionValue(outputFile_.getOpt());
			logger_.info("out : " + output);
			// The output file is created or truncated here, before the synchronizer is created, so
			// an unwritable path fails the command before any synchronizer call.
			FileOutputStream fos = new FileOutputStream(output);
			outputFile = new OutputStreamWriter(fos);
		}
		
		String tablespaceClause = null;
		if (commandLine_.hasOption(databaseName_.getOpt())) {
			tablespaceClause = commandLine_.getOptionValue(databaseName_.getOpt());
			logger_.info("database (zOS) : " + tablespaceClause);
		}
		
		boolean unlock = false;
		if (commandLine_.hasOption(unlock_.getOpt())) {
			logger_.info("unlock only");
			unlock  = true;
		}
		
		// The archive and delete lists go to the factory as built above; the mode flags are
		// applied afterwards by choosing which method to call.
		IModelRegistrySynchronizer synchronizer = ModelRegistrySynchronizerFactory.createModelRegistrySynchronizer(archiveList, deleteUriList);
		
		if (tablespaceClause != null){
			// Only called when -d was given; without it setDatabaseName is not called at all.
			synchronizer.setDatabaseName(tablespaceClause);
		}
		
		String synchMsg = null;
		try {
			// Mode precedence: -u beats -l, which beats a full synchronize. For example, -u -l
			// only unlocks, and -l -a x.zip only validates.
			if (unlock){
				synchronizer.unlock();
			}else if (validateOnly){
				synchronizer.validate();				
			} else {
				synchronizer.synchronize();
			}
			// Read only after the chosen call returns, so synchMsg stays null whenever that call
			// throws.
			synchMsg = synchronizer.getSynchMessage();
			
		} catch (ModelRegistrySynchFailedException e) {
			// Both failure types are logged at SEVERE and rethrown unchanged, so main still prints
			// the error and exits with 1.
			logger_.severe("ModelRegistrySynchronizationCommand failed " + e.getMessage());
			throw e;
		} catch (ModelRegistrySynchInvalidUsageException e) {
			logger_.severe("ModelRegistrySynchronizationCommand failed " + e.getMessage());
			throw e;
		} finally {
			// This runs on failure too: the file is still flushed and closed, and without -o
			// nothing is printed when there is no message.
			if (outputFile != null)
			{
				// no message is available when the synchronization failed
				if (synchMsg != null) {
					outputFile.write(synchMsg);
				}
				outputFile.flush();
				outputFile.close();
			} else if (synchMsg != null) {
				System.out.println(synchMsg);
			}
		}
	
	}

	private void validateCommandLine() throws ParseException {
		if (commandLine_.hasOption(showHelp_.getOpt()))
			return; //this is ok


	}

	private Options initializeOptions()
	throws OptionsInitializationException {
		// Stored in options_ as well as returned, because executeCommand later prints help from
		// options_.
		options_ = new Options();
		options_.addOption(showHelp_);
		options_.addOption(listOnly_);
		options_.addOption(databaseName_);
		options_.addOption(unlock_);
		options_.addOption(archives_);
		options_.addOption(outputFile_);
		options_.addOption(delete_);
		return options_;
	}
	
	
	
	
	
	public int getReturnCode() {
		return returnCode_;
	}
}
