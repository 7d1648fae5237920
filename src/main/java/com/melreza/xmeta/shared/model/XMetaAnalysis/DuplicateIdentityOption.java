package com.melreza.xmeta.shared.model.XMetaAnalysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * How to deal with multiple matches against the same filter definition
 * 
 */
public final class DuplicateIdentityOption extends AbstractEnumerator
{
	/**
	 * The '<em><b>Create New</b></em>' literal value.
	 */
	public static final int CREATE_NEW = 1;

	/**
	 * The '<em><b>Throw Error</b></em>' literal value.
	 */
	public static final int THROW_ERROR = 2;

	/**
	 * The '<em><b>Create New</b></em>' literal object.
	 */
	public static final DuplicateIdentityOption CREATE_NEW_LITERAL = new DuplicateIdentityOption( CREATE_NEW, "CREATE_NEW", "CREATE_NEW" );

	/**
	 * The '<em><b>Throw Error</b></em>' literal object.
	 */
	public static final DuplicateIdentityOption THROW_ERROR_LITERAL = new DuplicateIdentityOption( THROW_ERROR, "THROW_ERROR", "THROW_ERROR" );

	/**
	 * An array of all the '<em><b>Duplicate Identity Option</b></em>' enumerators.
	 */
	private static final DuplicateIdentityOption[] VALUES_ARRAY =
		new DuplicateIdentityOption[]
		{
			CREATE_NEW_LITERAL,
			THROW_ERROR_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Duplicate Identity Option</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList( Arrays.asList( VALUES_ARRAY ) );

	/**
	 * Returns the '<em><b>Duplicate Identity Option</b></em>' literal with the specified literal value.
	 */
	public static DuplicateIdentityOption get( String literal )
	{
		// Scans the two literals in order and compares each literal's toString with the argument.
		// A null or unknown string finds no match.
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			DuplicateIdentityOption result = VALUES_ARRAY[i];
			if ( result.toString().equals( literal ) )
			{
				// The shared static instance is returned, so callers may compare results with ==.
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Duplicate Identity Option</b></em>' literal with the specified name.
	 */
	public static DuplicateIdentityOption getByName( String name )
	{
		// Name and literal are built from the same text, so "THROW_ERROR" resolves to the same
		// instance here and in get(String).
		for ( int i = 0; i < VALUES_ARRAY.length; ++i )
		{
			DuplicateIdentityOption result = VALUES_ARRAY[i];
			if ( result.getName().equals( name ) )
			{
				return result;
			}
		}
		// The caller must check for null when the name is unknown.
		return null;
	}

	/**
	 * Returns the '<em><b>Duplicate Identity Option</b></em>' literal with the specified integer value.
	 */
	public static DuplicateIdentityOption get( int value )
	{
		// Only 1 (CREATE_NEW) and 2 (THROW_ERROR) are mapped. Any other int, including 0, returns
		// null, so a new option needs a case added here.
		switch ( value )
		{
			case CREATE_NEW:
				return CREATE_NEW_LITERAL;
			case THROW_ERROR:
				return THROW_ERROR_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private DuplicateIdentityOption( int value, String name, String literal )
	{
		// A private constructor keeps the set closed at the two declared literals.
		super( value, name, literal );
	}

}
