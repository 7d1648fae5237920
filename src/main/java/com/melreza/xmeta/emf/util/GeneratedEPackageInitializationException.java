/*
 * Checked exception declared by IGeneratedEPackageInitializer.initializeGeneratedEPackages for
 * initialization failures. Its four constructors pass the message and cause straight to
 * XMetaException.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

public class GeneratedEPackageInitializationException extends XMetaException {

    private static final long serialVersionUID = 1833607546332167673L;

    public GeneratedEPackageInitializationException() {
        super();
    }

    /**
     * @param message
     */
    public GeneratedEPackageInitializationException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public GeneratedEPackageInitializationException(String message,
            Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public GeneratedEPackageInitializationException(Throwable cause) {
        super(cause);
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        // Returns null here and in getMessageFormat, so this type supplies no message format or
        // arguments of its own to the superclass hooks.
        return null;
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    protected String getMessageFormat() {
        return null;
    }

}
