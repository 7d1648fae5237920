/*
 * Checked exception that extends java.lang.Exception directly rather than XMetaException, so it
 * has no message-format hooks. Its four constructors forward the message and cause to Exception.
 */
package com.melreza.xmeta.emf.util;

public class LockingRootInconsistentException extends Exception {

    private static final long serialVersionUID = 4291401265436145030L;

    public LockingRootInconsistentException() {
        super();
    }

    /**
     * @param message
     */
    public LockingRootInconsistentException(String message) {
        super(message);
    }

    /**
     * @param message
     * @param cause
     */
    public LockingRootInconsistentException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause
     */
    public LockingRootInconsistentException(Throwable cause) {
        super(cause);
    }

}
