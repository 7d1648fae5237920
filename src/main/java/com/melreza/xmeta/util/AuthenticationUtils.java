package com.melreza.xmeta.util;

import com.melreza.xmeta.authentication.AuthenticationFactory;
import com.melreza.xmeta.authentication.IAuthentication;
import com.melreza.xmeta.authentication.command.UserInfo;
import com.melreza.xmeta.authentication.impl.noop.NoopAuthentication;
import com.melreza.xmeta.exception.runtime.AuthenticationException;

import org.apache.log4j.Logger;

/**
 * Static helpers around the authentication factory; every call creates a fresh IAuthentication.
 */
public class AuthenticationUtils {

	private static Logger logger_ = Logger
			.getLogger(AuthenticationUtils.class);

	/**
	 * Constructor
	 */
	private AuthenticationUtils() {
	}

	/**
	 * Checks to see if authentication is enabled.
	 */
	public static boolean authenticationIsEnabled() throws AuthenticationException {
		// Authentication counts as disabled when the created instance's toString begins with the
		// NoopAuthentication class name, so this relies on that toString output.
		IAuthentication auth = AuthenticationFactory.createAuthentication();
		// If the user has enabled a NoopAuthentication class then we
		// consider it the same as it being turned off.
		return (auth.toString().startsWith(NoopAuthentication.class.getName()) == false);
	}

	/**
	 * Logs a user into the authentication system.
	 */
	public static void doLogin(UserInfo userInfo) throws AuthenticationException {
		// Null user info, user name or password is a silent no-op logged at debug level, not an
		// error.
		if (userInfo == null) {
			logger_.debug("Not logging in because userInfo is null");
			return;
		}
		if (userInfo.getUserName() == null) {
			logger_.debug("Not logging in because user name is null");
			return;
		}
		if (userInfo.getPassword() == null) {
			logger_.debug("Not logging in because password is null");
			return;
		}
		IAuthentication auth = AuthenticationFactory.createAuthentication();
		auth.login(userInfo.getUserName(), userInfo.getPassword());
	}

	/**
	 * Logs a user out of the authentication system.
	 */
	public static void doLogout(UserInfo userInfo) throws AuthenticationException {
		// Same null guards as doLogin, including the password check, although logout itself needs
		// neither name nor password; the debug messages say "logging in".
		if (userInfo == null) {
			logger_.debug("Not logging in because userInfo is null");
			return;
		}
		if (userInfo.getUserName() == null) {
			logger_.debug("Not logging in because user name is null");
			return;
		}
		if (userInfo.getPassword() == null) {
			logger_.debug("Not logging in because password is null");
			return;
		}
		IAuthentication auth = AuthenticationFactory.createAuthentication();
		// Logs out through a newly created IAuthentication instance, not the one used for login.
		auth.logout();
	}

}
