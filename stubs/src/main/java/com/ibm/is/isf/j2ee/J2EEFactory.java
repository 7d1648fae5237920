// Stand-in for com.ibm.is.isf.j2ee.J2EEFactory of the service framework's J2EE layer, which can't be
// had.
package com.ibm.is.isf.j2ee;

public final class J2EEFactory {
	private static final J2EEClient CLIENT = new J2EEClient();

	private J2EEFactory() {
	}

	/**
	 * @return the client of the container the process runs in: here always the in-process one
	 */
	public static J2EEClient getCurrentClient() {
		return CLIENT;
	}
}
