// Stand-in for com.ibm.is.isf.j2ee.J2EEClientException of the service framework's J2EE layer, which
// can't be had.
package com.ibm.is.isf.j2ee;

public class J2EEClientException extends Exception {
	private static final long serialVersionUID = 1L;

	public J2EEClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
