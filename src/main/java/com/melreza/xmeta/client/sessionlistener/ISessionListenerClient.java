package com.melreza.xmeta.client.sessionlistener;

import com.melreza.xmeta.client.IServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**

 * ISessionListenerClient is the interface that defines the methods that a
 * sessionListener client should use. Sessionlistener client implementations will
 * implement the ISessionListenerClient interface to provide a
 * concrete sessionListener client for users.
 */

public interface ISessionListenerClient  extends IServiceClient
{
    /**
     * This method will initialize the session listener client.
     * @throws ServiceException if an error occurs while
     * initializing the sessionListener client
     * @throws InvalidUsageException if the session listener client is in a state in
     * which it may not be initialized
     */
	public void initialize() throws ServiceException, InvalidUsageException;
	
	/**
	 * This method will alert the session listener client that a new session has been created.
	 * @throws ServiceException if an error occurs while processing the
	 * created session
	 * @throws InvalidUsageException if the session listener client is in a state in
     * which the session may not be processed
     * @param sessionId the id of the new session
	 */
	void sessionCreated(String sessionId) throws ServiceException, InvalidUsageException;
	
	/**
	 * This method will alert the session listener client that a session has terminated.
	 * @throws ServiceException if an error occurs while processing the
	 * terminated session
	 * @throws InvalidUsageException if the session listener client is in a state in
     * which the session may not be processed
     * @param sessionId the id of the terminated session
	 */
	void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException;
	
	

}
