package com.ibm.xmeta.service.repository.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log of what the repository does to sessions (for instance, transactions of ended sessions
 * aborted by the cleanup). Enabled when its logger logs at FINE.
 */
public class RepositorySessionLogging
{
    private static final Logger logger_ = Logger.getLogger(RepositorySessionLogging.class.getName());

    private RepositorySessionLogging()
    {
    }

    /**
     * Callers can test this before building log messages, so the string work is skipped when FINE
     * is off.
     */
    public static boolean isEnabled()
    {
        return logger_.isLoggable(Level.FINE);
    }

    /**
     * Logs that the transaction a cleanup found open for the session is aborted.
     */
    public static void logCleanupTxAbort(String sessionId, Object serviceHandle)
    {
        // Logged at FINE, so nothing is written unless isEnabled() returns true.
        logger_.fine("Session " + sessionId + ": cleanup aborts the open transaction of service " + serviceHandle);
    }
}
