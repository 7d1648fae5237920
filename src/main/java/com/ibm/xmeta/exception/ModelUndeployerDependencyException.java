package com.ibm.xmeta.exception;

/** 
 * Indicates the model being undeployed is a dependent 
 * of a deployed model.
 * 
 */
public class ModelUndeployerDependencyException extends
		ModelDeployerInvalidUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 179271930892203281L;
	

	// --- ModelDeployerInvalidUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelDeployerInvalidUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// No placeholders appear and getMessageArgs is not overridden, so this text reaches the
		// user exactly as written, with whatever arguments the parent class supplies.
		return "There are deployed models that are dependent on the model being undeployed";
	}
}
