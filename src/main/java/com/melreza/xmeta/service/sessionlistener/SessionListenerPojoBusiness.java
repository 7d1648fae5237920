package com.melreza.xmeta.service.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.AlreadyInTransactionException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryFactory;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.shared.sessionlistener.ILocalSessionListenerBusiness;

import java.util.Collection;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Business Delegate interface implementation (business object) for the Session Listener.  A concrete POJO implementation.
 */
public class SessionListenerPojoBusiness implements ILocalSessionListenerBusiness {
    // Statics:
    private final static Logger logger_ = Logger.getLogger(SessionListenerPojoBusiness.class.getName());
    // Members:
    private SessionListenerServiceSupport sessionListenerServiceSupport_ = null;

    // Java:
    public SessionListenerPojoBusiness() throws ServiceException {
        /*
         * Set up the Sandbox and Sandbox Admin used by this service:
         */
        try {
            // Both the sandbox admin and the sandbox come from the core factory; a failure on
            // either is logged and rethrown as ServiceException.
            sessionListenerServiceSupport_ = new SessionListenerServiceSupport();
            ISandboxAdmin sandboxAdmin = CoreRepositoryFactory.createSandboxAdmin();
            sessionListenerServiceSupport_.setSandboxAdmin(sandboxAdmin);
            ISandbox sandbox = CoreRepositoryFactory.createSandbox();
            sessionListenerServiceSupport_.setSandbox(sandbox);
        }
        catch (CoreRepositoryException e) {
            logger_.log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw new ServiceException(e);
        }
    }

    /**
     * Session Listener business methods:
     */
    public void sessionCreated(String sessionId) throws ServiceException, InvalidUsageException {
        // Creation needs no work; the call is only logged.
        logger_.fine("sessionCreated called. sessionId: " + sessionId);
    }

    /**
     * Runs the cleanup in its own transaction: begin, clean up, then commit; any failure after
     * begin aborts before the exception leaves.
     */
    public void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException {
        logger_.fine("sessionTerminated called. sessionId: " + sessionId);
        /*
         * Begin a new transaction:
         */
        try {
            // A caller that already has an open transaction gets AlreadyInTransactionException
            // rather than a nested begin.
            if (sessionListenerServiceSupport_.getSandboxAdmin().isInTransaction()) {
                /*
                 * Already in a transaction; refuse to start a nested one:
                 */
                throw new AlreadyInTransactionException();
            }
            // Any error raised here, other than AlreadyInTransactionException, is wrapped with the
            // session id in the message.
            sessionListenerServiceSupport_.getSandboxAdmin().beginTransaction();
        } catch (AlreadyInTransactionException e) {
            /*
             * Pass it on to the caller unchanged:
             */
            throw e;
        } catch (Exception e) {
            /*
             * Unexpected error starting the new transaction:
             */
            String msg = "Error starting new transaction for " + sessionId + " termination";
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        }
        /*
         * If we don't make it to the end of the next block, the transaction will have been aborted:
         */
        do {
        	/*
        	 * Cleanup the session
        	 */
            try {
                // ServiceException and InvalidUsageException are rethrown unchanged after the
                // abort; anything else is logged and wrapped. Every path out of this block that is
                // not a normal finish aborts first.
                sessionListenerServiceSupport_.sessionTerminated(sessionId);
            } catch (ServiceException e) {
                /*
                 * Abort the transaction and rethrow:
                 */
                abortTransaction(sessionListenerServiceSupport_);
                throw e;
            } catch (InvalidUsageException e) {
                /*
                 * Abort the transaction and rethrow:
                 */
                abortTransaction(sessionListenerServiceSupport_);
                throw e;
            } catch (Exception e) {
                /*
                 * Unexpected error processing:
                 */
                String msg = "Unexpected error while cleaning up session " + sessionId;
                logger_.log(Level.SEVERE, msg, e);
                abortTransaction(sessionListenerServiceSupport_);
                throw new ServiceException(msg, e);
            }
        }
        while (false);
        /*
         * We have a successful cleanup of the session.  Commit the transaction:
         */
        try {
            // A failed commit is followed by an abort attempt, and the commit error is reported as
            // ServiceException.
            sessionListenerServiceSupport_.getSandboxAdmin().commitTransaction();
        } catch (Exception e) {
            /*
             * Unexpected error processing:
             */
            String msg = "Unexpected error while cleaning up session " + sessionId;
            logger_.log(Level.SEVERE, msg, e);
            abortTransaction(sessionListenerServiceSupport_);
            throw new ServiceException(msg, e);
        }
    }

    public Collection getServiceHandles(String sessionId) throws ServiceException, InvalidUsageException {
        logger_.fine("getServiceHandles called. sessionId: " + sessionId);
        // Always an empty list; no handles are tracked per session.
        return Collections.emptyList();
    }
    
    /**
     * Releases any session-based resources when we are done with the service; not to be confused with sessionTerminated()
     */
    public void release() throws ServiceException {
    	// Fails with NullPointerException if the constructor never assigned the support.
    	sessionListenerServiceSupport_.release();
    }

    /**
     * Helper methods:
     */
    private static void abortTransaction(SessionListenerServiceSupport support) {
        /*
         * Abort the transaction:
         */
        try {
            // Abort errors are only logged, so the exception that caused the abort is the one the
            // caller sees.
            support.getSandboxAdmin().abortTransaction();
        } catch (RepositoryException e) {
            logger_.log(Level.SEVERE, "Error aborting transaction", e);
        } catch (InvalidStateException e) {
            logger_.log(Level.SEVERE, "Error aborting transaction", e);
        } catch (RuntimeException e) {
            logger_.log(Level.SEVERE, "Error aborting transaction", e);
        }
    }

}
