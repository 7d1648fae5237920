package com.melreza.xmeta.exception;

import java.io.Serializable;

/**
 * A stand-in exception used to store information about the cause of a
 * {@link RemotableException}. The cause can either be a RemotableException or some other
 * exception.  This class extends RemotableException, so it will behave in the same way a
 * RemotableException does. 
 */
public class RemotableExceptionCause extends RemotableException implements Serializable {
	private static final long serialVersionUID = 844766333298207127L;

	//The original exception description, since the toString of a
	// non-RemotableException cause may return valuable information
	// which we wish to keep as best we can.
	private String origExceptionDescr_ ;
	
	/**
	 * Constructor
	 * @param t the exception whose message, cause, description and stack trace are copied
	 */
	RemotableExceptionCause(Throwable t) {
		// Taking t's cause makes this object carry the chain below t. For a RemotableException,
		// that chain is the cause_ field.
		super(t.getMessage(), t.getCause());
		
		origExceptionDescr_ = t.toString();
		
		// The copied stack trace makes printed traces point at where the original was thrown, not
		// where this substitute was built.
		setStackTrace(t.getStackTrace());
	}
	
	public String toString() {
		// Keeps the original class name and message visible in logs, rather than this class's
		// name.
		return origExceptionDescr_;
	}
}
