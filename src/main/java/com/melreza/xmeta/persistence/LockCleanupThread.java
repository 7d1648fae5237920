/*
 * Releases all locks held by one session on a separate thread. It builds a persistence manager
 * from the global configuration, initializes it, fetches its admin and persistence, and asks the
 * admin to unlock every object for the stored session id. Failures are logged rather than thrown
 * to the caller, and the manager is released at the end if it was created.
 */
package com.melreza.xmeta.persistence;

import org.apache.log4j.Logger;

public class LockCleanupThread extends Thread {
    private Logger logger_ = Logger.getLogger(LockCleanupThread.class); //$NON-NLS-1$

    private String sessionId_;

    public LockCleanupThread(String sessionId) {
        sessionId_ = sessionId;
    }

    public void run() {
        if (logger_.isDebugEnabled()) logger_.debug("Started lock cleanup thread for session " + sessionId_); //$NON-NLS-1$
        IPersistenceManager pm = null;
        try {
            try {
                pm = PersistenceManagerFactory.createPersistenceManager();
                pm.initialize();
                IPersistenceAdmin admin = pm.getAdmin();
                pm.getPersistence();
                try {
                    admin.unlockAllObjects(sessionId_);
                } catch (Throwable t) {
                    logger_.error("Throwable during lock cleanup thread for session " + sessionId_, t); //$NON-NLS-1$
                }
            } catch (PersistenceManagerFactoryException e1) {
                logger_.error(
                    "PersistenceManagerFactoryException during lock cleanup thread for session " + sessionId_, e1); //$NON-NLS-1$
            } catch (PersistenceManagerException e) {
                logger_.error("PersistenceManagerException during lock cleanup thread for session " + sessionId_, e); //$NON-NLS-1$
            }
        } finally {
            if (logger_.isDebugEnabled()) logger_.debug("Completed lock cleanup thread for session " + sessionId_); //$NON-NLS-1$
            // pm stays null when the factory throws, so release is attempted only on a manager
            // that was actually created.
            if (pm != null) {
                try {
                    pm.release();
                } catch (PersistenceManagerException e2) {
                    logger_.error("PersistenceManagerException during lock cleanup thread for session " + sessionId_, e2); //$NON-NLS-1$
                }
            }
        }
    }

}
