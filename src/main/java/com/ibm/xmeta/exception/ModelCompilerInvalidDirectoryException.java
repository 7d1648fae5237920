/*
 * Reports that the working directory given to the model compiler is invalid. The directory string
 * passed in is quoted as the only message argument.
 */
package com.ibm.xmeta.exception;

/**
 * Thrown if an invalid working directory (for compiler) is specified.
 * 
 */
public class ModelCompilerInvalidDirectoryException extends ModelCompilerUsageException {
	private static final long serialVersionUID = 3429811476186152214L;

	private final String badDirectory_;

	public ModelCompilerInvalidDirectoryException(String badDir) {
		badDirectory_ = badDir;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {badDirectory_};
	}

	protected String getMessageFormat() {
		return "Directory \"{0}\" is invalid.";
	}
}
