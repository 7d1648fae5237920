/*
 * Command-line tool that prepares the repository for use. It takes an optional properties-file
 * path and the authentication options, and points the global configuration system property at that
 * file. It then logs in, initializes the generated EMF packages, registers the system packages,
 * and logs out in a finally block once login has succeeded. main builds the command, whose
 * constructor parses and validates the arguments, then calls executeCommand and exits with status
 * 1 on any failure. The Options and AuthenticationCommand fields are shared by option setup,
 * validation and execution, so the AuthenticationCommand must exist before initializeOptions runs.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.impl.RepositoryInitializationSupport;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class InitializeRepositoriesCommand
{
    /**
     * Used here only to record a failed logout, which is logged rather than thrown.
     */
    private Logger logger_ = Logger.getLogger( InitializeRepositoriesCommand.class.getName() );

    /**
     * Used when no file argument is given; being relative, it resolves against the process working
     * directory.
     */
    private static final String DEFAULT_PROPERTIES_PATH = "../etc/initialize_repositories.properties";
    private static final String USAGE_STRING = "initialize_repositories [-p propertiesFile]";

    private Options options_ = new Options();
    private Option optionHelp_ = new Option( "h", "help", false, "Print this message." );
    /**
     * Declared without an argument, so the path arrives as a leftover positional argument;
     * validateCommandLine counts those and executeCommand reads the first of them.
     */
    private Option optionInputFile_ = new Option( "p", "propertiesFile", false, "Path to properties file used to connect to repository." );
    private CommandLine commandLine_ = null;
    private AuthenticationCommand authCommand_ = null;

    public static void main( String[] args )
    {
        InitializeRepositoriesCommand command = null;
        try
        {
            command = new InitializeRepositoriesCommand( args );
        }
        catch( ParseException exc )
        {
            System.err.println( "Parsing of command line failed. Reason: " + exc.getMessage() );
            System.exit( 1 );
        }
        catch( UnsupportedOperationException exc )
        {
            System.err.println( "Operation not supported: " + exc.getMessage() );
            System.exit( 1 );
        }
        catch( OptionsInitializationException e )
        {
            System.err.println( "Initialization of options failed. This is probably a bug." + e.getMessage() );
            e.printStackTrace( System.err );
            System.exit( 1 );
        }

        // Each catch above exits the process, so command is non-null when this block is reached.
        try
        {
            command.executeCommand();
        }
        catch( Exception ex )
        {
            System.err.println( "Error executing command: " + ex.getMessage() );
            System.err.println( "Stack Trace:" );
            ex.printStackTrace( System.err );
            System.exit( 1 );
        }
    }


    public InitializeRepositoriesCommand( String[] args ) throws ParseException, OptionsInitializationException
    {
        // Must come before initializeOptions, which adds the authentication options through this
        // object, and before validation, which delegates to it.
        authCommand_ = new AuthenticationCommand();
        Options options = initializeOptions();
        CommandLineParser parser = new PosixParser();
        // The parsed result is kept in a field because validation, authentication and execution
        // all read it later.
        commandLine_ = parser.parse( options, args );       
        validateCommandLine( commandLine_ );
    }


    /**
     * Execute the command that was passed to this program.
     * 
     * @throws DataAccessException
     * @throws RepositoryException
     * @throws InvalidUsageException
     */
    public void executeCommand() throws DataAccessException, InvalidUsageException, RepositoryException
    {
        executeCommand( commandLine_ );
    }

    /**
     * Validation to the command line.
     * 
     * @param cmdLine
     * @throws ParseException
     */
    private void validateCommandLine( CommandLine cmdLine ) throws ParseException
    {
        // Help skips every check, including the authentication ones, so "-h" alone is accepted and
        // executeCommand prints the usage.
        if ( cmdLine.hasOption( optionHelp_.getOpt() ) )
        {
            return;
        }

        // If user did pass in a properties file on the command-line,
        // the user should be required to supply the path to the file.
        if ( cmdLine.hasOption( optionInputFile_.getOpt() ) )
        {
            // Example: "-p a.properties" leaves ["a.properties"], size 1, and passes; "-p" alone
            // (size 0) or "-p a b" (size 2) throws. Without -p, any number of positional arguments
            // passes and only the first is used.
            if( cmdLine.getArgList().size() != 1 )
            {
                throw new ParseException( "No properties file given with option." );
            }
        }
        
        // The field passed here is the same object as cmdLine, since the constructor assigns it
        // before calling this method.
        authCommand_.validateCommandLine( commandLine_ );
    }
    
    /**
     * Executes the command using the command line that was passed to this
     * program.
     * 
     * @param cmdLine
     * @throws DataAccessException
     * @throws RepositoryException
     * @throws InvalidUsageException
     */
    private void executeCommand( CommandLine cmdLine ) throws DataAccessException, InvalidUsageException, RepositoryException
    {
        if ( cmdLine.hasOption( optionHelp_.getOpt() ) )
        {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp( USAGE_STRING, options_, false );
            return;
        }

        String fullPath;
        String[] filenames = cmdLine.getArgs();
        // No positional argument means the relative default path is used unchanged.
        if ( filenames == null || filenames.length < 1 )
        {
            fullPath = DEFAULT_PROPERTIES_PATH;
        }
        else
        {
            File file = new File( filenames[0] );
            // A given path is made absolute; for example "conf/x.properties" run from /opt/tool
            // becomes "/opt/tool/conf/x.properties".
            fullPath = file.getAbsolutePath();
        }
        // Set the global configuration file location for the repository.
        System.setProperty( "global.configuration.file", fullPath );

        // Stays null when authentication is disabled, and the null is still passed to doLogin and
        // doLogout.
        UserInfo userInfo = null;
        if( AuthenticationUtils.authenticationIsEnabled() )
        {
        	userInfo = authCommand_.getUserInfo( commandLine_ );
        }
        
        try
        {
        	AuthenticationUtils.doLogin( userInfo );
        }
        catch( AuthenticationException e )
        {
        	// Wrapped so that the failure fits this method's throws clause.
        	throw new RepositoryException( "AuthenticationException trying to log in", e );
        }
        
        try
        {
	        // The generated packages first, as the clients do, so that EMF finds the system
	        // packages' own classes before the registry reads the stored packages
	        EmfUtilityFactory.createGeneratedEPackageInitializer().initializeGeneratedEPackages();
	        // Let's perform the work of initializing the repository
	        RepositoryInitializationSupport.registerSystemPackages();
        }
        catch( EmfUtilityException e )
        {
        	throw new RepositoryException( "Error initializing generated EPackage classes.", e );
        }
        catch( GeneratedEPackageInitializationException e )
        {
        	throw new RepositoryException( "Error initializing generated EPackage classes.", e );
        }
        finally
        {
        	// A logout failure is only logged, so it cannot replace an exception already thrown by
        	// the initialization steps.
        	try
        	{
	        	AuthenticationUtils.doLogout( userInfo );
        	}
        	catch( AuthenticationException e )
        	{
        		logger_.log( Level.SEVERE, "AuthenticationException trying to logout", e );
        	}        	
        }
    }

    
    /**
     * Sets up expected command line options
     * 
     * @throws OptionsInitializationException
     */
    private Options initializeOptions() throws OptionsInitializationException
    {
        // Help option and the option for specifying the properties file
        options_.addOption( optionHelp_ );
        // The same options_ instance is returned for parsing and later passed to the help
        // formatter, so both see the same option set.
        options_.addOption( optionInputFile_ );

        try
        {
			authCommand_.addAuthenticationOptions( options_ );
		}
		catch( AuthenticationException e )
		{
			throw new OptionsInitializationException( e );
		}

        return options_;
    }
}
