package com.melreza.xmeta.util.id.impl.sequential;

import com.melreza.xmeta.util.id.IUniqueID;

/**
 * The <code>SequentialID</code> class is one possible implementation
 * of the {@link IUniqueID IUniqueID} interface for the <code>IDFactory</code>
 * class.
 *
 * This implementation creates a unique ID based on an sequentially incremented
 * numerical value.
 * In general this is not a good way to generate unique IDs, though it might work
 * in some circumstances.
 *
 */
public class SequentialID implements IUniqueID {
    /** The last sequence number used to create an ID. */
    private static long lastSequenceNumber_ = 0;

    /**
     * Stores and returns the unique ID when an instance of this class is
     * created.
     */
    private final String uniqueID_ = Long.toString(nextSequenceNumber());

    /**
     * Returns the next sequence number, incremented under the class lock.
     */
    private static synchronized long nextSequenceNumber() {
        return lastSequenceNumber_++;
    }

    /**
     * Default constructor.
     */
    public SequentialID() {
        // nothing to do here
    }

    /**
     * Returns the unique ID that was created when this object was instantiated.
     *
     * @return A String containing the unique ID.
     * @see com.melreza.xmeta.util.id.IUniqueID#getUniqueID()
     */
    public String getUniqueID() {
        // The value is fixed when the field initializer runs, so repeated calls on one instance
        // return the same string. The shared counter is a static field incremented under the
        // class lock and restarts at 0 in each class loader.
        return uniqueID_;
    }
}
