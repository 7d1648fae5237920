package com.melreza.xmeta.exception;

import com.melreza.xmeta.exception.data.DatabaseDeadlockException;

public class XMetaExceptionUtils {
    /**
     * @param exc the exception to check
     * @return whether or not the XMeta exception implies that any active transaction must be rolled back
     */
    public static boolean impliesTransactionRollback(XMetaException exc) {
        // Only deadlock exceptions, including their subclasses, imply rollback. Every other
        // exception, and null, returns false.
        if (exc instanceof DatabaseDeadlockException) {
            return true;
        }
        
        return false;
    }
}
