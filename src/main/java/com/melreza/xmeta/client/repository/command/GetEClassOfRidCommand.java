/*
 * Command-line tool that looks up the EClass of a single repository RID and prints its package and
 * class name, or the error the repository reports for it. The constructor builds the options (help
 * plus the authentication options), parses the arguments with a POSIX parser and validates them.
 * main then calls executeCommand, which logs in, queries a sandbox client and always releases the
 * client and logs out. A failure to construct or execute exits the process with status 1.
 */
package com.melreza.xmeta.client.repository.command;

import com.melreza.xmeta.authentication.command.AuthenticationCommand;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.melreza.xmeta.client.repository.core.ISandboxClient;
import com.melreza.xmeta.client.util.OptionsInitializationException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.AuthenticationUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;
import org.eclipse.emf.ecore.EClass;

public class GetEClassOfRidCommand
{
  private static Logger logger_ = Logger.getLogger(GetEClassOfRidCommand.class.getName());
        
  private static final String USAGE_STRING =
    "get_eclass_of_rid [-h] [<rid>]";
  
  private Options options_ = null;
  
  /** Help option. */
  private Option showHelp_ = new Option("h", 
                                        "help", false, 
                                        "Print this message.\n");
  
  private CommandLine commandLine_ = null;
  /**
   * Created in the constructor, where it adds its user and password options. When authentication
   * is enabled it supplies the user info taken from the parsed command line.
   */
  private AuthenticationCommand authCommand_ = null;

  /**
   * Default constructor - made public for java doc purposes.
   */
  public GetEClassOfRidCommand(String args[]) throws ParseException, OptionsInitializationException
  {
    // Must be created before initializeOptions runs, because that method adds the user and
    // password options through it; in the other order the call would hit a null reference.
    authCommand_ = new AuthenticationCommand();
    Options options = initializeOptions();
    CommandLineParser parser = new PosixParser();
    commandLine_ = parser.parse(options, args);
    validateCommandLine();
  }
  
  /**
   * Validate command line arguments specified.
   * @throws ParseException
   */
  private void validateCommandLine() throws ParseException
  {
    // Help skips the RID checks, so "-h" alone parses cleanly; executeCommand then prints help
    // before it reads any argument.
    if (commandLine_.hasOption(showHelp_.getOpt()))
    {
      return;
    }

    // Exactly one RID must be given.
    if(commandLine_.getArgList().size() != 1)
    {
      // Both zero and several positional arguments end here; for example "get_eclass_of_rid a b"
      // gives a list size of 2.
      throw new ParseException("Must specify valid RID to extract the EClass");
    }
    String rid = commandLine_.getArgs()[0];
    // verify the rid non-null and legth of rid is not zero
    if( (rid == null) || (rid.trim().length() == 0))
    {
      // A single argument such as "   " passes the count check above but trims to length 0, so it
      // is rejected here.
      throw new ParseException("Must specify valid RID to extract the EClass");
    }
  }

  /**
   * The options are also kept in options_ so executeCommand can print them for help. An
   * AuthenticationException is wrapped so the constructor only has to declare ParseException and
   * OptionsInitializationException.
   */
  private Options initializeOptions() throws OptionsInitializationException
  {
    options_ = new Options();
    options_.addOption(showHelp_);
    try
    {
      authCommand_.addAuthenticationOptions(options_);
    }
    catch (AuthenticationException e)
    {
      throw new OptionsInitializationException(e);
    }

    return options_;
  }
  /**
   * Main entry point into the class - calling from command line.
   * @param args Arguments passed into this method.
   */
  public static void main(String[] args)
  {
    // Parse the command line into a CommandLine object.
    GetEClassOfRidCommand command = null;
    try
    {
      // Each failure below calls System.exit, so the later executeCommand call is never reached
      // with a null command.
      command = new GetEClassOfRidCommand(args);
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

    // Any exception from executeCommand, including a failed login, gives exit status 1.
    try
    {
      // Execute the command.
      command.executeCommand();
    }
    catch (Exception exc)
    {
      System.err.println("Error executing command: " +
                         exc.getMessage());
      System.err.println("Stack Trace:");
      exc.printStackTrace(System.err);
      System.exit(1);
    }
  }

  /**
   * Execute the command.
   */
  public void executeCommand() throws AuthenticationException, ServiceException
  {
    String rid = null;

    // See if they want help
    if (commandLine_.hasOption(showHelp_.getOpt()))
    {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(USAGE_STRING, options_, false);
      return;
    }

    // Index 0 is present because validateCommandLine required exactly one argument whenever -h is
    // absent, and the -h case returned above.
    rid = commandLine_.getArgs()[0];
    UserInfo userInfo = null;
    // With authentication disabled, userInfo stays null and that null is what doLogin and doLogout
    // receive.
    if(AuthenticationUtils.authenticationIsEnabled())
      userInfo = authCommand_.getUserInfo(commandLine_);

    try
    {
      // A login failure is rethrown before the try block that owns the finally, so no logout is
      // attempted for it.
      AuthenticationUtils.doLogin(userInfo);
    }
    catch (AuthenticationException e)
    {
      throw new ServiceException(
          "AuthenticationException trying to log in", e);
    }

    // The lookup takes a list and returns a map keyed by RID, so the one-element list lets the
    // result be read back with the same string.
    List<String> rids = new LinkedList<String>();
    rids.add(rid);
    ISandboxClient client = null;
    try
    {
      client = CoreRepositoryClientFactory.createSandboxClient();
      Map map = client.getClassInfoByRid(rids);
      Object value = map.get(rid);
      // The map value is either the EClass or an exception object describing why the RID failed.
      // The InvalidParameterException test comes before the general Exception test so that case
      // gets the "Invalid RID" message.
      if(value instanceof EClass)
      {
        EClass eClass = (EClass)value;
        System.out.println("Package: " + eClass.getEPackage().getName() + 
                           "\nEClass: " + eClass.getName());
        logger_.fine("Package: " + eClass.getEPackage().getName() +
                     " EClass: " + eClass.getName());
      }
      else if(value instanceof InvalidParameterException)
      {
        InvalidParameterException e = (InvalidParameterException)value;
        System.out.println("Invalid RID: " + e.getMessage());
        e.printStackTrace();
        logger_.warning("Invalid RID: " + e.getMessage());
      }      
      else if(value instanceof Exception)
      {
        Exception e = (Exception)value;
        System.out.println(e.getMessage());
        e.printStackTrace();
        logger_.warning(e.getLocalizedMessage());
      }
      else
      {
        logger_.warning("Unknow value type: " + value.toString());
        System.out.println("Unknow value type: " + value.toString());
      }
    }
    catch (InvalidUsageException e)
    {
      // These repository failures are printed and not rethrown, so executeCommand returns normally
      // and main does not take its error path.
      System.out.println(e.getLocalizedMessage());
      e.printStackTrace();
    }

    catch (DataAccessException e)
    {
      System.out.println(e.getLocalizedMessage());
      e.printStackTrace();
    }
    catch (ServiceException e)
    {
      System.out.println(e.getLocalizedMessage());
      e.printStackTrace();
    }
    finally
    {
      // The client is null when createSandboxClient itself threw, and then there is nothing to
      // release.
      if (client != null)
      {
        client.release();
      }

      try
      {
        // A logout failure is only logged, so it cannot replace an exception that is already
        // leaving the method.
        AuthenticationUtils.doLogout(userInfo);
      }
      catch (AuthenticationException e)
      {
        logger_.log(Level.SEVERE,
                    "AuthenticationException trying to logout", e);
      }

    }
  }

    
}
