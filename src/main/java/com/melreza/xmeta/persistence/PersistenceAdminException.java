package com.melreza.xmeta.persistence;

/**
 * <p><code>PersistenceAdminException</code> represents an error that occurs when
 * a problem occurs during an admin operation in the persistence layer.
 * </p>
 */
public class PersistenceAdminException extends Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -5565283942859271341L;

	/**
     * Constructs a new <code>PersistenceAdminException</code> with 
     * <code>null</code> as its detail message. The cause is not initialized,
     * and may subsequently be initialized by a call to {@link #initCause}.
     */
    public PersistenceAdminException() {
        // Thrown by IPersistenceAdmin operations; it is a checked exception, so every caller must
        // handle or declare it.
        super();
    }
    /**
     * Constructs a new <code>PersistenceAdminException</code> with the specified 
     * detail message. The cause is not initialized, and may subsequently be 
     * initialized by a call to {@link #initCause}.
     * @param message - The detailed message.
     */
    public PersistenceAdminException(String message) {
        super(message);
    }
    /**
     * Constructs a new <code>PersistenceAdminException</code> with the specified 
     * detail message and cause. Note that the detail message associated with 
     * <code>cause</code> is <i>not</i> automatically incorporated into this 
     * exception's detail message.
     * @param message - The detailed message.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceAdminException(String message, Throwable cause) {
        super(message, cause);
    }
    /**
     * Constructs a new <code>PersistenceAdminException</code> with the specified
     * cause and a detail message of <code>(cause==null ? null : cause.toString())</code>
     * (which typically contains the class and detail message of <code>cause</code>).
     * This constructor is useful for exceptions that are little more than wrappers
     * for other throwables.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceAdminException(Throwable cause) {
        super(cause);
    }

}
