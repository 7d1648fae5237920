package com.ibm.xmeta.exception;

import com.ibm.xmeta.sdk.common.DatabaseType;
import com.ibm.xmeta.sdk.physicalmodel.PhysicalModelCompilerOptionsKey;

/**
 * Thrown when a database type is added which does not have a required property.
 * 
 */
public class PhysicalModelCompilerMissingRequiredOptionException extends PhysicalModelCompilerException {

	/**
	 * the serial version uid.
	 */
	private static final long serialVersionUID = -5432341127484951868L;
	
	/**
	 * The databaseType to which this exception is associated.
	 */
	private final DatabaseType  databaseType_;
	/**
	 * The required option missing to which this exception is associated.
	 */
	private final PhysicalModelCompilerOptionsKey  physicalModelCompilerOptionsKey_;
	
	/**
	 * Creates an PhysicalModelCompilerMissingRequiredOptionException.
	 * 
	 * @param databaseType the databaseType to which this exception is associated.
	 * @param physicalModelCompilerOptionsKey the required option missing to which this exception is associated.
	 */
	public PhysicalModelCompilerMissingRequiredOptionException(DatabaseType databaseType, PhysicalModelCompilerOptionsKey physicalModelCompilerOptionsKey) {
		// Both values are kept as objects, and their text in the message comes from however each
		// type formats itself.
		databaseType_ = databaseType;
		// This one is the missing option key.
		physicalModelCompilerOptionsKey_ = physicalModelCompilerOptionsKey;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Index 0 is the database type and index 1 is the option key.
		return new Object[]{databaseType_, physicalModelCompilerOptionsKey_};
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.PhysicalModelCompilerException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The option {1} comes first in the text, so the order of the array and the order of the
		// placeholders differ on purpose.
		return 	"Physical model compiler missing required option \"{1}\" for database type \"{0}\"";
		
	}
}
