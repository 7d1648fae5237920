package com.ibm.xmeta.exception;

/**
 * Thrown when processing a model being compiled and it is discovered to have an M:N reference that is not an
 * intermediate table.
 * 
 */
public class ModelCompilerInvalidReferenceException extends ModelCompilerUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 169417113403317164L;

	private final String className_;
	private final String referenceName_;

	/**
	 * The class name comes first, then the reference name; these map to {0} and {1}.
	 */
	public ModelCompilerInvalidReferenceException(String className, String referenceName) {
		className_ = className;
		referenceName_ = referenceName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {className_, referenceName_};
	}

	/**
	 * {0} is the owning class and {1} is the offending M:N reference.
	 */
	protected String getMessageFormat() {
		return "Found M:N reference that is not an intermediate table (class=\"{0}\" reference=\"{1}\")";
	}
}
