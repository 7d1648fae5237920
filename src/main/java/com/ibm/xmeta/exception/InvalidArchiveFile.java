/*
 * Reports that a model archive is not a jar file, using a fixed message with no arguments.
 */
package com.ibm.xmeta.exception;

public class InvalidArchiveFile extends ModelArchiveException {
	private static final long serialVersionUID = -6071139854708941340L;

	protected String getMessageFormat() {
		return "Model archive must be a jar file.";
	}

	protected Object[] getMessageArgs() {
		return null;
	}
}
