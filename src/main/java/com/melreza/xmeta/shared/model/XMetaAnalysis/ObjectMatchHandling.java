package com.melreza.xmeta.shared.model.XMetaAnalysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * 
 * A representation of the literals of the enumeration '<em><b>Object Match Handling</b></em>'.
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling#MERGE_AND_CONNECT_LITERAL <em>MERGE_AND_CONNECT</em>}</li>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling#CONNECT_ONLY_REQUIRED_LITERAL <em>CONNECT_ONLY_REQUIRED</em>}</li>
 * <li>{@link com.melreza.xmeta.shared.model.XMetaAnalysis.ObjectMatchHandling#CONNECT_ONLY_OPTIONAL_LITERAL <em>CONNECT_ONLY_OPTIONAL</em>}</li>
 * </ul>
 * </p>
 * 
 */
public final class ObjectMatchHandling extends AbstractEnumerator {

	/**
     * 
     * Indicates that the two objects should be merged and connected.
     * 
     * @see #MERGE_AND_CONNECT_LITERAL
     */
	public static final int MERGE_AND_CONNECT = 1;

	/**
     * 
     * Indicates that the two objects should only be connected, with required relationships.
     * 
     * @see #CONNECT_ONLY_REQUIRED_LITERAL
     */
	public static final int CONNECT_ONLY_REQUIRED = 2;

	/**
     * 
     * Indicates that the two objects should only be connected, with optional relationships.
     * 
     * @see #CONNECT_ONLY_OPTIONAL_LITERAL
     */
	public static final int CONNECT_ONLY_OPTIONAL = 3;

	/**
     * 
     * The '<em><b>MERGE AND CONNECT</b></em>' literal object.
     * 
     * @see #MERGE_AND_CONNECT
     */
	public static final ObjectMatchHandling MERGE_AND_CONNECT_LITERAL = new ObjectMatchHandling(MERGE_AND_CONNECT,
			"MERGE_AND_CONNECT", "MERGE_AND_CONNECT");

	/**
     * 
     * The '<em><b>CONNECT ONLY REQUIRED</b></em>' literal object.
     * 
     * @see #CONNECT_ONLY_REQUIRED
     */
	public static final ObjectMatchHandling CONNECT_ONLY_REQUIRED_LITERAL = new ObjectMatchHandling(
			CONNECT_ONLY_REQUIRED, "CONNECT_ONLY_REQUIRED", "CONNECT_ONLY_REQUIRED");

	/**
     * 
     * The '<em><b>CONNECT ONLY OPTIONAL</b></em>' literal object.
     * 
     * @see #CONNECT_ONLY_OPTIONAL
     */
	public static final ObjectMatchHandling CONNECT_ONLY_OPTIONAL_LITERAL = new ObjectMatchHandling(
			CONNECT_ONLY_OPTIONAL, "CONNECT_ONLY_OPTIONAL", "CONNECT_ONLY_OPTIONAL");

	/**
     * 
     * An array of all the '<em><b>Object Match Handling</b></em>' enumerators.
     */
	private static final ObjectMatchHandling[] VALUES_ARRAY = new ObjectMatchHandling[] { MERGE_AND_CONNECT_LITERAL,
			CONNECT_ONLY_REQUIRED_LITERAL, CONNECT_ONLY_OPTIONAL_LITERAL, };

	/**
     * 
     * A public read-only list of all the '<em><b>Object Match Handling</b></em>' enumerators.
     */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
     * 
     * Returns the '<em><b>Object Match Handling</b></em>' literal with the specified literal value.
     * 
     * @param literal the literal.
     * @return the matching enumerator or <code>null</code>.
     */
	public static ObjectMatchHandling get(String literal) {
		// Matches on the literal string via toString, which for an AbstractEnumerator returns the
		// literal. A null or unknown literal falls through and yields null, not an exception.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectMatchHandling result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Callers must handle null for any string not among the three literals.
		return null;
	}

	/**
     * 
     * Returns the '<em><b>Object Match Handling</b></em>' literal with the specified name.
     * 
     * @param name the name.
     * @return the matching enumerator or <code>null</code>.
     */
	public static ObjectMatchHandling getByName(String name) {
		// Matches on the name, not the literal; for these three values both strings are identical,
		// so get(String) and getByName agree.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ObjectMatchHandling result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unmatched name gives null.
		return null;
	}

	/**
     * 
     * Returns the '<em><b>Object Match Handling</b></em>' literal with the specified integer value.
     * 
     * @param value the integer value.
     * @return the matching enumerator or <code>null</code>.
     */
	public static ObjectMatchHandling get(int value) {
		// The switch uses the int constants 1 to 3, so values such as 0 or 4 return null.
		switch (value) {
		case MERGE_AND_CONNECT:
			return MERGE_AND_CONNECT_LITERAL;
		case CONNECT_ONLY_REQUIRED:
			return CONNECT_ONLY_REQUIRED_LITERAL;
		case CONNECT_ONLY_OPTIONAL:
			return CONNECT_ONLY_OPTIONAL_LITERAL;
		}
		return null;
	}

	/**
     * 
     * Only this class can construct instances.
     */
	private ObjectMatchHandling(int value, String name, String literal) {
		// The constructor is private, so the three literals stay the only instances and identity
		// comparison with == is reliable.
		super(value, name, literal);
	}

} // ObjectMatchHandling
