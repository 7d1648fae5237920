package com.melreza.xmeta.shared;

/**
 * Exception for all exception conditions encountered by EjbServiceHandle.
 */
public class EjbServiceHandleException extends Exception {
	
	/**
	 * Standard constructor.
	 * @param msg Message for exception.
	 * @param cause Exception that caused this exception.
	 */
	public EjbServiceHandleException(String msg, Throwable cause) {
		// Every wrap in EjbServiceHandle passes the original exception here, keeping it available
		// through getCause.
		super(msg, cause);
	}
	
}
