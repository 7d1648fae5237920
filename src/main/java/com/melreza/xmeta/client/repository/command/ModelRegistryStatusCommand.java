/*
 * Command-line tool that reports on the model registry. It can check whether a model is deployed,
 * list deployed models, list a model's artifacts, or compare a compiled archive with the deployed
 * version. It queries the active repository by default, or the staging one with -s. The
 * constructor builds the options, parses them and checks that exactly one of the four actions was
 * chosen. executeCommand logs in, picks the repository type and hands the matching RegistryAction
 * to run, which creates the registry client, runs the action, releases the client, logs out, and
 * makes a nonzero action result the process exit status.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.client.repository.ModelRegistryClientFactory;
import com.melreza.xmeta.client.repository.command.modelStatus.CheckDeployedRegistryAction;
import com.melreza.xmeta.client.repository.command.modelStatus.GetStatusFromCompiledArchiveRegistryAction;
import com.melreza.xmeta.client.repository.command.modelStatus.ListArtifactsRegistryAction;
import com.melreza.xmeta.client.repository.command.modelStatus.ListDeployedRegistryAction;
import com.melreza.xmeta.client.repository.command.modelStatus.RegistryAction;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class ModelRegistryStatusCommand
{
	/**
	 * The options are static and shared by every instance; initializeOptions adds them to a new
	 * Options object for each command.
	 */
	private static final Option showHelp_ =
		new Option( "h", "help", false, "Print this message." );

	/**
	 * The exit values named in this description come from the action's return code, which run
	 * passes to System.exit.
	 */
	private static final Option checkDeployed_ =
		new Option( "c", "checkdeployed", true,
				"Check whether a model is deployed to the repository (exit value of 200 if deployed, 100 if not)" );

	private static final Option listDeployed_ =
		new Option( "l", "listDeployed", false, "List models deployed to the repository" );

	private static final Option listArtifacts_ =
		new Option( "a", "listArtifacts", true, "List artifacts deployed with a given model" );

	private static final Option versionStatusFromArchive_ =
		new Option( "v", "checkVersion", true,
				"Determines the status of deployed version of the archive given.  Exit value is 300 if not deployed, 301 if deployed and the deployed version is newer, 302 if deployed and the deployed version is the same, and 303 if deployed and the version in the archive is newer." );

	/**
	 * Not one of the counted actions; it only switches the repository type used by the chosen
	 * action.
	 */
	private static final Option stagingRepository_ =
		new Option( "s", "stagingRepository", false,
				"If presents, connect to the stagin repository and retrieve the data." );

	private CommandLine commandLine_ = null;
	private AuthenticationCommand authCommand_ = null;	
	/**
	 * Set in executeCommand and read by run for logout; it stays null when authentication is
	 * disabled.
	 */
	private UserInfo userInfo_ = null;
	private Options options_ = null;

	private static final String USAGE = "model_status -h | -c <model nsUri> | -l | " +
    		"-a <model nsUri> | -v <model archive> | -s";

	public static void main( String[] args )
	{
		ModelRegistryStatusCommand command = null;
		try
		{
			command = new ModelRegistryStatusCommand( args );
		}
		catch( ParseException e )
		{
			System.err.println( "Parsing of command line failed. Reason: " + e.getMessage() );
            System.exit( 1 );
		}
        catch( Exception e )
        {
			System.err.println( "Command line error: " + e.getMessage() );
            System.exit( 1 );
        }
		
		// Each catch above exits the process, so command is non-null here.
		try
		{
			command.executeCommand();
		}
		catch( Exception exc )
		{
			System.err.println( "Error executing command: " + exc.getMessage() );
			// Covers failures thrown out of executeCommand, such as a failed login; action
			// failures are handled inside run.
			System.exit( 1 );
		}
	}

    /**
     * Constructor
     * 
     * @param args  Command line args
     * @throws ParseException
     * @throws OptionsInitializationException
     */
    public ModelRegistryStatusCommand( String[] args ) throws ParseException, OptionsInitializationException
    {
    	// Must come before initializeOptions, which adds the authentication options through this
    	// object.
    	authCommand_ = new AuthenticationCommand();
        // Kept in a field so that the help text can print the same option set.
        options_ = initializeOptions();
        CommandLineParser parser = new PosixParser();
        commandLine_ = parser.parse( options_, args );
        validateCommandLine();
    }

    /**
     * Invokes the action that the user invoked on the command line with specific options
     * that direct how that action should be completed.
     * @throws  IOException
     * @throws EmfUtilityException
     * @throws  ServiceException
     */
	public void executeCommand() throws EmfUtilityException, IOException, ServiceException
    {
    	// Help returns before login, so no credentials are needed for "-h".
    	if( commandLine_.hasOption( showHelp_.getOpt() ) )
    	{
    		HelpFormatter formatter = new HelpFormatter();
    		formatter.printHelp( USAGE, options_, false);
    		return;
    	}

    	try
		{
	        if( AuthenticationUtils.authenticationIsEnabled() )
	        {
	        	userInfo_ = authCommand_.getUserInfo( commandLine_ );
	        }
	        
	        AuthenticationUtils.doLogin( userInfo_ );
		}
		catch( AuthenticationException e )
		{
			throw new ServiceException( "AuthenticationException trying to log in", e );
		}

    	// run logs out after the action, before it exits with the action's code.
    	RepositoryType repositoryType = RepositoryType.ACTIVE;

    	if( commandLine_.hasOption( stagingRepository_.getOpt()) )
    	{
    		repositoryType = RepositoryType.STAGING;
    	}

    	// Validation allows exactly one action option, so only one branch of this chain runs.
    	if( commandLine_.hasOption( checkDeployed_.getOpt()) )
    	{
    		String nsUri = commandLine_.getOptionValue( checkDeployed_.getOpt() );
			run( new CheckDeployedRegistryAction( nsUri ), repositoryType );
    	}
    	else if( commandLine_.hasOption( listDeployed_.getOpt() ) )
    	{
    		run( new ListDeployedRegistryAction(), repositoryType );
    	}
    	else if( commandLine_.hasOption( listArtifacts_.getOpt() ) )
    	{
    		String nsUri = commandLine_.getOptionValue( listArtifacts_.getOpt() );
			run( new ListArtifactsRegistryAction( nsUri ), repositoryType );
    	}
    	else if( commandLine_.hasOption( versionStatusFromArchive_.getOpt() ))
    	{
    		// The archive path is wrapped as given and is not checked for existence here.
    		File compiledArchive = new File( commandLine_.getOptionValue( versionStatusFromArchive_.getOpt() ) );
			run( new GetStatusFromCompiledArchiveRegistryAction( compiledArchive ), repositoryType );    		
    	}
    }

    /**
     * Validates user input on the command-line
     * @throws ParseException
     */
    private void validateCommandLine() throws ParseException
    {
    	if( commandLine_.hasOption( showHelp_.getOpt() ) )
    		return;

    	// Counts the action options; -h returned earlier, and -s is not counted.
    	int numOptions = 0;
    	if( commandLine_.hasOption( checkDeployed_.getOpt() ) )
    	{
    		if( commandLine_.getOptionValue( checkDeployed_.getOpt() ) == null )
    		 throw new ParseException( checkDeployed_.getLongOpt() + " option must specify a model" );

    		numOptions++;
    	}
    	if( commandLine_.hasOption( versionStatusFromArchive_.getOpt() ) )
    	{
    		if(	commandLine_.getOptionValue( versionStatusFromArchive_.getOpt() ) == null )
    			throw new ParseException( versionStatusFromArchive_.getLongOpt() + " option must specify a model archive file" );

    		numOptions++;
    	}
    	if( commandLine_.hasOption( listDeployed_.getOpt() ) )
    	{
    		numOptions++;
    	}
    	if( commandLine_.hasOption( listArtifacts_.getOpt() ) )
    	{
    		if(	commandLine_.getOptionValue( listArtifacts_.getOpt() ) == null )
    			throw new ParseException( listArtifacts_.getLongOpt() + " option must specify a model" );

    		numOptions++;
    	}

    	// Example: "-s" alone counts 0 and fails here, while "-l -a uri" counts 2 and fails on the
    	// next check.
    	if( numOptions == 0 )
    		throw new ParseException( "No options specified" );

        if( numOptions > 1)
        	throw new ParseException( "Multiple options specified" );

        authCommand_.validateCommandLine( commandLine_ );
    }

    /**
     * Initialize the available options on the command-line for this program
     * 
     * @return Options to the command-line
     * @throws OptionsInitializationException
     */
    private Options initializeOptions() throws OptionsInitializationException
    {
    	Options opts = new Options();
    	opts.addOption( showHelp_ );
    	opts.addOption( checkDeployed_ );
    	opts.addOption( listDeployed_ );
    	opts.addOption( listArtifacts_ );
    	opts.addOption( versionStatusFromArchive_ );
    	opts.addOption( stagingRepository_ );

    	try
    	{
			authCommand_.addAuthenticationOptions( opts );
		}
		catch( AuthenticationException e )
		{
			throw new OptionsInitializationException( e );
		}

    	return opts;
    }

    /**
     * Runs the action against a model registry client for the given repository type
     * and exits with the action's return code if it is not zero.
     * @param action
     * @param repositoryType
     */
    private void run( RegistryAction action, RepositoryType repositoryType )
    {
    	// Stays 0 unless the action returns something else or an exception below sets it to 1.
    	int returnCode = 0;
    	IModelRegistryClient client = null;
    	try
    	{
    		client = ModelRegistryClientFactory.createModelRegistryClient( repositoryType );
    		returnCode = action.run( client );
    	}
    	catch( InvalidUsageException e )
    	{
    		// Each of these failures prints a stack trace and becomes exit status 1.
    		e.printStackTrace();
    		returnCode = 1;
    	}
    	catch( ServiceException e )
    	{
    		e.printStackTrace();
    		returnCode = 1;
    	}
    	catch( DataAccessException e )
    	{
    		e.printStackTrace();
    		returnCode = 1;
    	}
    	finally
    	{
    		// client is null when the factory itself threw, so there is nothing to release.
    		if( client != null )
    		{
    			try
    			{
					client.release();
				}
    			catch( ServiceException ignore )
				{
				}
    		}
    		try
    		{
    			// Logout happens here rather than in executeCommand because System.exit below
    			// would otherwise end the process before it ran.
    			AuthenticationUtils.doLogout( userInfo_ );
    		}
    		catch( AuthenticationException ignore )
    		{
    		}
    	}
    	// A zero result returns normally and main ends with status 0; for example, a
    	// check-deployed result of 200 exits with 200.
    	if( returnCode != 0 )
    	{
    		System.exit( returnCode );
    	}
   }
}
