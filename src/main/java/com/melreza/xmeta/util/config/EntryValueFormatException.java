/*
 * Checked exception raised when a configuration entry exists but its string cannot be read as the
 * requested type, such as a boolean other than Y or N.
 */
package com.melreza.xmeta.util.config;

public class EntryValueFormatException extends Exception {

	private static final long serialVersionUID = 1870657799291111120L;

	/** Creates a new instance of EntryValueFormatException */
	public EntryValueFormatException() { super(); }
	
    public EntryValueFormatException(String message) {
        super(message);
    }
    
	public EntryValueFormatException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public EntryValueFormatException(Throwable cause) {
		super(cause);
	}
	

}
