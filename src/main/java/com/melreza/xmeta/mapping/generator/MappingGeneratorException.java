package com.melreza.xmeta.mapping.generator;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Wraps configuration failures from the mapping generator; it supplies no user message format.
 */
public class MappingGeneratorException extends XMetaException {
	/**
	 * Constructor that specifies nothing.
	 */
	public MappingGeneratorException() {
		super();
	}
	
	/**
	 * Constructor that specifies a message.
	 * @param message message describing the exception.
	 */
	public MappingGeneratorException(String message) {
		super(message);
	}
	
	/**
	 * Constructor that specifies a cause.
	 * @param cause throwable that caused this exception.
	 */
	public MappingGeneratorException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructor that specifies a cause.
	 * @param cause throwable that caused this exception.
	 */
	public MappingGeneratorException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * Returns the message format to use to generate user readable messages;
	 * this exception provides none.
	 * @return <code>null</code>.
	 */
	protected String getMessageFormat() {
		// Returns null, as does getMessageArgs, so no user-readable message is formatted from a
		// format and its arguments.
		return null;
	}
	
	/**
	 * Returns the runtime arguments for generating the user readable message;
	 * this exception provides none.
	 * @return <code>null</code>.
	 */
	protected Object[] getMessageArgs() {
		return null;
	}

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 3920471494512521136L;
}
