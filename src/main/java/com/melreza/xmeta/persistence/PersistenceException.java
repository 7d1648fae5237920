package com.melreza.xmeta.persistence;

import com.melreza.xmeta.persistence.impl.PersistentEObject;

/**
 * <p><code>PersistenceException</code> represents an error that occurs when
 * a problem occurs in the persistence layer.
 * </p>
 */
public class PersistenceException extends Exception {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = -3417440363969967676L;

    /**
     * Final and set in every constructor. The constructors that take no pObject store null, so
     * getPObject returns null for them.
     */
    private final PersistentEObject pObject_;

    /**
     * Constructs a new <code>PersistenceException</code> with the specified
     * <code>pObject</code> and <code>null</code> as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public PersistenceException(PersistentEObject pObject) {
        // The detail message and cause stay null here; the cause may still be set once through
        // initCause.
        pObject_ = pObject;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with the specified
     * <code>pObject</code> and detail message. The cause is not initialized,
     * and may subsequently be initialized by a call to {@link #initCause}.
     * @param pObject where the exception occured. May be null.
     * @param message - The detailed message.
     */
    public PersistenceException(PersistentEObject pObject, String message) {
        super(message);
        pObject_ = pObject;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with  the specified
     * <code>pObject</code>, detail message, and cause. Note that the detail
     * message associated with <code>cause</code> is <i>not</i> automatically
     * incorporated into this exception's detail message.
     * @param pObject - where the exception occured. May be null.
     * @param message - The detailed message.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceException(PersistentEObject pObject, String message, Throwable cause) {
        super(message, cause);
        pObject_ = pObject;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with the specified
     * <code>pObject</code>, cause, and a detail message of
     * <code>(cause==null ? null : cause.toString())</code> (which typically
     * contains the class and detail message of <code>cause</code>). This
     * constructor is useful for exceptions that are little more than wrappers
     * for other throwables.
     * @param pObject where the exception occured. May be null.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceException(PersistentEObject pObject, Throwable cause) {
        super(cause);
        pObject_ = pObject;
    }

    
    /**
     * Constructs a new <code>PersistenceException</code> with <code>null</code> as its detail 
     * message. The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public PersistenceException() {
        super();
        // Set to null explicitly because a final field must be assigned in every constructor.
        pObject_ = null;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with  the specified
     * detail message. The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     * @param message - The detailed message.
     */
    public PersistenceException(String message) {
        super(message);
        pObject_ = null;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with  the specified
     * detail message and cause. Note that the detail
     * message associated with <code>cause</code> is <i>not</i> automatically
     * incorporated into this exception's detail message.
     * @param message - The detailed message.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceException(String message, Throwable cause) {
        super(message, cause);
        pObject_ = null;
    }
    /**
     * Constructs a new <code>PersistenceException</code> with  the specified
     * cause and a detail message of
     * <code>(cause==null ? null : cause.toString())</code> (which typically
     * contains the class and detail message of <code>cause</code>). This
     * constructor is useful for exceptions that are little more than wrappers
     * for other throwables.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceException(Throwable cause) {
        super(cause);
        pObject_ = null;
    }


    /**
     * If this PersistenceException took a persisent object we return it here.
     * 
     * @return The PersistentEObject or <code>null</code> if one was not given.
     */
    public PersistentEObject getPObject() {
        // May be null even for the constructors that take a pObject, because those accept null.
        return pObject_;
    }
}
