package com.ibm.xmeta.exception;

/**
 * Thrown when the Compiler's Archive cannot provide a required artifact.
 *
 */
public class ModelUpgradeCompilerArchiveInvalidException extends ModelUpgradeCompilerUsageException {

	// --- CONSTANTS ---
	
	private static final long serialVersionUID = 8940643016423466819L;


	// --- ModelUpgradeCompilerUsageException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeCompilerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means the format has no arguments. A placeholder added to the format would then
		// stay unfilled.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeCompilerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The text names no artifact, because this class stores none.
		return "Model archive is missing a required artifact for the model upgrade compiler.";
	}
}
