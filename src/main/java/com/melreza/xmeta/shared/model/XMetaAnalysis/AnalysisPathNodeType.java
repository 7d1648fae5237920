package com.melreza.xmeta.shared.model.XMetaAnalysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Defines the enumeration of the types of pathnodes
 */
public final class AnalysisPathNodeType extends AbstractEnumerator
{
	/**
	 * The '<em><b>Intermediate</b></em>' literal value.
	 */
	public static final int INTERMEDIATE = 1;

	/**
	 * The '<em><b>Leaf cyclic</b></em>' literal value.
	 */
	public static final int LEAF_CYCLIC = 2;

	/**
	 * The '<em><b>Leaf no links</b></em>' literal value.
	 */
	public static final int LEAF_NO_LINKS = 3;

	/**
	 * The '<em><b>Leaf stop class</b></em>' literal value.
	 */
	public static final int LEAF_STOP_CLASS = 4;

	/**
	 * The '<em><b>Leaf connected to</b></em>' literal value.
	 */
	public static final int LEAF_CONNECTED_TO = 5;

	/**
	 * The '<em><b>Intermediate</b></em>' literal object.
	 */
	public static final AnalysisPathNodeType INTERMEDIATE_LITERAL = new AnalysisPathNodeType( INTERMEDIATE, "INTERMEDIATE", "INTERMEDIATE" );

	/**
	 * The '<em><b>Leaf cyclic</b></em>' literal object.
	 */
	public static final AnalysisPathNodeType LEAF_CYCLIC_LITERAL = new AnalysisPathNodeType( LEAF_CYCLIC, "LEAF_CYCLIC", "LEAF_CYCLIC" );

	/**
	 * The '<em><b>Leaf no links</b></em>' literal object.
	 */
	public static final AnalysisPathNodeType LEAF_NO_LINKS_LITERAL = new AnalysisPathNodeType( LEAF_NO_LINKS, "LEAF_NO_LINKS", "LEAF_NO_LINKS" );

	/**
	 * The '<em><b>Leaf stop class</b></em>' literal object.
	 */
	public static final AnalysisPathNodeType LEAF_STOP_CLASS_LITERAL = new AnalysisPathNodeType( LEAF_STOP_CLASS, "LEAF_STOP_CLASS", "LEAF_STOP_CLASS" );

	/**
	 * The '<em><b>Leaf connected to</b></em>' literal object.
	 */
	public static final AnalysisPathNodeType LEAF_CONNECTED_TO_LITERAL = new AnalysisPathNodeType( LEAF_CONNECTED_TO, "LEAF_CONNECTED_TO", "LEAF_CONNECTED_TO" );

	/**
	 * An array of all the '<em><b>Analysis Path Node Type</b></em>' enumerators.
	 */
	private static final AnalysisPathNodeType[] VALUES_ARRAY =
		new AnalysisPathNodeType[]
		{
			INTERMEDIATE_LITERAL,
			LEAF_CYCLIC_LITERAL,
			LEAF_NO_LINKS_LITERAL,
			LEAF_STOP_CLASS_LITERAL,
			LEAF_CONNECTED_TO_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Analysis Path Node Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList( Arrays.asList( VALUES_ARRAY ) );

	/**
	 * Returns the '<em><b>Analysis Path Node Type</b></em>' literal with the specified literal value.
	 */
	public static AnalysisPathNodeType get( String literal )
	{
		// Linear scan over the literals in declaration order; the first literal whose toString
		// matches wins. Each literal is built with the same name and literal text, so this lookup
		// and getByName accept the same strings.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			AnalysisPathNodeType result = VALUES_ARRAY[i];
			// Calling equals on the stored literal keeps a null argument from throwing; null, an
			// empty string or any unknown text simply falls through to the null return.
			if ( result.toString().equals( literal ) )
			{
				return result;
			}
		}
		// Callers must handle null here, since no literal matched and no exception is raised.
		return null;
	}

	/**
	 * Returns the '<em><b>Analysis Path Node Type</b></em>' literal with the specified name.
	 */
	public static AnalysisPathNodeType getByName( String name )
	{
		// Matches on getName rather than toString. With name and literal set to identical strings,
		// for example "LEAF_CYCLIC", both lookups return the same instance.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			AnalysisPathNodeType result = VALUES_ARRAY[i];
			if ( result.getName().equals( name ) )
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Analysis Path Node Type</b></em>' literal with the specified integer value.
	 */
	public static AnalysisPathNodeType get( int value )
	{
		// The case labels are the int constants, so they must remain compile-time constants and
		// stay distinct; a new literal needs a case here as well as an entry in VALUES_ARRAY.
		switch ( value )
		{
			case INTERMEDIATE:
				return INTERMEDIATE_LITERAL;
			case LEAF_CYCLIC:
				return LEAF_CYCLIC_LITERAL;
			case LEAF_NO_LINKS:
				return LEAF_NO_LINKS_LITERAL;
			case LEAF_STOP_CLASS:
				return LEAF_STOP_CLASS_LITERAL;
			case LEAF_CONNECTED_TO:
				return LEAF_CONNECTED_TO_LITERAL;
		}
		// Values outside 1 to 5, including 0 and negatives, return null rather than a default
		// type.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private AnalysisPathNodeType( int value, String name, String literal )
	{
		// The constructor is private, so the five static literals are the only instances and
		// identity comparison with == is reliable.
		super( value, name, literal );
	}

}
