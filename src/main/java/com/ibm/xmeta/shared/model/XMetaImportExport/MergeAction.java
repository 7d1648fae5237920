/*
 * Type-safe enumeration of merge actions built on EMF's AbstractEnumerator, with five fixed
 * instances and lookups by literal, by name or by integer value.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class MergeAction extends AbstractEnumerator {
	/**
	 * Codes start at 1, not 0, so value i sits at index i - 1 of VALUES_ARRAY; for example
	 * COMBINED_DATA, 3, is at index 2.
	 */
	public static final int IMPORTED_DATA = 1;
	public static final int EXISTING_DATA = 2;
	public static final int COMBINED_DATA = 3;
	public static final int IMPORTED_DATA_IF_NOT_NULL = 4;
	public static final int EXISTING_DATA_IF_NOT_NULL = 5;

	/**
	 * Name and literal are the same string for every instance, so get(String) and getByName return
	 * the same result for any given string.
	 */
	public static final MergeAction IMPORTED_DATA_LITERAL = new MergeAction(IMPORTED_DATA, "IMPORTED_DATA",
			"IMPORTED_DATA");
	public static final MergeAction EXISTING_DATA_LITERAL = new MergeAction(EXISTING_DATA, "EXISTING_DATA",
			"EXISTING_DATA");
	public static final MergeAction COMBINED_DATA_LITERAL = new MergeAction(COMBINED_DATA, "COMBINED_DATA",
			"COMBINED_DATA");
	public static final MergeAction IMPORTED_DATA_IF_NOT_NULL_LITERAL = new MergeAction(IMPORTED_DATA_IF_NOT_NULL,
			"IMPORTED_DATA_IF_NOT_NULL", "IMPORTED_DATA_IF_NOT_NULL");
	public static final MergeAction EXISTING_DATA_IF_NOT_NULL_LITERAL = new MergeAction(EXISTING_DATA_IF_NOT_NULL,
			"EXISTING_DATA_IF_NOT_NULL", "EXISTING_DATA_IF_NOT_NULL");

	/**
	 * Must come after the literal fields, because static fields initialize in text order and an
	 * earlier array would hold nulls.
	 */
	private static final MergeAction[] VALUES_ARRAY = new MergeAction[] { IMPORTED_DATA_LITERAL, EXISTING_DATA_LITERAL,
			COMBINED_DATA_LITERAL, IMPORTED_DATA_IF_NOT_NULL_LITERAL, EXISTING_DATA_IF_NOT_NULL_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans the instances in turn, matching toString(), which is the literal; unknown or null
	 * input returns null instead of throwing.
	 */
	public static MergeAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MergeAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MergeAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MergeAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any code outside 1 to 5 returns null, including 0, which ClosureAction uses but this class
	 * does not.
	 */
	public static MergeAction get(int value) {
		switch (value) {
		case IMPORTED_DATA:
			return IMPORTED_DATA_LITERAL;
		case EXISTING_DATA:
			return EXISTING_DATA_LITERAL;
		case COMBINED_DATA:
			return COMBINED_DATA_LITERAL;
		case IMPORTED_DATA_IF_NOT_NULL:
			return IMPORTED_DATA_IF_NOT_NULL_LITERAL;
		case EXISTING_DATA_IF_NOT_NULL:
			return EXISTING_DATA_IF_NOT_NULL_LITERAL;
		}
		return null;
	}

	private MergeAction(int value, String name, String literal) {
		super(value, name, literal);
	}
}
