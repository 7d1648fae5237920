/*
 * Runs the single background thread that takes each queued terminated session, tells the binding
 * it has ended, and then informs registered listeners. getCleanupThread creates and starts the
 * thread on first use. Sessions are queued in the thread's own TerminatedSessionList and processed
 * by the base class loop. That loop calls doSessionCleanup and re-queues a session when it returns
 * true, until the retry limit is reached.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DatabaseDeadlockException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SessionCacheAndLockCleanupThread extends AbstractSessionCleanupThread
{
	private static final Logger logger_ =
		Logger.getLogger(SessionCacheAndLockCleanupThread.class.getName());

	private static Object syncObject_ = new Object();
    private static SessionCacheAndLockCleanupThread cleanupThread_;
	
	private Collection<ISessionCleanupThreadListener> listeners_ =
		new LinkedList<ISessionCleanupThreadListener>();

	/**
	 * Use getCleanupThread(DefaultSessionListenerClient) to obtain
	 * the instance of this class
	 */
	private SessionCacheAndLockCleanupThread(DefaultSessionListenerClient client)
	{
        super(client, new TerminatedSessionList("Session cache and lock cleanup list"));
        
	}

	/**
	 * Locks both the class and syncObject_; only the first call creates and starts the thread, so
	 * the client passed on later calls is ignored.
	 */
	public static synchronized SessionCacheAndLockCleanupThread getCleanupThread(DefaultSessionListenerClient client)
    {
        synchronized(syncObject_)
        {
            if(cleanupThread_ == null)
            {
                cleanupThread_ = new SessionCacheAndLockCleanupThread(client);
                cleanupThread_.start();
            }
        }
        
        return cleanupThread_;
    }

	
	/**
	 * Add a session to clean up
	 * @param session the session to clean up
	 */
	public static void addSession(DefaultSessionListenerClient client,SessionToCleanup session)
	{
		SessionCacheAndLockCleanupThread thread = getCleanupThread(client);
		thread.addSession(session);
	}	

	/**
	 * Add a new listener to the listener list
	 * @param listener
	 */
	public void addListener(ISessionCleanupThreadListener listener)
	{
		listeners_.add(listener);
	}

	/**
	 * Notify listeners.
	 */
	private void notifyTerminated(String sessionId)
	{
		// Listeners are called in the order they were added, on the cleanup thread, and only after
		// the binding call returned normally.
		Iterator<ISessionCleanupThreadListener> it = listeners_.iterator();

		while(it.hasNext())
		{
			ISessionCleanupThreadListener listener = it.next();
			listener.afterTerminated(sessionId);
		}
	}

	
	
	/**
	 * Do session cleanup.  
	 */
	@Override
	protected boolean doSessionCleanup(SessionToCleanup session)
	{
		String sessionId = session.getSessionId();
		try
		{
			getSessionListenerClient().internalSessionTerminated(sessionId);
			notifyTerminated(sessionId);
			return false;
		}
		catch(ServiceException e)
		{
			logger_.log(Level.SEVERE, "Encountered service exception while trying to cleanup session " + sessionId, e);
			// A retry is requested only when a DatabaseDeadlockException is somewhere in the cause
			// chain; any other service error is logged and the session is dropped.
			return isDeadlockException(e);
		}
		catch(InvalidUsageException e)
		{
			logger_.log(Level.SEVERE, "Encountered usage exception while trying to cleanup session " + sessionId, e);
			// do not want to retry this error
			return false;
		}		
		catch(Throwable t)
		{
			// Errors thrown by a listener after the binding call succeeded also land here, and the
			// same deadlock test decides whether to retry.
			logger_.log(Level.SEVERE, "Encountered unexpected exception while trying to cleanup session " + sessionId, t);
			return isDeadlockException(t);
		}	
	}


	@Override
	protected void logCleanupFailureMessage(SessionToCleanup session)
	{
		logger_.severe("The following session could not be cleaned up: " + session.getSessionId());	
					
	}

	@Override
	protected void postProcess(SessionToCleanup session)
	{
		// NO-OP
		
	}
	

	   // Find deadlock exception nested within
	private boolean isDeadlockException(Throwable e)
	{

		// Walks the getCause links until one is null. Example: a ServiceException wrapping an
		// exception that wraps a DatabaseDeadlockException returns true on the third step.
		Throwable cur = e;
		while(cur != null)
		{
	if(cur instanceof DatabaseDeadlockException)
	{
			 	return true;
	}
			cur = cur.getCause();
	}		

		return false;
	}
}
