package com.ibm.xmeta.exception;

/**
 * Thrown when a column was erroneously generated in the compiler.
 * 
 */
public class PhysicalModelInvalidColumnException extends PhysicalModelCompilerException {

	// --- CONSTANTS ---
	
	/**
	 * the serial version uid.
	 */
	private static final long serialVersionUID = 6609265583245256264L;
	

	// --- PRIVATE FIELDS ---
	
	/**
	 * The name of the table with the invalid column.
	 */
	private final String tableName_;
	
	/**
	 * The name of the invalid column.
	 */
	private final String columnName_;
	
	/**
	 * The name being invalidly used for a column name by a type of database artifact.
	 */
	private final String databaseArtifact_;
	
	// --- CONSTRUCTORS ---
	
	/**
	 * Creates an PhysicalModelInvalidColumnException.
	 * 
	 * @param tableName the name of the table with the invalid column.
	 * @param columnName the name of the invalid column.
	 * @param databaseArtifact  the name being invalidly used for a column name by a type of database artifact.
	 */
	public PhysicalModelInvalidColumnException(String tableName, String columnName, String databaseArtifact) {
		// All three values are stored unchanged and used only in the message.
		tableName_ = tableName;
		// This is the column name, used in the message.
		columnName_ = columnName;
		// This value is inserted without quotes at {2}, unlike the table and column names.
		databaseArtifact_ = databaseArtifact;
	}

	
	// --- PhysicalModelCompilerException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The array order is table, column, artifact, matching {0}, {1} and {2}.
		return new Object[] { tableName_, columnName_, databaseArtifact_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// For example, ("T", "C", "index") gives: Invalid column in index for table "T", column
		// "C".
		return "Invalid column in {2} for table \"{0}\", column \"{1}\"";
	}

}
