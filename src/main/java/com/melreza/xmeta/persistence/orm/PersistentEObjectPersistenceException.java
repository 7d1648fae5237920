/*
 * Checked exception declared by IPersistentEObjectPersistence methods that keeps a reference to an
 * object chosen by the thrower, together with a message and a cause. Every constructor sets the
 * final field, and getObject hands it back; it may be null.
 */
package com.melreza.xmeta.persistence.orm;

public class PersistentEObjectPersistenceException extends Exception {

    private static final long serialVersionUID = -7868487551634786721L;

    private final Object object_;

    public PersistentEObjectPersistenceException(Object object) {
        super();
        object_ = object;
    }

    public PersistentEObjectPersistenceException(Object object, String message) {
        super(message);
        object_ = object;
    }

    public PersistentEObjectPersistenceException(Object object, String message, Throwable cause) {
        super(message, cause);
        object_ = object;
    }

    public PersistentEObjectPersistenceException(Object object, Throwable cause) {
        super(cause);
        object_ = object;
    }

    public Object getObject() {
        return object_;
    }
}
