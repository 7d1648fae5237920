package com.ibm.xmeta.exception;

/**
 * This is thrown by <code>ModelCompiler</code> if compilation has already been performed on the archive (and the
 * archive is no longer in pristine state).
 * 
 */
public class ModelCompilerArchiveAlreadyCompiledException extends ModelCompilerUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -3287713636114899832L;

	/**
	 * The format has no placeholders, so no arguments are needed.
	 */
	protected Object[] getMessageArgs() {
		return null;
	}

	/**
	 * Raised when the archive has already been through compilation.
	 */
	protected String getMessageFormat() {
		return "Model archive has already been compiled.";
	}
}
