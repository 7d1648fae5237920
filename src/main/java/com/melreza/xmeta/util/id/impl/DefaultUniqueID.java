package com.melreza.xmeta.util.id.impl;

import com.melreza.xmeta.util.id.IUniqueID;

import java.util.Date;

/**
 * DefaultUniqueID implementation of IUniqueID.
 * 
 */
public class DefaultUniqueID implements IUniqueID {

    private String uniqueID_;

    /**
     * Shared by all instances; only the synchronized getNextSequence touches it.
     */
    private static long sequence_;

    /**
     * Generates a new default unique ID.
     */
    public DefaultUniqueID() {
        this.uniqueID_ = createNewStringID();
    }

    /**
     * Generates a new default unique ID.
     * 
     * @return the hex String representation of the generated ID.
     */
    private static String createNewStringID() {
        long time = new Date().getTime();
        // The thread hash and the sequence separate IDs created in the same millisecond.
        int thread = Thread.currentThread().hashCode();
        long sequence = getNextSequence();
        // Three hex parts joined by dots, for example time 18f, thread 2a, sequence 1 give
        // "18f.2a.1".
        return new StringBuffer().append(Long.toHexString(time)).append('.').
                    append(Integer.toHexString(thread)).append('.').
                            append(Long.toHexString(sequence)).toString();
    }

    /**
     * Generates a sequence number.
     */
    private static synchronized long getNextSequence() {
        // Synchronized so concurrent callers never get the same number; the counter restarts at 1
        // in each JVM.
        return ++sequence_;
    }

    /**
     * Gets the unique ID.
     * 
     * @return the the hexadecimal representation of the unique id
     * 
     * @see com.melreza.xmeta.util.id.IUniqueID#getUniqueID()
     */
    public String getUniqueID() {
        return uniqueID_;
    }
}
