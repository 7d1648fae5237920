package com.ibm.xmeta.exception;

/**
 * This exception is thrown if there is a problem deleting a file.
 * 
 */
public class FileDeleteException extends ModelDeployerInvalidUsageException {
	private static final long serialVersionUID = 915921406533869130L;

	/**
	 * Stays null when the exception is built from a Throwable.
	 */
	private String fileName_;

	public FileDeleteException(Throwable t) {
		super(t);
	}

	/**
	 * The file name given here becomes argument {0} of the message format.
	 */
	public FileDeleteException(String fileName) {
		fileName_ = fileName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {fileName_};
	}

	/**
	 * {0} takes the file name. It is quoted so that empty or space-padded names are still visible.
	 */
	protected String getMessageFormat() {
		return "Failed to delete file: \"{0}\"";
	}
}
