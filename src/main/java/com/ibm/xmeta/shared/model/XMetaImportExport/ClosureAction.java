/*
 * Type-safe enumeration of closure actions built on EMF's AbstractEnumerator, with five fixed
 * instances and lookups by literal, by name or by integer value.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class ClosureAction extends AbstractEnumerator {
	/**
	 * Codes run from 0 to 4 and match each instance's position in VALUES_ARRAY, so value i sits at
	 * index i.
	 */
	public static final int DEFAULT = 0;
	public static final int LINKPOINT = 1;
	public static final int INCLUDE = 2;
	public static final int EXCLUDE = 3;
	public static final int ALWAYS_INCLUDE = 4;

	public static final ClosureAction DEFAULT_LITERAL = new ClosureAction(DEFAULT, "DEFAULT", "DEFAULT");
	public static final ClosureAction LINKPOINT_LITERAL = new ClosureAction(LINKPOINT, "LINKPOINT", "LINKPOINT");
	public static final ClosureAction INCLUDE_LITERAL = new ClosureAction(INCLUDE, "INCLUDE", "INCLUDE");
	public static final ClosureAction EXCLUDE_LITERAL = new ClosureAction(EXCLUDE, "EXCLUDE", "EXCLUDE");
	public static final ClosureAction ALWAYS_INCLUDE_LITERAL = new ClosureAction(ALWAYS_INCLUDE, "ALWAYS_INCLUDE",
			"ALWAYS_INCLUDE");

	/**
	 * The literal fields must be declared above this array, because static fields initialize in
	 * text order and an earlier array would be filled with nulls.
	 */
	private static final ClosureAction[] VALUES_ARRAY = new ClosureAction[] { DEFAULT_LITERAL, LINKPOINT_LITERAL,
			INCLUDE_LITERAL, EXCLUDE_LITERAL, ALWAYS_INCLUDE_LITERAL, };

	/**
	 * A read-only view of the array; any write through it throws UnsupportedOperationException.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans the instances in turn, comparing toString(), which AbstractEnumerator returns as the
	 * literal; a null or unknown string returns null.
	 */
	public static ClosureAction get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClosureAction result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ClosureAction getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClosureAction result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 4, for example get(5) or get(-1).
	 */
	public static ClosureAction get(int value) {
		switch (value) {
		case DEFAULT:
			return DEFAULT_LITERAL;
		case LINKPOINT:
			return LINKPOINT_LITERAL;
		case INCLUDE:
			return INCLUDE_LITERAL;
		case EXCLUDE:
			return EXCLUDE_LITERAL;
		case ALWAYS_INCLUDE:
			return ALWAYS_INCLUDE_LITERAL;
		}
		return null;
	}

	private ClosureAction(int value, String name, String literal) {
		super(value, name, literal);
	}

}
