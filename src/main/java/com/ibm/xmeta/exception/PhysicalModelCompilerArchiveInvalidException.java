package com.ibm.xmeta.exception;

/**
 * Thrown when the Compiler's Archive cannot provide a required artifact.
 * 
 */
public class PhysicalModelCompilerArchiveInvalidException extends PhysicalModelCompilerException {

	// --- CONSTANTS ---
	
	/**
	 * the serial version uid.
	 */
	private static final long serialVersionUID = -1637714447593699263L;
	

	// --- CONSTRUCTORS ---
	
	/**
	 * Creates an PhysicalModelCompilerArchiveInvalidException.
	 * 
	 * @param cause the cause.
	 */
	public PhysicalModelCompilerArchiveInvalidException(Throwable cause) {
		// The only constructor requires a cause. The message comes from the fixed format below.
		super(cause);
	}

	
	// --- PhysicalModelCompilerException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means no arguments, and the format has no placeholders.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The fixed text does not name the artifact. Details are available only from the cause.
		return "Model archive is missing a required artifact for the physical model compiler.";
	}

}
