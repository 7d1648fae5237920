/*
 * Holds the settings a physical model compiler reads: a find-all-datatype-exceptions flag, a list
 * of target database types, and per-database string options keyed by
 * PhysicalModelCompilerOptionsKey. The shared constants such as DEFAULT are built through the
 * private constructor as immutable, so each setter called on them throws
 * UnsupportedOperationException through checkImutable. Instances from the public constructors can
 * be changed freely.
 */
package com.ibm.xmeta.sdk.physicalmodel;

import com.ibm.xmeta.sdk.common.DatabaseType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class PhysicalModelCompilerOptions {

	/**
	 * Used by DefaultPhysicalModelCompiler when no options are passed; targets
	 * DatabaseType.DEFAULT_TYPES with the find-all flag off.
	 */
	public static final PhysicalModelCompilerOptions DEFAULT =
		new PhysicalModelCompilerOptions(false, DatabaseType.DEFAULT_TYPES, true);

	// Util constants for simplified use of DatabaseTypes
	public static final PhysicalModelCompilerOptions DB2_9_NLS =
			new PhysicalModelCompilerOptions(false, 
					Arrays.asList(new DatabaseType[] {DatabaseType.DB2_9_NLS}), true);

	public static final PhysicalModelCompilerOptions SQLSERVER_NLS =
			new PhysicalModelCompilerOptions(false, 
					Arrays.asList(new DatabaseType[] {DatabaseType.SQLSERVER_NLS}), true);

	public static final PhysicalModelCompilerOptions ORACLE10G_NLS =
			new PhysicalModelCompilerOptions(false, 
					Arrays.asList(new DatabaseType[] {DatabaseType.ORACLE10G_NLS}), true);

	
	private boolean findAllDatatypeExceptions_;
	private ArrayList targetDatabases_;
	/**
	 * Maps each DatabaseType to its own HashMap from key to string value;
	 * setDatabaseSpecificOption creates the inner map the first time a type is used.
	 */
	private final HashMap databaseSpecificOptions_ = new HashMap();

	private final boolean immutable_;

	/**
	 * Mutable options with the flag off and DatabaseType.DEFAULT_TYPES as targets.
	 */
	public PhysicalModelCompilerOptions() {
		this(false, DatabaseType.DEFAULT_TYPES);
	}

	public PhysicalModelCompilerOptions(
		boolean findAllDatatypeExceptions,
		Collection targetDatabaseList) {
		this(findAllDatatypeExceptions, targetDatabaseList, false);
	}	
	
	private PhysicalModelCompilerOptions(
			boolean findAllDatatypeExceptions,
			Collection targetDatabaseList,
			boolean immutable) {
		findAllDatatypeExceptions_ = findAllDatatypeExceptions;
		// Copies the given collection into a new list, so later changes to the caller's collection
		// don't affect these options; any duplicates in it are kept.
		targetDatabases_ = new ArrayList();
		targetDatabases_.addAll(targetDatabaseList);
		immutable_ = immutable;
	}	

	public boolean isFindAllDatatypeExceptions() {
		return findAllDatatypeExceptions_;
	}

	public void setFindAllDatatypeExceptions(boolean value) {
		checkImutable();
		findAllDatatypeExceptions_ = value;
	}

	public void addTargetDatabase(DatabaseType db) {
		checkImutable();
		// Adding a type that is already present does nothing, which keeps one entry per type on
		// this path.
		if (!targetDatabases_.contains(db)) {
			targetDatabases_.add(db);
		}
	}

	public void removeTargetDatabase(DatabaseType db) {
		checkImutable();
		targetDatabases_.remove(db);
	}

	public Collection getTargetDatabases() {
		return targetDatabases_;
	}

	public void setTargetDatabases(Collection targetDatabases) {
		checkImutable();
		targetDatabases_.clear();
		targetDatabases_.addAll(targetDatabases);
	}

	public void setDatabaseSpecificOption(
		DatabaseType dbType,
		PhysicalModelCompilerOptionsKey key,
		String value) {
		checkImutable();

		HashMap options = (HashMap) databaseSpecificOptions_.get(dbType);
		if (options == null) {
			options = new HashMap();
			databaseSpecificOptions_.put(dbType, options);
		}

		options.put(key, value);
	}

	/**
	 * Returns null when the database type has no options or the key was never set for it.
	 */
	public String getDatabaseSpecificOption(
		DatabaseType dbType,
		PhysicalModelCompilerOptionsKey key) {
		String result = null;

		HashMap options = (HashMap) databaseSpecificOptions_.get(dbType);
		if (options != null) {
			result = (String) options.get(key);
		}

		return result;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb
			.append("Options [ findAllErrors=")
			.append(findAllDatatypeExceptions_)
			.append(" targetDBs=[");
			// Produces text like "Options [ findAllErrors=false targetDBs=[ A B ] ]", using each
			// type's toString in list order.
			Iterator iter = targetDatabases_.iterator();
			while(iter.hasNext()) {
				sb.append(" ").append(iter.next());
			}
			sb.append(" ] ]");
			
			return sb.toString();
	}

	protected void checkImutable() {
		if (immutable_) {
			throw new UnsupportedOperationException("This options object is immutable");
		}
	}
}
