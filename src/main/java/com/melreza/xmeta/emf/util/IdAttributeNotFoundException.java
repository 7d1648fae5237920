/*
 * Checked XMetaException subtype whose four constructors forward the message and cause unchanged
 * to the superclass.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

public class IdAttributeNotFoundException extends XMetaException {

    private static final long serialVersionUID = 3861465768426194965L;

    public IdAttributeNotFoundException() {
        super();
    }

    /**
     * @param message
     */
    public IdAttributeNotFoundException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public IdAttributeNotFoundException(Throwable cause) {
        super(cause);
    }

    /**
     * @param message
     * @param cause
     */
    public IdAttributeNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    protected String getMessageFormat() {
        // Returns null here and in getMessageArgs, so this exception provides no message format or
        // arguments of its own.
        return null;
    }

    /**
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        return null;
    }

}
