/*
 * Runs one shared background cleanup thread that aborts transactions left open by terminated
 * sessions, then hands each session on to a cache and lock cleanup stage. Sessions are queued
 * through addSession, which creates and starts the shared thread on first use. For each session,
 * doSessionCleanup fetches the session's EJB service handles once and stores them on the session
 * cookie. It then asks each handle's service whether it is in a transaction and aborts it if so.
 * Handles that are done are removed from the cookie, so a later attempt revisits only handles that
 * hit a busy, non-reentrant bean or threw. postProcess forwards the cookie to
 * SessionCacheAndLockCleanupThread.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.EjbServiceHandle;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.ibm.xmeta.service.repository.log.RepositorySessionLogging;

import java.rmi.NoSuchObjectException;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBObject;

/**
 * <code>TransactionCleanupThread.java</code>
 */
public class TransactionCleanupThread extends AbstractSessionCleanupThread
{

    private static final Logger logger_ = Logger.getLogger(TransactionCleanupThread.class.getName());

    /**
     * Single shared instance, created lazily under the class lock in getCleanupThread and null
     * until that method first runs.
     */
    private static TransactionCleanupThread cleanupThread_;

    //
    // LIFECYCLE
    //

    /**
     * Constructor.
     *
     */
    private TransactionCleanupThread(DefaultSessionListenerClient client)
    {
        // The list label marks this as the first cleanup phase; sessions move on to the cache and
        // lock phase through postProcess.
        super(client, new TerminatedSessionList("Phase one session cleanup list"));
    }

    public static synchronized TransactionCleanupThread getCleanupThread(DefaultSessionListenerClient client)
    {
        // The client argument matters only on the first call; later calls return the existing
        // thread and ignore whatever client they pass.
        if (cleanupThread_ == null)
        {
            cleanupThread_ = new TransactionCleanupThread(client);
            // Started once, right after creation, so every caller gets a thread that is already
            // running.
            cleanupThread_.start();

        }
        return cleanupThread_;
    }

    public static void addSession(DefaultSessionListenerClient client,
                                  SessionToCleanup sessionCookie)
    {
        TransactionCleanupThread thread = TransactionCleanupThread.getCleanupThread(client);
        // Queues the cookie on the shared thread through the inherited instance addSession.
        thread.addSession(sessionCookie);
    }

    //
    // PRIVATE
    //

    private Collection<EjbServiceHandle> getSessionEjbHandlesForCleanup(
                                                                        String sessionId)
        throws ServiceException
    {
        try
        {

            // Asks the owning listener client for the service handles registered for this session.
            return getSessionListenerClient().internalGetServiceHandles (sessionId);
        }
        catch (InvalidUsageException e)
        {
            logger_.log(Level.SEVERE,
                        "RepositoryException trying to retrieve the EJB handles for transaction cleanup for session: " +
                            sessionId, e);
            throw new ServiceException(e);
        }
    }

    protected void postProcess (SessionToCleanup sessionCookie)
    {
        // Retry state is cleared before the hand-off so the next stage does not inherit this
        // phase's retry state.
        sessionCookie.resetRetryInfo();
        SessionCacheAndLockCleanupThread.addSession(getSessionListenerClient (), sessionCookie);
    }

    @Override
    protected void logCleanupFailureMessage (SessionToCleanup session)
    {
        String sessionId = session.getSessionId ();
        StringBuffer buffer = new StringBuffer(
                "Error terminating transactions associated with the session " + sessionId +
                ".  We're moving onto the next stage or processing, but there may be further errors since all the " +
                "transactions could not be cleaned up.  The following handles could not be processed: ");
        // Lists only the handles still left on the cookie, joined with commas, e.g. "h1, h2".
        Iterator<EjbServiceHandle> it = session.getRemainingHandles ().iterator ();
        while (it.hasNext ())
        {
            EjbServiceHandle next = it.next ();
            buffer.append (next);
            if (it.hasNext ())
            {
                buffer.append (", ");
            }
        }
        logger_.severe (buffer.toString());
    }

    @Override
    protected boolean doSessionCleanup (SessionToCleanup sessionCookie)
    {
        try
        {
            initializeHandleListIfNeeded (sessionCookie);
        }
        catch (Throwable t)
        {
            logger_.log(Level.SEVERE, "Could not determine EJB handle list for session " + sessionCookie.getSessionId (), t);
            // A failed lookup is tolerated only if a handle list was already set; with none there
            // is nothing to process, so false is returned.
            if (sessionCookie.getRemainingHandles () == null)
            {
                return false;
            }
        }
    
        // Returns true while any handle remains for a later attempt.
        return cleanupTransactionsForSession (sessionCookie);
    }

    private void initializeHandleListIfNeeded(SessionToCleanup sessionCookie)
        throws ServiceException
    {
        // The lookup runs only on the first attempt; retries reuse the shrinking list stored on
        // the cookie, so handles already cleaned are not fetched again.
        if (sessionCookie.getRemainingHandles() == null)
        {
            Collection<EjbServiceHandle> handlesToCleanupForSession =
                getSessionEjbHandlesForCleanup (sessionCookie.getSessionId());
            sessionCookie.setRemainingHandles(handlesToCleanupForSession);
        }
    }

    private boolean cleanupTransactionsForSession (SessionToCleanup sessionCookie)
    {
        String sessionId        = sessionCookie.getSessionId ();
        
        for (Iterator<EjbServiceHandle> it = sessionCookie.getRemainingHandles ().iterator (); it.hasNext ();)
        {
            EjbServiceHandle handle = it.next ();

            try
            {
                // True means the bean was busy in a non-reentrant call and should be tried again
                // later; every other outcome, including logged errors, counts as done.
                boolean retryNeededForHandle = doTransactionCleanup (sessionId, handle);
                if (!retryNeededForHandle)
                {
                    // this handle no longer needs retry processing, remove it
                    it.remove ();
                }
            }
            catch (Throwable t)
            {
                // A throw skips the removal, so the handle stays in the list and is tried again on
                // the next pass.
                logger_.log(Level.SEVERE, "Could not clean up abandoned transactions for EJB Service handle " + handle +
                                       " in session " + sessionId, t);
            }
        }
        // Example: three handles, one of them busy: two are removed, the size is 1, so true is
        // returned.
        return sessionCookie.getRemainingHandles ().size () != 0;
    }
    
    private boolean doTransactionCleanup (String sessionId, EjbServiceHandle handle)
    {
        try
        {
            EJBObject ejb = handle.getImplementation();
            if (ejb == null)
            {
                // A handle with no implementation has nothing to abort, so it is dropped.
                return false;
            }

            if (!(ejb instanceof ITransactionalBusiness))
            {
                logger_.log(Level.SEVERE, "Unexpected service handle in cleanup queue: " + ejb);
                // A service that cannot report transactions is dropped rather than retried.
                return false;
            }

            ITransactionalBusiness svc = (ITransactionalBusiness) ejb;

            // check to see if there are any abandoned transactions
            return tryCleanupServiceTransaction (handle, svc, sessionId);
        }
        catch (Throwable t)
        {
            logger_.log(Level.SEVERE, "Error obtaining handle to EJB", t);
            return false;
        }
    }

    private boolean tryCleanupServiceTransaction (EjbServiceHandle handle, ITransactionalBusiness svc, String sessionId)
    {
        boolean inTX = true;
        try {
            // Asks the remote bean whether it still holds an open transaction.
            inTX = svc.isInTransaction();
        } catch (NoSuchObjectException e) {
            logger_.log(Level.FINE, "Service no longer available", e);
            // The bean no longer exists, so there is nothing left to query or abort and the handle
            // is dropped.
            return false;
        } catch (Exception e) {
            if (isBeanNotReentrantException(e))
            {
                // The bean is busy in another call; returning true keeps the handle for a later
                // pass.
                return true;
            }
            
            logger_.log(Level.SEVERE, "Error determining transaction status for " + svc, e);
            return false;
        }
        
        if (!inTX)
        {
            return false;
        }
        
        if (RepositorySessionLogging.isEnabled())
        {
            // Session logging records the abort before it is attempted.
            RepositorySessionLogging.logCleanupTxAbort(sessionId, handle);
        }

        try
        {
            svc.abortTransaction();
            logger_.info("Killed abandoned transaction in session " + sessionId + " for EJB handle " + handle.toString());
        }
        catch (NoSuchObjectException e)
        {
            // ignore
        }
        catch (Exception e)
        {
            if (isBeanNotReentrantException (e))
            {
                return true;
            }

            logger_.log(Level.SEVERE, "Error aborting transaction", e);
            return false;
        }
        // Reached after a successful abort or when the bean vanished during it; either way the
        // handle is finished.
        return false;
    }

    private boolean isBeanNotReentrantException (Throwable t)
    {
        String exClsName = t.getClass ().getName ();
        // Matches any class whose fully qualified name contains this text, so a wrapper whose
        // cause is such a class still matches through the recursion below.
        if (exClsName.indexOf ("BeanNotReentrantException") != -1)
        {
            return true;
        }

        Throwable cause = t.getCause ();
        if (cause != null)
        {
            // Walks the cause chain one link per call until a match or a null cause.
            return isBeanNotReentrantException (cause);
        }
        
        return false;
    }
}
