/*
 * Checked exception thrown by TypeConverter.convertValue, and passed on by DataValue.getValueAs,
 * when a value cannot be converted to the requested class.
 */
package com.melreza.xmeta.persistence.dataval;

public class DataValueException extends Exception {

	private static final long serialVersionUID = 9029513255893452640L;

	public DataValueException() {
	}

	public DataValueException(String arg0) {
		super(arg0);
	}

	public DataValueException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public DataValueException(Throwable arg0) {
		super(arg0);
	}

}
