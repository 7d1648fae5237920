package com.melreza.xmeta.authentication.command;

import com.melreza.xmeta.exception.runtime.AuthenticationException;

import java.io.IOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

/**
 * Utility class to facilitate the addition and retrieval of authentication command line options
 */
public class AuthenticationCommand
{
    /** The class logger */
    private static Logger logger_ = Logger.getLogger( AuthenticationCommand.class );
    private Option userNameOption_;
    private Option passwordOption_;
    private String passwordPrompt_;
    private String userNamePrompt_;
    private boolean authInfoRequired_ = true;




    public AuthenticationCommand()
    {
        // Defaults are -U/--user and -P/--password; the setters may replace them, but only before
        // addAuthenticationOptions.
        setUserArgumentInfo( "U", "user", "User name" );
        setPasswordArgumentInfo( "P", "password", "Password" );
        setUserNamePrompt("Enter the username: ");
        setPasswordPrompt("Enter the password: ");
    }





    /**
	 * Specify a unique option and description for user input. Note: this
	 * method must be called before addAuthenticationOptions.
	 */
    public void setUserArgumentInfo(String option, String longOption, String description)
    {
        // Each option takes one argument value.
        this.userNameOption_ = new Option( option, longOption, true, description );
    }

    /**	
     * Specify the username prompt
     * @param prompt
     */
    public void setUserNamePrompt( String prompt )
    {
        this.userNamePrompt_ = prompt;
    }





    public String getUserNamePrompt()
    {
        return this.userNamePrompt_;
    }





    /**	
     * Specify the password prompt
     * @param prompt
     */
    public void setPasswordPrompt( String prompt )
    {
        this.passwordPrompt_ = prompt;
    }





    public String getPasswordPrompt()
    {
        return this.passwordPrompt_;
    }





    /**
	 * Specify a unique option and description for password input. Note: this
	 * method must be called before addAuthenticationOptions.
	 */
    public void setPasswordArgumentInfo(String option, String longOption,
            String description)
    {
        this.passwordOption_ = new Option( option, longOption, true, description );
    }





    /** 	
     * Set if authentication information is required.
     */
    public void setAuthenticationInfoRequired( boolean value )
    {
        this.authInfoRequired_ = value;
    }





    /**
     * Is authentication information required regardless, if it was provided via
     * the command line or if the prompt should be shown
     */
    public boolean getAuthenticationRequired()
    {
        return this.authInfoRequired_;
    }





    /** 	
     * Add authentication options to specified command-line options object.
     */
    public void addAuthenticationOptions( Options options ) throws AuthenticationException
    {
        // Collisions are checked by short option name only, and both are checked before either is
        // added, so a failure leaves the options object unchanged.
        Option o = options.getOption( this.userNameOption_.getOpt() );
        if ( o != null )
        {
            String msg = "Option '" + this.userNameOption_.getOpt()
                    + "' is already specified. Authentication options can not be added" + o;
            logger_.fatal( msg );
            throw new AuthenticationException( msg );
        }
        o = options.getOption( this.passwordOption_.getOpt() );
        if ( o != null )
        {
            String msg = "Option '" + this.passwordOption_.getOpt()
                    + "' is already specified. Authentication options can not be added" + o;
            logger_.fatal( msg );
            throw new AuthenticationException( msg );
        }
        options.addOption( this.userNameOption_ );
        options.addOption( this.passwordOption_ );
    }





    /**	
     *  Get the authentication information.  
     */
    public UserInfo getUserInfo( CommandLine commandLine ) throws AuthenticationException
    {
        String userName = null;
        char[] password = null;
        // Password alone on the command line is ignored here; validateCommandLine rejects that
        // case.
        if ( commandLine.hasOption( this.userNameOption_.getOpt() ) )
        {
            userName = commandLine.getOptionValue( this.userNameOption_.getOpt() );
            if ( commandLine.hasOption( this.passwordOption_.getOpt() ) )
            {
                // Assumes the option carries a value; hasOption with an argument-taking option
                // guarantees one after parsing.
                password = commandLine.getOptionValue( this.passwordOption_.getOpt() ).toCharArray();;
            }
            else
            {
                try {
                // An I/O failure is only printed, leaving password null, which the check below
                // turns into an AuthenticationException.
                password = LoginPrompt.getPassword( System.in, this.passwordPrompt_);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        else if ( this.authInfoRequired_ )
        {
                try {
                userName = LoginPrompt.getUsername( System.in, this.userNamePrompt_);    
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                try {
                password = LoginPrompt.getPassword( System.in, this.passwordPrompt_);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
        }
        else
        {
            // Clearly there is no userinfo in this case so stop processing and return.
            return null;
        }

        // A username with no password, or a password prompt answered with just Enter (getPassword
        // returns null), is rejected here.
        if ( userName == null || userName.equals("") || password==null )
        {
            throw new AuthenticationException("The username or password cannot be empty.");
        }

            // UserInfo keeps this array as is; the caller should call clearPassword when done.
            return new UserInfo( userName, password );
    }





    /**
     * This method should be called immediatly after options are parsed. <br>
     * An exception is thrown when a situation occurs that presents a potential command line syntax
     * error such as a -P(assword) argument present without a -U(sername).
     * 
     * @param commandLine
     * @throws ParseException
     */
    public void validateCommandLine(CommandLine commandLine) throws ParseException
    {
        if ( commandLine.hasOption( this.userNameOption_.getOpt() ) )
        {
                    String userName = commandLine.getOptionValue( this.userNameOption_.getOpt() );
                    // An empty value such as -U "" is a syntax error rather than a prompt trigger.
                    if ( userName==null || userName.length() == 0)
                    {
                        throw new ParseException( "The username given by -" + this.userNameOption_.getOpt() + " cannot be empty" );
                    }
                if ( commandLine.hasOption( this.passwordOption_.getOpt() ) )
                {
                    String password = commandLine.getOptionValue( this.passwordOption_.getOpt() );
                    if ( password==null || password.length() == 0)
                    {
                        throw new ParseException( "The password given by -" + this.passwordOption_.getOpt() + " cannot be empty" );
                    }
                }
            }
        else
        {
            // A password without a username is rejected, since getUserInfo would otherwise
            // silently ignore it.
            if ( commandLine.hasOption( this.passwordOption_.getOpt() ) )
            {
                throw new ParseException( "The -" + this.passwordOption_.getOpt() + " option was given but no accompanying username was given with the -" + this.userNameOption_.getOpt() + " option");
            }
        }
    }
}
