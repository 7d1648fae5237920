package com.melreza.xmeta.authentication;

import com.melreza.xmeta.exception.runtime.AuthenticationException;

/**
 * This interface defines the behavior needed to access resources 
 * requiring authentication
 */
public interface IAuthentication {
	
	/** 
	 * Authenticate with a given username and password.
	 * @param userName
	 * @param passwd
	 * @throws AuthenticationException
	 */
	public void login( String userName, char [] passwd ) 
	throws AuthenticationException;
	
	/** 
	 * Release any resources obtained as a result of the login.
	 * @throws AuthenticationException
	 */
	public void logout() throws AuthenticationException;
	
} // end IAuthentication
