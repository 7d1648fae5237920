package com.melreza.xmeta.client.sessionlistener.impl;

import com.melreza.xmeta.service.sessionlistener.SessionCleanupConfiguration;
import com.melreza.xmeta.shared.EjbServiceHandle;

import java.util.Collection;

/**
 * This class represents a session to be cleaned up. 
 *
 */
public class SessionToCleanup
{
	private String sessionId_;
	private Collection<EjbServiceHandle> remainingHandles_ = null;
	private int tryCount_ = 0;
	private long earliestNextTryTime_ = 0L;
	
	
	public SessionToCleanup(String sessionId)
	{
		sessionId_ = sessionId;
	}
	
	public void resetRetryInfo()
	{
		tryCount_ = 0;
		earliestNextTryTime_ = 0L;
	}

	public int getTryCount()
	{
		return tryCount_;
	}

	/** 
	 * Indicate that a try has been completed and get a boolean indicating
	 * whether more tries can be completed.
	 * @return true if more tries can be completed.
	 */
	public boolean tryCompleted()
	{
		SessionCleanupConfiguration config = SessionCleanupConfiguration.getInstance();
		tryCount_++;
		updateEarliestNextRetryTime();
		// The first try does not count as a retry. With a maximum of 3 retries, tries 1 to 3
		// return true and the fourth returns false, so a session runs at most 4 times.
		return (getTryCount() <=  config.getMaxRetries());
	}

	
	
	public String getSessionId()
	{
		return sessionId_;
	}
	
	/**
	 * Set the remaining handles for a commit callback that did not
	 * complete on the last try.
	 * @param handles
	 */
	public void setRemainingHandles(Collection<EjbServiceHandle> handles)
	{
		remainingHandles_ = handles;
	}
	
	/**
	 * Get the remaining handles.  If this returns null it indicates that
	 * this is the first time through, otherwise it indicates that the session needs
	 * to be retried.
	 * @return remaining handles
	 */
	public Collection<EjbServiceHandle> getRemainingHandles()
	{
		return remainingHandles_;
	}
	
	
	/**
	 * Return the earliest time we should attempt the next retry.
	 * @return earliest time that we should attempt the next retry.
	 */
	public long getEarliestNextTryTime()
	{
		return earliestNextTryTime_;
	}
	
	
	private void updateEarliestNextRetryTime()
	{
		SessionCleanupConfiguration config = SessionCleanupConfiguration.getInstance();
		// The wait is seconds times 1000 in milliseconds, for example 30 s becomes 30000 ms after
		// the current time. The multiplication is done in int if getSecondsWaitRetry returns int.
		earliestNextTryTime_ = System.currentTimeMillis() + (config.getSecondsWaitRetry() * 1000);			
	}
	
	@Override
	public String toString()
	{
		return ("Session "
						+ sessionId_
						+ " ( "
						+ "try count: " + tryCount_ + ")");
	}
}
