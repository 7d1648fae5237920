package com.ibm.xmeta.exception;

/**
 * Saving, updating or removing system artifacts is not allowed
 */
public class ModifyingSystemArtifactsNotAllowedException extends ModelDeployerInvalidUsageException {

	/**
	 * Serialized instances stay compatible only while this value is unchanged.
	 */
	private static final long serialVersionUID = 2270538659317654997L;

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelDeployerInvalidUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// This class has no fields or constructors, so the message is fixed and carries no
		// arguments.
		return "Saving, updating or removing system artifacts is not allowed";
	}

}
