package com.melreza.xmeta.persistence;

/**
 * <p><code>PersistenceManagerFactoryException</code> represents an error that occurs when
 * there is an error instantiating a PeristenceManager impl within createPersistenceManager
 * of PersistenceManagerFactory.
 * </p>
 */
public class PersistenceManagerFactoryException extends Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 8457196203526914671L;

	/**
     * Constructs a new <code>PersistenceManagerFactoryException</code> with 
     * <code>null</code> as its detail message. The cause is not initialized,
     * and may subsequently be initialized by a call to {@link #initCause}.
     */
    public PersistenceManagerFactoryException() {
        // Thrown only by the factory's create methods, whenever configuration loading or
        // implementation creation fails.
        super();
    }
    /**
     * Constructs a new <code>PersistenceManagerFactoryException</code> with the specified 
     * detail message. The cause is not initialized, and may subsequently be 
     * initialized by a call to {@link #initCause}.
     * @param message - The detailed message.
     */
    public PersistenceManagerFactoryException(String message) {
        super(message);
    }
    /**
     * Constructs a new <code>PersistenceManagerFactoryException</code> with the specified 
     * detail message and cause. Note that the detail message associated with 
     * <code>cause</code> is <i>not</i> automatically incorporated into this 
     * exception's detail message.
     * @param message - The detailed message.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceManagerFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
    /**
     * Constructs a new <code>PersistenceManagerFactoryException</code> with the specified
     * cause and a detail message of <code>(cause==null ? null : cause.toString())</code>
     * (which typically contains the class and detail message of <code>cause</code>).
     * This constructor is useful for exceptions that are little more than wrappers
     * for other throwables.
     * @param cause   - The exception that caused this exception to be thrown.
     */
    public PersistenceManagerFactoryException(Throwable cause) {
        super(cause);
    }

}
