/*
 * Type-safe enumeration of supported data types, each constant carrying a sparse int code grouped
 * by tens. The private constructor registers every instance in an array indexed by its code, so
 * valueOf maps a stored code back to the one shared instance. toString looks the display name up
 * in a map keyed by the same code.
 */
package com.melreza.xmeta.persistence.dataval;

import java.util.HashMap;

/**
 * Contains the valid values of supported data types. The value may
 * be set and retrieved using the {@link DataValue#setDataType(DataType)}
 * and {@link DataValue#getDataType()} methods. The string version
 * of the datatype may be retrieved by calling the
 * {@link DataType#toString()} method.
 */
public final class DataType {

	private static final int UNKNOWN_VAL = 0;
	private static final int BOOLEAN_VAL = 10;
	private static final int BYTE_VAL = 20;
	private static final int SHORT_VAL = 21;
	private static final int INTEGER_VAL = 22;
	private static final int LONG_VAL = 23;
	private static final int BIGINTEGER_VAL = 24;
	private static final int FLOAT_VAL = 30;
	private static final int DOUBLE_VAL = 31;
	private static final int BIGDECIMAL_VAL = 32;
	private static final int STRING_VAL = 40;
	private static final int CHARACTER_VAL = 41;
	private static final int CLOB_VAL = 42;
	private static final int DATE_VAL = 50;
	private static final int COLLECTION_VAL = 60;
	private static final int ENUM_VAL = 70;
	private static final int BLOB_VAL = 80;
	/**
	 * One past the largest code, BLOB_VAL 80, so the array has 81 slots and codes 0 to 80 fit. A
	 * new code above 80 needs this bound raised, or its constructor throws
	 * ArrayIndexOutOfBoundsException during class initialization.
	 */
	private static final int MAX_DATA_TYPES = BLOB_VAL + 1;

	/**
	 * Must be declared before the constants below, because static fields initialize in textual
	 * order and each constant's constructor writes into this array; placed after them, it would
	 * still be null when they are built.
	 */
	private static final DataType[] dataTypes_ = new DataType[MAX_DATA_TYPES];

	public static final DataType UNKNOWN = new DataType(UNKNOWN_VAL);
	public static final DataType BOOLEAN = new DataType(BOOLEAN_VAL);
	public static final DataType BYTE = new DataType(BYTE_VAL);
	public static final DataType SHORT = new DataType(SHORT_VAL);
	public static final DataType INTEGER = new DataType(INTEGER_VAL);
	public static final DataType LONG = new DataType(LONG_VAL);
	public static final DataType BIGINTEGER = new DataType(BIGINTEGER_VAL);
	public static final DataType FLOAT = new DataType(FLOAT_VAL);
	public static final DataType DOUBLE = new DataType(DOUBLE_VAL);
	public static final DataType BIGDECIMAL = new DataType(BIGDECIMAL_VAL);
	public static final DataType STRING = new DataType(STRING_VAL);
	public static final DataType CHARACTER = new DataType(CHARACTER_VAL);
	public static final DataType CLOB = new DataType(CLOB_VAL);
	public static final DataType DATE = new DataType(DATE_VAL);
	public static final DataType COLLECTION = new DataType(COLLECTION_VAL);
	public static final DataType ENUM = new DataType(ENUM_VAL);
	public static final DataType BLOB = new DataType(BLOB_VAL);

	/**
	 * Filled by the static block only after all constants exist; only toString reads it, so the
	 * constructors do not depend on it.
	 */
	private static HashMap types = new HashMap();

	static {
		types.put(new Integer(UNKNOWN_VAL), "UNKNOWN"); //$NON-NLS-1$
		types.put(new Integer(BOOLEAN_VAL), "BOOLEAN"); //$NON-NLS-1$
		types.put(new Integer(BYTE_VAL), "BYTE"); //$NON-NLS-1$
		types.put(new Integer(SHORT_VAL), "SHORT"); //$NON-NLS-1$
		types.put(new Integer(INTEGER_VAL), "INTEGER"); //$NON-NLS-1$
		types.put(new Integer(LONG_VAL), "LONG"); //$NON-NLS-1$
		types.put(new Integer(BIGINTEGER_VAL), "BIGINTEGER"); //$NON-NLS-1$
		types.put(new Integer(FLOAT_VAL), "FLOAT"); //$NON-NLS-1$
		types.put(new Integer(DOUBLE_VAL), "DOUBLE"); //$NON-NLS-1$
		types.put(new Integer(BIGDECIMAL_VAL), "BIGDECIMAL"); //$NON-NLS-1$
		types.put(new Integer(STRING_VAL), "STRING"); //$NON-NLS-1$
		types.put(new Integer(CHARACTER_VAL), "CHARACTER"); //$NON-NLS-1$
		types.put(new Integer(CLOB_VAL), "CLOB"); //$NON-NLS-1$
		types.put(new Integer(DATE_VAL), "DATE"); //$NON-NLS-1$
		types.put(new Integer(COLLECTION_VAL), "COLLECTION"); //$NON-NLS-1$
		types.put(new Integer(ENUM_VAL), "ENUM"); //$NON-NLS-1$
		types.put(new Integer(BLOB_VAL), "BLOB"); //$NON-NLS-1$
	}

	private int val_;

	private DataType(int val) {
		val_ = val;
		// Self-registration, e.g. new DataType(22) stores INTEGER at dataTypes_[22], which is how
		// valueOf(22) later finds it.
		dataTypes_[val] = this;
	}

	int value() {
		return val_;
	}

	/**
	 * A code in range with no constant, such as 25, yields null; a negative code or one above 80
	 * throws ArrayIndexOutOfBoundsException.
	 */
	static DataType valueOf(int val) {
		return dataTypes_[val];
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The code is boxed to match the map's Integer keys, e.g. val_ 31 gives "DOUBLE".
		return (String) types.get(new Integer(val_));
	}
}
