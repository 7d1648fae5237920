package com.ibm.xmeta.sdk.modeldeployer;

import com.ibm.xmeta.sdk.modeldeployer.impl.DefaultDatabaseCleanupUtility;

/**
 * This is a factory class used to create instances of IDatabaseCleanup, which
 * allow the caller to perform cleanup operations on a database.
 */
public class DatabaseCleanupFactory {

	/**
	 * Method to create and return an appropriate IDatabaseCleanup object.
	 * 
	 * @return IDatabaseCleanup object that can cleanup the selected database.
	 */
	public static IDatabaseCleanup createDatabaseCleanupUtility() {
		// Each call returns a new DefaultDatabaseCleanupUtility, and no instance is shared between
		// callers.
		return new DefaultDatabaseCleanupUtility();
	}
}
