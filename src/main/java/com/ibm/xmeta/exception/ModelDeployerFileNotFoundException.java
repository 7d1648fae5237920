/*
 * Reports that a file or directory path does not exist, quoting the path in the message.
 */
package com.ibm.xmeta.exception;

public class ModelDeployerFileNotFoundException extends ModelDeployerInvalidUsageException {
	private static final long serialVersionUID = 276028848406678266L;

	private String fileName_;

	/**
	 * Cause-only constructor leaves the file name null in the message arguments.
	 */
	public ModelDeployerFileNotFoundException(Throwable t) {
		super(t);
	}

	public ModelDeployerFileNotFoundException(String fileName) {
		fileName_ = fileName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {fileName_};
	}

	protected String getMessageFormat() {
		return "No such file or directory: \"{0}\"";
	}
}
