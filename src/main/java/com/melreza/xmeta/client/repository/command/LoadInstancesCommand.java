/*
 * Command-line tool that loads EMF instances from one or more XMI files into either a sandbox or
 * an operational repository, chosen by exactly one of -s or -o. After the constructor parses and
 * validates the arguments, executeCommand logs in, initializes the runtime and fetches every
 * registered package once through an admin client. It then reads each file and saves its objects
 * in its own transaction through a newly created client, clearing RID attributes first. A failure
 * on one file is reported and recorded in failed_ while the remaining files are still processed,
 * and main turns that flag into exit status 1. Logout runs in a finally block once login has
 * succeeded.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.analysis.util.Constants;
import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.repository.IRepositoryAdminClient;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxAdminClient;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryAdminClient;
import com.melreza.xmeta.client.repository.operational.IOperationalRepositoryClient;
import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientFactory;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class LoadInstancesCommand
{
    /**
     * Used here only to record a failed logout.
     */
    private static Logger logger_ = Logger.getLogger( LoadInstancesCommand.class.getName() );

    private static final String USAGE_STRING = "load_instances [-h] -s|-o ecore_xmi_file(s) ...";

    private Options options_ = new Options();
    private Option optionHelp_ = new Option("h", "help", false, "Print this message.");
    /**
     * This option and the next are placed in one OptionGroup by initializeOptions.
     */
    private Option optionSandbox_ = new Option("s", "sandbox", false, "Load instances to a sandbox repository. Mutually exclusive with -o.");
    private Option optionOR_ = new Option("o", "operational", false, "Load instances to an operational repository. Mutually exclusive with -s.");
    /**
     * Kept in a field because validation, authentication and execution all read it after
     * construction.
     */
    private CommandLine commandLine_ = null;
    // Set when a file could not be read or loaded; main then exits with status 1.
    private boolean failed_ = false;

	/**
	 * It is created in the constructor and adds its user and password options in initializeOptions.
	 */
	private AuthenticationCommand authCommand_ = null;

    public static void main( String[] args )
    {
        LoadInstancesCommand command = null;
        try
        {
            command = new LoadInstancesCommand( args );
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

        // Each catch above exits the process, so command is non-null here.
        try
        {
            command.executeCommand();
            // Per-file failures do not throw out of executeCommand, so they reach the exit status
            // only through this flag.
            if( command.failed_ )
                System.exit( 1 );
        }
        catch( Exception se )
        {
            System.err.println( "Error executing command: " + se.getMessage() );
            System.err.println( "Stack Trace:" );
            se.printStackTrace( System.err );
            System.exit( 1 );
        }
    }

    /**
     * Create a new loadinstancescommand that uses the arguments passed in.
     * 
     * @param args
     * @throws ParseException
     * @throws OptionsInitializationException
     */
    public LoadInstancesCommand( String[] args ) throws ParseException, OptionsInitializationException
    {
    	// Must come first, because initializeOptions adds the user and password options through
    	// this object.
    	authCommand_ = new AuthenticationCommand();
        Options options = initializeOptions();
        CommandLineParser parser = new PosixParser();
        commandLine_ = parser.parse( options, args );
        validateCommandLine( commandLine_ );
    }

    /**
     * Execute the command.
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public void executeCommand() throws ServiceException, InvalidUsageException, DataAccessException
    {
        executeCommand( commandLine_ );
    }

    /**
     * Validates the command line for any errors.
     * 
     * @param cmdLine
     * @throws ParseException
     */
    private void validateCommandLine( CommandLine cmdLine ) throws ParseException
    {
        // Nothing to validate if the user is asking for help.
        if( cmdLine.hasOption( optionHelp_.getOpt() ) )
        {
            return;
        }

        // Sandbox vs Operational loading is something the user must
        // specify on the command line: exactly one of -s or -o.
        if( !( cmdLine.hasOption( optionSandbox_.getOpt() ) ^
                cmdLine.hasOption( optionOR_.getOpt() ) ) )
        {
            // Example: "-s -o" gives true ^ true = false and "neither" gives false ^ false =
            // false, so both throw; only one of the two makes the XOR true.
            throw new ParseException( "One of either -s or -o must be specified." );
        }

        // If the user did not specify the path to the file with
        // the instance packages, tell him.
        if( cmdLine.getArgList().size() < 1 )
        {
            // The argument list holds the leftover positional arguments; for example "-s a.xmi
            // b.xmi" gives 2.
            throw new ParseException( "Must specify at least 1 XMI file of serialized instances" );
        }

        // Authentication checks run last, only after the repository choice and file count have
        // passed.
        authCommand_.validateCommandLine( commandLine_ );
    }

    /**
     * Executes the command that was sent in from the command line.
     * 
     * @param cmdLine
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private void executeCommand( CommandLine cmdLine ) throws ServiceException, InvalidUsageException, DataAccessException
    {
        // Return if user is asking for help.
        if( cmdLine.hasOption( optionHelp_.getOpt() ) )
        {
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp( USAGE_STRING, options_, false );
            return;
        }

        // Validation guarantees exactly one of -s or -o, so an absent -s means the operational
        // repository.
        boolean usingSandbox = cmdLine.hasOption( optionSandbox_.getOpt() );
        String repositoryType = usingSandbox ? "Sandbox" : "Operational";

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
        	throw new ServiceException( "AuthenticationException trying to log in", e );
        }
        
        try
        {
            System.out.println();
            // The runtime is initialized before any repository client is created.
            ECoreUtils.initializeXMetaRuntime();
            System.out.println( "Retrieving registered packages from " + repositoryType + " repository..." );
            if( usingSandbox )
            {
                // Errors from this step are not caught in this method, so they end the whole run
                // before any file is read; logout still runs in the finally block.
                retrieveRegisteredPackagesSandbox();
            }
            else
            {
                retrieveRegisteredPackagesOR();
            }

            // Files are processed in command-line order, and each one is independent of the
            // others.
            String[] filenames = cmdLine.getArgs();
            for ( int i = 0; i < filenames.length; i++ )
            {
                String filename = filenames[i];
                System.out.println();
                System.out.println( "Reading XMI file " + filename );
                List contents = null;
                try
                {
                    contents = readInstances( filename );
                }
                catch( IOException ioe )
                {
                    ioe.printStackTrace( System.err );
                    // contents stays null, so this file also falls into the "No instances found"
                    // branch below.
                    failed_ = true;
                }
                if( contents != null )
                {
                    try
                    {
                        if( usingSandbox )
                        {
                            // RIDs are always cleared for loads started from the command line.
                            loadInstancesToSandbox( contents, true );
                        }
                        else
                        {
                            loadInstancesToOR( contents, true );
                        }
                        System.out.println("... load successful.");
                    }
                    catch( ServiceException se )
                    {
                        // Load failures are printed per file and not rethrown, so one bad file
                        // does not stop the others; the exit status then is 1.
                        System.out.println( "Error loading instances: " + se.getMessage() );
                        failed_ = true;
                    }
                    catch( UniqueConstraintViolationException e )
                    {
                        // Handled the same way as ServiceException: the message is printed, the
                        // flag is set and the loop continues.
                        System.out.println( "Error loading instances: " + e.getMessage() );
                        failed_ = true;
                    }
                    catch( LockException e )
                    {
                        System.out.println( "Error loading instances: " + e.getMessage() );
                        failed_ = true;
                    }
                    catch( DataAccessException e )
                    {
                        System.out.println( "Error loading instances: " + e.getMessage() );
                        failed_ = true;
                    }
                }
                else
                {
                    // A missing or empty file only prints this message and does not set failed_;
                    // the flag is set here only when an IOException was caught above.
                    System.out.println( "No instances found at " + filename );
                }
            }
        }
        finally
        {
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
     * Retrieve and throw away all registered packages to ensure they are actually valid packages. 
     */
    private static void retrieveRegisteredPackagesSandbox() throws ServiceException, InvalidUsageException, DataAccessException 
    {
        // A new admin client is created for each call and released in retrieveRegisteredPackages.
        ISandboxAdminClient client = CoreRepositoryClientFactory.createSandboxAdminClient();
        retrieveRegisteredPackages( client );
    }

    /**
     * Retrieve and throw away all registered packages to ensure they are actually valid packages.
     */
    private static void retrieveRegisteredPackagesOR() throws ServiceException, InvalidUsageException, DataAccessException
    {
        IOperationalRepositoryAdminClient client = OperationalRepositoryClientFactory.createOperationalRepositoryAdminClient();
        retrieveRegisteredPackages( client );
    }

    private static void retrieveRegisteredPackages( IRepositoryAdminClient admin ) throws ServiceException, InvalidUsageException, DataAccessException
    {
        try
        {
            // Each name is used as an nsURI to fetch the package, and the result is discarded. The
            // first exception stops the loop and propagates after the client is released.
            Collection registered = admin.getRegisteredEPackageNames();
            Iterator iter = registered.iterator();
            while( iter.hasNext() )
            {
                String pkgNsURI = (String) iter.next();
                admin.getRegisteredEPackage( pkgNsURI );
            }
        }
        finally
        {
            // Exceptions from release are swallowed, so they cannot mask an exception thrown by
            // the loop.
            try { admin.release(); } catch( Exception ignore ) {}
        }
    } 

    /**
     * Reads instances from the XMI file at the passed in filename.
     * 
     * @param filename
     * @return List of instances as EObject to be loaded into the repository
     * @throws IOException 
     */
    private static List readInstances( String filename ) throws IOException
    {
        File file = new File( filename );
        // A nonexistent path returns null rather than throwing.
        if( !file.exists() )
            return null;
        // The resource has no URI and is loaded from the stream with null options.
        XMIResourceImpl res = new XMIResourceImpl();
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream( file );
            res.load( fis, null );
        }
        catch( FileNotFoundException fnfe )
        {
            // A FileNotFoundException, for example for a file that exists but cannot be opened,
            // also yields null. Other IOExceptions from load propagate after the stream is closed.
            return null;
        }
        finally
        {
            if( fis != null )
            {
                try { fis.close(); } catch( Exception ignore ) {}
            }
        }
        List result = res.getContents();
        // An empty resource yields null, so the caller treats it the same as a missing file.
        return ( result == null || result.size() == 0 ) ? null : result;
    }

    /**
     * @param eobjects
     * @param ignoreRIDs
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private static void loadInstancesToSandbox( List eobjects, boolean ignoreRIDs ) throws ServiceException, InvalidUsageException, DataAccessException
    {
        // A new client is created for each file's load and released in loadInstances.
        ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
        loadInstances( eobjects, ignoreRIDs, client );
    }

    /**
     * @param eobjects
     * @param ignoreRIDs
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private static void loadInstancesToOR( List eobjects, boolean ignoreRIDs ) throws ServiceException, InvalidUsageException, DataAccessException
    {
        IOperationalRepositoryClient client = OperationalRepositoryClientFactory.createOperationalRepositoryClient();
        loadInstances( eobjects, ignoreRIDs, client );
    }

    /**
     * @param eobjects
     * @param ignoreRIDs
     * @param client
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private static void loadInstances( List eobjects, boolean ignoreRIDs, IRepositoryClient client ) throws ServiceException, InvalidUsageException, DataAccessException
    {
        if( ignoreRIDs )
        {
            System.out.println( "Removing RIDs from instances..." );
            removeInstanceRIDs( eobjects );
        }

        System.out.println( "Loading instances to the repository..." );
        try
        {
            // Objects are marked before the transaction begins. If save throws, commitTransaction
            // is skipped, the exception propagates to the per-file handler, and release still
            // runs.
            client.markForSave( eobjects );
            client.beginTransaction();
            client.save();
            client.commitTransaction();
        }
        finally
        {
            // Release errors are swallowed so they cannot mask a save or commit failure.
            try { client.release(); } catch( Exception ignore ) {}
        }
    }

    /**
     * Clears the RID attribute on the given objects and everything they contain.
     * 
     * @param eobjects
     */
    private static void removeInstanceRIDs( Collection eobjects )
    {
        Iterator iter = eobjects.iterator();
        while( iter.hasNext() )
        {
            // Each top-level element is cast to EObject, so any other content type would raise a
            // ClassCastException.
            EObject container = (EObject) iter.next();
            Collection allContained = ECoreUtils.getAllContainedObjects( container );
            Iterator iter2 = allContained.iterator();
            while( iter2.hasNext() )
            {
                EObject eobj = (EObject) iter2.next();
                // The feature is looked up by name on each object's own EClass, which returns null
                // for classes that have no such attribute.
                EStructuralFeature feature = eobj.eClass().getEStructuralFeature( Constants.ATTRIBUTE_NAME_RID );
                if( feature != null )
                {
                    eobj.eSet( feature, null );
                }
            }
        }
    }

    /**
     * Initializes the options that the user may use with this command.
     * 
     * @throws OptionsInitializationException  
     */
    private Options initializeOptions() throws OptionsInitializationException
    {
        options_.addOption( optionHelp_ );

        // The group rejects -s and -o together during parsing. setRequired(false) leaves the "one
        // is required" check to validateCommandLine, so "-h" alone still parses.
        OptionGroup og = new OptionGroup();
        og.addOption( optionSandbox_ );
        og.addOption( optionOR_ );
        og.setRequired( false );
        options_.addOptionGroup( og );
        try
        {
            // A failure here is rethrown as OptionsInitializationException, which main reports
            // before exiting with status 1.
            authCommand_.addAuthenticationOptions( options_ );
        }
        catch( AuthenticationException e )
        {
            throw new OptionsInitializationException( e );
        }

        return options_;
    }
}
