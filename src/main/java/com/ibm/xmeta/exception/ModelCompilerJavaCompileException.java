package com.ibm.xmeta.exception;

/**
 * Thrown if there is java compilation failure for generated source code.
 * 
 */
public class ModelCompilerJavaCompileException extends ModelCompilerUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 5586705830496079968L;

	private final String result_;

	/**
	 * result holds the compiler output, which is appended after a line break.
	 */
	public ModelCompilerJavaCompileException(String result) {
		result_ = result;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {result_};
	}

	/**
	 * The compiler output in {0} starts on its own line.
	 */
	protected String getMessageFormat() {
		return "Java compilation failed\n{0}";
	}
}
