package com.melreza.xmeta.authentication;

import com.melreza.xmeta.exception.runtime.AuthenticationException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

/** 
 * This factory abstracts the creation of an IAuthentication implementation based on 
 * configuration information.
 */
public class AuthenticationFactory {

	/**
	 * Create an IAuthentication based on the 
	 * <code>Authentication.authenticationImpl</code> property
	 * of the global configuration.
	 */
	public static IAuthentication createAuthentication() 
	throws AuthenticationException {
		try {
			// Only configuration lookup errors are wrapped here; instantiation failures come from
			// the overload below.
			return createAuthentication( 
					ConfigurationFactory.createGlobalConfiguration() );
		} catch ( ConfigurationException ce ) {
			throw new AuthenticationException(
					"Couldn't get authentication implementation class", ce );
		}
	}

	/**
	 * Create an IAuthentication based on the given configuration.
	 * @throws AuthenticationException 
	 */
	public static IAuthentication createAuthentication( IConfiguration configuration ) throws AuthenticationException {

		AuthenticationConfiguration config = null;
		Class implClass = null;

			config = new AuthenticationConfiguration( configuration );
			// Never null: a bad or missing configuration entry yields NoopAuthentication.
			implClass = config.getAuthenticationClass();

		IAuthentication impl = null;
		try {
			// newInstance needs a public no-argument constructor; the cast cannot fail because
			// getAuthenticationClass only returns classes implementing IAuthentication.
			impl = ( IAuthentication ) implClass.newInstance();
		} catch ( InstantiationException ie ) {
			throw new AuthenticationException( 
					"Couldn't instantiate authentication implementation", ie );
		} catch ( IllegalAccessException iae ) {
			throw new AuthenticationException( 
					"Couldn't instantiate authentication implementation", iae );
		}

		return impl;
	}

} // end AuthenticationFactory
