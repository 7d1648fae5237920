package com.ibm.xmeta.exception;

/**
 * Thrown when a physical table name could not be uniquely generated.
 * 
 */
public class PhysicalModelTableNameGenerationException extends PhysicalModelCompilerException {

	// --- CONSTANTS ---
	
	/**
	 * the serial version uid.
	 */
	private static final long serialVersionUID = 3905928796050455961L;
	

	// --- PRIVATE FIELDS ---
	
	/**
	 * The invalid table name.
	 */
	private final String tableName_;

	// --- CONSTRUCTORS ---
	
	/**
	 * Creates an PhysicalModelTableNameGenerationException.
	 * 
	 * @param tableName the invalid table name.
	 */
	public PhysicalModelTableNameGenerationException(String tableName) {
		// The name is stored as given and appears in quotes in the message.
		tableName_ = tableName;
	}

	
	// --- PhysicalModelCompilerException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// This single argument fills {0}.
		return new Object[] { tableName_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The message reports that generation failed for this name but gives no reason.
		return "Unique table name generation for \"{0}\" failed.";
	}
}
