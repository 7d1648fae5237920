package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Generic Exception thrown by the emf utilities.
 */
public class EmfUtilityException extends XMetaException {

    /**
     * Keep this value fixed so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 4545726359342645590L;

    public EmfUtilityException() {
        super();
    }

    /**
     * @param message
     */
    public EmfUtilityException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public EmfUtilityException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public EmfUtilityException(Throwable cause) {
        super(cause);
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    protected String getMessageFormat() {
        // No message format is supplied, so the message comes only from the constructor arguments.
        return null;
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        return null;
    }

}
