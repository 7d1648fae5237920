/*
 * Checked exception for storage failures that carries an arbitrary object supplied by the thrower,
 * alongside the usual message and cause. Each of the four constructors sets the final object field
 * exactly once, and getObject returns it unchanged; the object may be null.
 */
package com.melreza.xmeta.persistence.orm;

public class ObjectStorageException extends Exception {

    private static final long serialVersionUID = 9067270096113069603L;

    private final Object object_;

    public ObjectStorageException(Object object) {
        super();
        object_ = object;
    }

    public ObjectStorageException(Object object, String message) {
        super(message);
        object_ = object;
    }

    public ObjectStorageException(Object object, String message, Throwable cause) {
        super(message, cause);
        object_ = object;
    }

    public ObjectStorageException(Object object, Throwable cause) {
        super(cause);
        object_ = object;
    }

    public Object getObject() {
        return object_;
    }
}
