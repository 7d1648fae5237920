package com.melreza.xmeta.authentication;

import com.melreza.xmeta.authentication.impl.noop.NoopAuthentication;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * Provides the means to retrieve values from an installation configuration pertaining  
 * to authentication.
 */

public class AuthenticationConfiguration {
	
	/** The class logger */
	private static Logger logger_ = Logger.getLogger(	AuthenticationConfiguration.class );

	/** The configuration this object wraps provides access to */
	private IConfiguration configuration_ = null;

	/** The configuration key for the authentication implementation class*/
	private static final String AUTHENTICATION_IMPL = "Authentication.authenticationImpl";

	/**
	 * Constructor
	 * 
	 * @param configuration the IConfiguration object we are wrapping
	 */
	public AuthenticationConfiguration( IConfiguration configuration  ) {
		super();
		configuration_ = configuration;
	}

	/**
	 * Retrieve from the configuration the Class of the authentication implementation.
	 * 
	 * Returns a <code> com.melreza.xmeta.authentication.impl.noop.NoopAuthentication </code>
	 * Class if the configured class cannot be loaded.
	 * 
	 * @return 	Class of the authentication implementation
	 */
	public Class getAuthenticationClass() {
		// Any failure to read or load the configured class, including a class that does not
		// implement IAuthentication, falls back to NoopAuthentication instead of propagating, so
		// this method never returns null.
		Class authClass = null;
		// The configured class must implement every interface listed here for getEntryAsClass to
		// accept it.
		Class [] requiredInterfaces = new Class[] { IAuthentication.class };
		try {
			authClass = configuration_.getEntryAsClass( AUTHENTICATION_IMPL, requiredInterfaces );
		} catch ( Exception  e ) {
			logger_.warn( "Couldn't load authentication impl class for key " +
					AUTHENTICATION_IMPL, e );
			// Callers cannot tell a fallback from a configured NoopAuthentication except through
			// the warning logged above.
			authClass = NoopAuthentication.class;
			logger_.info( "Using default authentication class" + authClass );
		}
		return authClass;
	}

} // end AuthenticationConfiguration
