package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Exception for when the application of an IModificationMemento failed to
 * completely merge a memento (its members, and the object it is attached to)
 * into an object graph.
 */
public class EmfMementoMergeException extends XMetaException {

    /**
     * Keep this value fixed so serialized instances stay compatible across builds.
     */
    private static final long serialVersionUID = 1331362711183570018L;

    public EmfMementoMergeException() {
        super();
    }

    /**
     * @param message
     */
    public EmfMementoMergeException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public EmfMementoMergeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public EmfMementoMergeException(Throwable cause) {
        super(cause);
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    protected String getMessageFormat() {
        // No message format is supplied, so the message comes only from what the constructors pass
        // to XMetaException.
        return null;
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        // No format arguments are supplied; this pairs with the null format above.
        return null;
    }

}
