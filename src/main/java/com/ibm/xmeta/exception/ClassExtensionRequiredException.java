package com.ibm.xmeta.exception;

/**
 * This exception is thrown if model contains a class which does not extend any other classes.
 * 
 */
public class ClassExtensionRequiredException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id; keep it unchanged while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 5865485713741492048L;

	private String className_;

	public ClassExtensionRequiredException(Throwable t) {
		super(t);
	}

	/**
	 * The class name is the only message argument. It stays null when the Throwable constructor is
	 * used.
	 */
	public ClassExtensionRequiredException(String className) {
		className_ = className;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {className_};
	}

	/**
	 * Fixed message text; {0} is replaced with the class name from getMessageArgs.
	 */
	protected String getMessageFormat() {
		return "Class must extend at least one class (all model classes should always implicitly extend XMetaRepositoryObject): \"{0}\"";
	}
}
