package com.melreza.xmeta.client.sessionlistener.impl;

/**
 * This class provides a listener interface for listeners that need to do
 * work at the end of
 * session cleanup.
 */
public interface ISessionCleanupThreadListener
{

	/**
	 * Do some work after the given session has been terminated.
	 * @param sessionId the session that completed termination
	 */
	public void afterTerminated(String sessionId);
}
