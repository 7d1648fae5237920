package com.melreza.xmeta.shared.model.XMetaAnalysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The bias in a particular type of merge, composed of one or more different rules
 * 
 */
public final class MergeBias extends AbstractEnumerator
{
	/**
	 * The '<em><b>Primary feature nullable</b></em>' literal value.
	 */
	public static final int PRIMARY_FEATURE_NULLABLE = 1;

	/**
	 * The '<em><b>Primary feature non null</b></em>' literal value.
	 */
	public static final int PRIMARY_FEATURE_NON_NULL = 2;

	/**
	 * The '<em><b>Secondary feature nullable</b></em>' literal value.
	 */
	public static final int SECONDARY_FEATURE_NULLABLE = 3;

	/**
	 * The '<em><b>Secondary feature non null</b></em>' literal value.
	 */
	public static final int SECONDARY_FEATURE_NON_NULL = 4;

	/**
	 * The '<em><b>Union primary</b></em>' literal value.
	 */
	public static final int UNION_PRIMARY = 5;

	/**
	 * The '<em><b>Union secondary</b></em>' literal value.
	 */
	public static final int UNION_SECONDARY = 6;

	/**
	 * The '<em><b>Value minimum</b></em>' literal value.
	 */
	public static final int VALUE_MINIMUM = 7;

	/**
	 * The '<em><b>Value maximum</b></em>' literal value.
	 */
	public static final int VALUE_MAXIMUM = 8;

	/**
	 * The '<em><b>Empty</b></em>' literal value.
	 */
	public static final int EMPTY = 9;

	/**
	 * The '<em><b>Custom</b></em>' literal value.
	 */
	public static final int CUSTOM = 10;

	/**
	 * The '<em><b>No merge</b></em>' literal value.
	 */
	public static final int NO_MERGE = 11;

	/**
	 * The '<em><b>Primary feature nullable</b></em>' literal object.
	 */
	public static final MergeBias PRIMARY_FEATURE_NULLABLE_LITERAL = new MergeBias( PRIMARY_FEATURE_NULLABLE, "PRIMARY_FEATURE_NULLABLE",
			"PRIMARY_FEATURE_NULLABLE" );

	/**
	 * The '<em><b>Primary feature non null</b></em>' literal object.
	 */
	public static final MergeBias PRIMARY_FEATURE_NON_NULL_LITERAL = new MergeBias( PRIMARY_FEATURE_NON_NULL, "PRIMARY_FEATURE_NON_NULL",
			"PRIMARY_FEATURE_NON_NULL" );

	/**
	 * The '<em><b>Secondary feature nullable</b></em>' literal object.
	 */
	public static final MergeBias SECONDARY_FEATURE_NULLABLE_LITERAL = new MergeBias( SECONDARY_FEATURE_NULLABLE, "SECONDARY_FEATURE_NULLABLE",
			"SECONDARY_FEATURE_NULLABLE" );

	/**
	 * The '<em><b>Secondary feature non null</b></em>' literal object.
	 */
	public static final MergeBias SECONDARY_FEATURE_NON_NULL_LITERAL = new MergeBias( SECONDARY_FEATURE_NON_NULL, "SECONDARY_FEATURE_NON_NULL",
			"SECONDARY_FEATURE_NON_NULL" );

	/**
	 * The '<em><b>Union primary</b></em>' literal object.
	 */
	public static final MergeBias UNION_PRIMARY_LITERAL = new MergeBias( UNION_PRIMARY, "UNION_PRIMARY", "UNION_PRIMARY" );

	/**
	 * The '<em><b>Union secondary</b></em>' literal object.
	 */
	public static final MergeBias UNION_SECONDARY_LITERAL = new MergeBias( UNION_SECONDARY, "UNION_SECONDARY", "UNION_SECONDARY" );

	/**
	 * The '<em><b>Value minimum</b></em>' literal object.
	 */
	public static final MergeBias VALUE_MINIMUM_LITERAL = new MergeBias( VALUE_MINIMUM, "VALUE_MINIMUM", "VALUE_MINIMUM" );

	/**
	 * The '<em><b>Value maximum</b></em>' literal object.
	 */
	public static final MergeBias VALUE_MAXIMUM_LITERAL = new MergeBias( VALUE_MAXIMUM, "VALUE_MAXIMUM", "VALUE_MAXIMUM" );

	/**
	 * The '<em><b>Empty</b></em>' literal object.
	 */
	public static final MergeBias EMPTY_LITERAL = new MergeBias( EMPTY, "EMPTY", "EMPTY" );

	/**
	 * The '<em><b>Custom</b></em>' literal object.
	 */
	public static final MergeBias CUSTOM_LITERAL = new MergeBias( CUSTOM, "CUSTOM", "CUSTOM" );

	/**
	 * The '<em><b>No merge</b></em>' literal object.
	 */
	public static final MergeBias NO_MERGE_LITERAL = new MergeBias( NO_MERGE, "NO_MERGE", "NO_MERGE" );

	/**
	 * An array of all the '<em><b>Merge Bias</b></em>' enumerators.
	 */
	private static final MergeBias[] VALUES_ARRAY =
		new MergeBias[]
		{
			PRIMARY_FEATURE_NULLABLE_LITERAL,
			PRIMARY_FEATURE_NON_NULL_LITERAL,
			SECONDARY_FEATURE_NULLABLE_LITERAL,
			SECONDARY_FEATURE_NON_NULL_LITERAL,
			UNION_PRIMARY_LITERAL,
			UNION_SECONDARY_LITERAL,
			VALUE_MINIMUM_LITERAL,
			VALUE_MAXIMUM_LITERAL,
			EMPTY_LITERAL,
			CUSTOM_LITERAL,
			NO_MERGE_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Merge Bias</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList( Arrays.asList( VALUES_ARRAY ) );

	/**
	 * Returns the '<em><b>Merge Bias</b></em>' literal with the specified literal value.
	 */
	public static MergeBias get( String literal )
	{
		// The scan runs in VALUES_ARRAY order, from PRIMARY_FEATURE_NULLABLE through NO_MERGE, and
		// returns the first literal whose toString equals the argument. The loop walks all eleven
		// entries before giving up.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			MergeBias result = VALUES_ARRAY[i];
			// Calling equals on the literal rather than the argument means a null input yields no
			// match instead of a NullPointerException.
			if ( result.toString().equals( literal ) )
			{
				return result;
			}
		}
		// Unknown text returns null, not NO_MERGE_LITERAL or EMPTY_LITERAL. Callers must not treat
		// a null result as either of those biases.
		return null;
	}

	/**
	 * Returns the '<em><b>Merge Bias</b></em>' literal with the specified name.
	 */
	public static MergeBias getByName( String name )
	{
		// Because each literal's name and literal text are identical, getByName and get(String)
		// resolve the same inputs. For example, "UNION_SECONDARY" returns UNION_SECONDARY_LITERAL
		// from both.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			MergeBias result = VALUES_ARRAY[i];
			if ( result.getName().equals( name ) )
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Merge Bias</b></em>' literal with the specified integer value.
	 */
	public static MergeBias get( int value )
	{
		// Maps the integer codes 1 to 11 back to their shared instances. The codes are contiguous
		// and match the order of VALUES_ARRAY, so the entry for code n sits at index n minus 1;
		// for example, 7 maps to VALUE_MINIMUM_LITERAL at index 6.
		switch ( value )
		{
			case PRIMARY_FEATURE_NULLABLE:
				return PRIMARY_FEATURE_NULLABLE_LITERAL;
			case PRIMARY_FEATURE_NON_NULL:
				return PRIMARY_FEATURE_NON_NULL_LITERAL;
			case SECONDARY_FEATURE_NULLABLE:
				return SECONDARY_FEATURE_NULLABLE_LITERAL;
			case SECONDARY_FEATURE_NON_NULL:
				return SECONDARY_FEATURE_NON_NULL_LITERAL;
			case UNION_PRIMARY:
				return UNION_PRIMARY_LITERAL;
			case UNION_SECONDARY:
				return UNION_SECONDARY_LITERAL;
			case VALUE_MINIMUM:
				return VALUE_MINIMUM_LITERAL;
			case VALUE_MAXIMUM:
				return VALUE_MAXIMUM_LITERAL;
			// EMPTY is the ordinary bias with code 9 and is not a sentinel for missing input. Only
			// unmatched codes reach the null return below.
			case EMPTY:
				return EMPTY_LITERAL;
			case CUSTOM:
				return CUSTOM_LITERAL;
			case NO_MERGE:
				return NO_MERGE_LITERAL;
		}
		// Codes outside 1 to 11, such as 0 or 12, return null. A new bias needs a constant, a
		// literal, an array entry and a case here, or this lookup will miss it.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private MergeBias( int value, String name, String literal )
	{
		// The constructor is private, so no instances exist beyond the eleven declared literals
		// and == comparisons between biases hold.
		super( value, name, literal );
	}
}
