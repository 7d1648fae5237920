/*
 * Implements the authentication interface with login and logout methods whose bodies are empty, so
 * both return normally for any user name and password.
 */
package com.melreza.xmeta.authentication.impl.noop;

import com.melreza.xmeta.authentication.IAuthentication;
import com.melreza.xmeta.exception.runtime.AuthenticationException;

public class NoopAuthentication implements IAuthentication
{
	public void login(final String userName, final char[] password) throws AuthenticationException
	{
	}

	public void logout() throws AuthenticationException
	{
	}
}
