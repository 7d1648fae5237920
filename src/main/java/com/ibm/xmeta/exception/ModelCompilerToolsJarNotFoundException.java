package com.ibm.xmeta.exception;

/**
 * Thrown if the system does not have tools.jar referenced by JAVA_HOME environment variable.
 * 
 */
public class ModelCompilerToolsJarNotFoundException extends ModelCompilerUsageException {
	/**
	 * Wraps the cause from locating tools.jar.
	 */
	public ModelCompilerToolsJarNotFoundException(Throwable t) {
		super(t);
	}

	/**
	 * No override of getMessageArgs, so the message takes no arguments and has no placeholders.
	 */
	protected String getMessageFormat() {
		return "Required tools.jar file could not be located.\n"
				+ " Reference to this file must either be placed into model.compiler.properties file or \n"
				+
				"it must exists in the lib dir of the path referenced by JAVA_HOME env. variable\n";
	}
}
