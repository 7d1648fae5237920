package com.melreza.xmeta.client.crud;

/**
 * Interface to define an interface that is used by the XMetaEObjectValidator to
 * hold diagnostic codes for usage errors.<p>
 * 
 */

public interface XMetaDiagnosticCode {

	/**
	 * These codes are read by XMetaDiagnosticHandler, which relies on a fixed order of entries in
	 * the diagnostic's data list for each code.
	 */
	static final int NOT_TRACKED = 1;
	static final int INVALID_ENUM = 2;
	static final int DIFFERENT_TRACKERS = 3;
}
