/*
 * Defines a fixed set of named keys for database-specific compiler options; the private
 * constructor means only the constants declared here exist, and getPhysicalModelCompilerOptionsKey
 * maps a name back to its constant.
 */
package com.ibm.xmeta.sdk.physicalmodel;

import com.melreza.xmeta.exception.usage.InvalidParameterException;

public class PhysicalModelCompilerOptionsKey {
	public static final PhysicalModelCompilerOptionsKey DATABASE_NAME =
		new PhysicalModelCompilerOptionsKey("databaseName");
	public static final PhysicalModelCompilerOptionsKey TABLESPACE_NAME =
		new PhysicalModelCompilerOptionsKey("tablespaceName");

	/**
	 * Lookup table for getPhysicalModelCompilerOptionsKey; a new constant must also be added here
	 * to be found by name.
	 */
	private static final PhysicalModelCompilerOptionsKey[] KEYS = {
		DATABASE_NAME,
		TABLESPACE_NAME };

	private final String key_;

	private PhysicalModelCompilerOptionsKey(String key) {
		super();
		key_ = key;
	}

	public String toString() {
		return key_;
	}

	public int hashCode() {
		return key_.hashCode();
	}
	
    public static PhysicalModelCompilerOptionsKey getPhysicalModelCompilerOptionsKey(String key) throws InvalidParameterException {
    	for(int i = 0; i < KEYS.length; i++) {
            // Matching is exact and case-sensitive: "databaseName" yields DATABASE_NAME, while any
            // other string or null throws InvalidParameterException.
            if (KEYS[i].toString().equals(key)) {
                return KEYS[i];
            }
        }
     
    	throw new InvalidParameterException("Could not resove PhysicalModelCompilerOptionsKey based on the parameter provided");
    }
}
