package com.melreza.xmeta.client.sessionlistener.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for cleaning up sessions
 * that have been terminated.
 *
 * Sessions to be cleaned up are passed to this object for
 * processing.  Each instance of this
 * class maintains its own list of sessions to clean up.
 *
 */
public abstract class AbstractSessionCleanupThread implements Runnable
{

	/**
	 * Each instance owns a daemon thread that runs run() on itself, so it does not keep the JVM
	 * alive.
	 */
	protected Thread thread_;
	private TerminatedSessionList sessionList_ = null;
	private DefaultSessionListenerClient client_;

	private static final Logger logger_ =
		Logger.getLogger(AbstractSessionCleanupThread.class.getName());

	/**
	 * Not volatile, so the worker thread may not see a requestStop right away. The loop exits only
	 * after the current blocking wait returns.
	 */
	private boolean done_ = false;


	// Template method to do session cleanup and
	// return true if retry is needed
	protected abstract boolean doSessionCleanup(SessionToCleanup session);

	// Template method to do post cleanup
	// processing
	protected abstract void postProcess(SessionToCleanup session);

	// Template method to allow logging or error message
	// at the end of the retry cycle
	protected abstract void logCleanupFailureMessage(SessionToCleanup session);
	/**
	 * Only builds the thread; it does not start it until start() is called.
	 */
	public AbstractSessionCleanupThread(DefaultSessionListenerClient client,
														  TerminatedSessionList sessionList)
	{
		thread_ = new Thread(this);
		thread_.setDaemon(true);
		client_ = client;
		sessionList_ = sessionList;
	}


	protected DefaultSessionListenerClient getSessionListenerClient()
	{
		return client_;
	}



	public void run()
	{

		// Loop: take a session, wait out its retry delay, try cleanup, then either finish it or
		// requeue it. Any throwable is logged so the thread keeps running.
		logger_.info("Starting session cleanup thread: " + this.getClass().getName());

		while(!done_)
		{
			try
			{
				// Get the next session to clean up
				SessionToCleanup nextSession = getNextSession();

				// Wait for the 'retry' time
				waitForNextRetryTime(nextSession);

				boolean retryNeeded = false;
				try
				{
					// A throw from cleanup counts as no retry needed, so the session goes to
					// postProcess as if it had succeeded.
					retryNeeded = doSessionCleanup(nextSession);
				}
				catch(Throwable t)
				{
					logger_.log(Level.SEVERE,
								"Error cleaning up session " + nextSession.getSessionId()
									+ " in session cleanup thread " + this.getClass().getName(),
								t);
				}

				// Process cleanup result
				processPostCleanupState(retryNeeded, nextSession);
			}
			// Ensure that we don't kill this thread in the case of an unexpected
			// exception
			catch(Throwable t)
			{
				logger_.log(Level.SEVERE,
						"Error in session cleanup thread " + this.getClass().getName(),
						t);

			}
		}
	}



	private void waitForNextRetryTime(SessionToCleanup session)
	{
		long nextRetryTime = session.getEarliestNextTryTime();
		long now = System.currentTimeMillis();
		// The 5 ms margin makes the wake-up land after the retry time. For example, a retry time
		// 1000 ms away gives a sleep of 1005 ms. A new session has time 0, so it never waits.
		long timeToWait = (nextRetryTime - now) + 5;
		if(timeToWait > 0)
		{
			try
			{
				// If interrupted, cleanup goes ahead early instead of sleeping again.
				Thread.sleep(timeToWait);
			}
			catch(InterruptedException e)
			{
				// Swallow this - we will just re-run the logic  to
				// clean up the session
				logger_.log(Level.FINE, "Interrupted while waiting "
						+ "for next retry time for session "
						+ session, e);
			}
		}
	}


	private void processPostCleanupState(boolean retryNeeded, SessionToCleanup session)
	{
		if(!retryNeeded)
		{
			processSuccess(session);
		}
		else
		{
			// tryCompleted increments the count and schedules the next try time, so it must run
			// before the session is queued for retry.
			boolean keepTrying = session.tryCompleted();

			// If we should keep trying
			if(keepTrying)
			{
				// schedule the session for retry
				sessionList_.addSessionToRetry(session);
			}
			else
			{
				processFailure(session);
					}
				}
			}

	private void processSuccess(SessionToCleanup session)
	{
		postProcess(session);
	}

	private void processFailure(SessionToCleanup session)
	{
		logCleanupFailureMessage(session);
		postProcess(session);
	}


	public void addSession(SessionToCleanup session)
	{
		sessionList_.addNewSession(session);
	}


	private SessionToCleanup getNextSession()
	{
		return sessionList_.getSession();
	}



	protected void start()
	{
		thread_.start();
	}


	protected void requestStop()
	{

		done_ = true;

	}
}
