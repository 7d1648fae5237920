package com.ibm.xmeta.exception;

/**
 * This is thrown by <code>ModelCompiler</code> if the model archive passed in is invalid and cannot be used for
 * compilation. Probably due to one of the required artifacts missing.
 * 
 */
public class ModelCompilerArchiveInvalidException extends ModelCompilerUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -2703712651068339428L;

	/**
	 * This constructor only wraps a cause. The message does not name the missing artifact.
	 */
	public ModelCompilerArchiveInvalidException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	/**
	 * Fixed text; the cause carries any detail.
	 */
	protected String getMessageFormat() {
		return "Model archive is missing a required artifact for the model compiler.";
	}
}
