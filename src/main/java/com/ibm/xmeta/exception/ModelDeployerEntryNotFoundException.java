/*
 * Reports that a requested entry was not found, naming it as the single message argument.
 */
package com.ibm.xmeta.exception;

/**
 * This is thrown if requested entry is not found.
 * 
 * 
 */
public class ModelDeployerEntryNotFoundException extends ModelDeployerInvalidUsageException {
	private static final long serialVersionUID = -3322196900512293376L;

	private String entryName_;

	/**
	 * Cause-only constructor leaves the entry name null.
	 */
	public ModelDeployerEntryNotFoundException(Throwable t) {
		super(t);
	}

	public ModelDeployerEntryNotFoundException(String entryName) {
		entryName_ = entryName;
	}

	/**
	 * Keeps both the cause and the entry name, so the message still names the missing entry.
	 */
	public ModelDeployerEntryNotFoundException(String entryName, Throwable t) {
		super(t);
		entryName_ = entryName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {entryName_};
	}

	protected String getMessageFormat() {
		return "No such entry was found:: \"{0}\"";
	}
}
