package com.ibm.xmeta.exception;

/**
 * Thrown when an entity from the intermediate xmetagen XML file is not found in the physical model.
 * 
 */
public class InvalidIntermediateXmetagenException extends PhysicalModelCompilerException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -4438814468864449318L;

	private final String entityName_;

	/**
	 * The entity name is final and set only through this constructor.
	 */
	public InvalidIntermediateXmetagenException(String entityName) {
		entityName_ = entityName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {entityName_};
	}

	/**
	 * {0} is the entity from the intermediate xmetagen file that the physical model lacks.
	 */
	protected String getMessageFormat() {
		return "Entity \"{0}\" from intermediate xmetagen XML file was not found in physical model.";
	}
}
