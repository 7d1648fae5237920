/*
 * Holds two FIFO queues of sessions awaiting cleanup, new ones and ones to retry, shared between
 * the threads that add sessions and the cleanup thread that takes them. Every access goes through
 * syncObject_. Each add calls notifyAll to wake a waiting getSession, which blocks until either
 * queue is non-empty and prefers the new queue. Each add also updates a high-water mark that logs
 * a warning when the combined size passes a rising threshold.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents a list of terminated sessions to clean up.
 *
 *
 */
public class TerminatedSessionList
{
	private static final Logger logger_ = Logger.getLogger(TerminatedSessionList.class.getName());	

	private int highWaterMark_ = 0;
	/**
	 * Raised to 20 above the high-water mark each time a warning is logged, so warnings repeat
	 * only while the backlog keeps growing.
	 */
	private int highWaterMarkWarnLevel_ = 20;
	
	private String listName_;
	private final List newSessionList_ = new LinkedList();
	private final List retryList_ = new LinkedList();				
	private final Object syncObject_ = new Object();
	
	
	public TerminatedSessionList(String listName)
	{		
		listName_ = listName;
	}
	
	
	
	/**
	 * Add a new session to the new list
	 * @param toAdd
	 */
	public void addNewSession(SessionToCleanup toAdd)
	{		
		logger_.fine("Adding " + toAdd + " to " + listName_ + " new session list");
		synchronized(syncObject_)
		{
                    newSessionList_.add(toAdd);
                    syncObject_.notifyAll();  
			
			processListSizeIncrease();
		}		
	}
	
	
	/**
	 * Add session to the retry list
	 * @param toAdd
	 */
	public void addSessionToRetry(SessionToCleanup toAdd)
	{
		logger_.fine("Adding " + toAdd + " to " + listName_ + " retry list");		
		synchronized(syncObject_)
		{
                    retryList_.add(toAdd);  
                    syncObject_.notifyAll();			                        
			
			processListSizeIncrease();
		}
	}
	
		
	private void processListSizeIncrease()
	{
		// getListSize re-enters syncObject_, which both callers already hold, so the size cannot
		// change before the check.
		int size = getListSize();
		synchronized(syncObject_)
		{
			if(size > highWaterMark_)
			{
				highWaterMark_ = size;
				logger_.fine(listName_+ " high water mark: " + highWaterMark_);
			}
			
			if(highWaterMark_ > highWaterMarkWarnLevel_)
			{
				logger_.warning(listName_
								+ " size ("
								+ highWaterMark_
								+ ") exceeds warning level ("
								+ highWaterMarkWarnLevel_
								+ ")"); 
				
				// Example: with the level at 20, a size of 21 logs a warning and moves the level
				// to 41; the next warning needs a size of 42.
				highWaterMarkWarnLevel_ = highWaterMark_ + 20;
			}
		}	
	}
	
	

	/**
	 * Block until a session is available.
	 * @return an available session
	 */
	public SessionToCleanup getSession()
	{
		synchronized(syncObject_)
		{
			while(true)
			{
	
				// wait releases syncObject_ while blocked; after an interrupt or a spurious
				// wake-up the loop simply checks the queues again.
				if(getListSize() == 0)
				{
					try
					{
						syncObject_.wait();
					}
					catch(InterruptedException e)
					{				
						logger_.log(Level.FINE,
								    "Thread was interrupted while waiting for "  
										+  getItemDescription(),
									  e);			
					}
				}
		
				SessionToCleanup nextSession = getSession_();
				if(nextSession != null)
				{
					return nextSession;
				}
				logger_.fine(listName_ + " was empty after wait() - going back to wait state");
			}
		}
	}

	

	/**
	 * Get the size of the queue
	 */	
	private int getListSize()
	{
		synchronized(syncObject_)
		{
			return newSessionList_.size() + retryList_.size();
		}	
	}


	/**
	 * Prioritize sessions on new list over sessions on retry list.
	 */
	private SessionToCleanup getSession_()
	{
		synchronized(syncObject_)
		{
			// New sessions are served before retries, so a steady flow of new sessions can hold
			// retries back.
			if(newSessionList_.size() > 0)
			{
				SessionToCleanup ret = (SessionToCleanup) newSessionList_.remove(0);
				logger_.fine("Removing " + ret + " from " + listName_ + " new session list");
				return ret;				
			}
			else if(retryList_.size() > 0)
			{
				SessionToCleanup ret =  (SessionToCleanup) retryList_.remove(0);
				logger_.fine("Removing " + ret + " from " + listName_ + " retry list");
				return ret;								
			}

			return null;
		}
	}

	private String getItemDescription()
	{
		return "session id in " + listName_;
	}
}
