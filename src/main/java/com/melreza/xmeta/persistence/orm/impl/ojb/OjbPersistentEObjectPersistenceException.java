package com.melreza.xmeta.persistence.orm.impl.ojb;

/**
 * This class implements a persistent object persistence exception general class.
 */
public class OjbPersistentEObjectPersistenceException extends Exception
{
    /**
     * Fixed so that serialized instances stay compatible while fields are unchanged.
     */
    private static final long serialVersionUID = 7333181528926357108L;

	/**
	 * Constructs a OjbPersistentEObjectPersistenceException with null as its error detail message.
	 */
	public OjbPersistentEObjectPersistenceException()
	{
    	// Leaves both message and cause null.
    	super();
	}

	/**
	 * Constructs a OjbPersistentEObjectPersistenceException with the specified detail message. The error message string s can later be retrieved by the {@link java.lang.Throwable#getMessage} method of class java.lang.Throwable.
	 * 
	 * @param s the detail message.
	 */
	public OjbPersistentEObjectPersistenceException(String s)
	{
		// No cause is recorded; getCause() returns null.
		super(s);
	}
	
	/**
	 * Constructs a OjbPersistentEObjectPersistenceException with the specified detail message and cause. <p> Note that the detail message associated with <code>cause</code> is <i>not</i> automatically incorporated into this exception's detail message.
	 * 
	 * @param message
	 *            the detail message (which is saved for later retrieval by the {@link #getMessage()} method).
	 * @param cause
	 *            the cause (which is saved for later retrieval by the {@link #getCause()} method). (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
	 */
	public OjbPersistentEObjectPersistenceException(String message, Throwable cause)
	{
		// The message is kept as given; the cause's text is not appended.
		super(message, cause);
	}
	
	/**
	 * Constructs a OjbPersistentEObjectPersistenceException with the specified cause. A detail message is set to <code>cause==null ? null : cause.toString()</code> (which typically contains the class and detail message of cause) This constructor is useful for exceptions that little more than wrappers for other throwables.
	 * 
	 * @param cause
	 *            the cause (which is saved for later retrieval by the {@link #getCause()} method). (A <tt>null</tt> value is permitted, and indicates that the cause is nonexistent or unknown.)
	 */
	public OjbPersistentEObjectPersistenceException(Throwable cause)
	{
		// The message becomes cause.toString(), or null when cause is null.
		super(cause);
	}
}
