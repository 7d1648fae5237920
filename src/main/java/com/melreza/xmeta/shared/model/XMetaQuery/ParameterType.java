package com.melreza.xmeta.shared.model.XMetaQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Parameter Type</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getParameterType()
 * @model
 * @generated
 */
public final class ParameterType extends AbstractEnumerator
{
	/**
	 * The '<em><b>STRING</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #STRING_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int STRING = 1;

	/**
	 * The '<em><b>INTEGER</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #INTEGER_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int INTEGER = 2;

	/**
	 * The '<em><b>DOUBLE</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOUBLE_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE = 3;

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #BOOLEAN_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int BOOLEAN = 4;

	/**
	 * The '<em><b>LONG</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #LONG_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int LONG = 5;

	/**
	 * The '<em><b>SHORT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #SHORT_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SHORT = 6;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #FLOAT_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int FLOAT = 7;

	/**
	 * The '<em><b>CHAR</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #CHAR_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CHAR = 8;

	/**
	 * The '<em><b>BYTE</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #BYTE_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int BYTE = 9;

	/**
	 * The '<em><b>DATE</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DATE_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int DATE = 10;

	/**
	 * The '<em><b>TIME</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #TIME_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int TIME = 11;

	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #TIMESTAMP_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int TIMESTAMP = 12;

	/**
	 * The '<em><b>STRING</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #STRING
	 * @generated
	 * @ordered
	 */
	public static final ParameterType STRING_LITERAL = new ParameterType(STRING, "STRING", "STRING"); //$NON-NLS-1$

	/**
	 * The '<em><b>INTEGER</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #INTEGER
	 * @generated
	 * @ordered
	 */
	public static final ParameterType INTEGER_LITERAL = new ParameterType(INTEGER, "INTEGER", "INTEGER"); //$NON-NLS-1$

	/**
	 * The '<em><b>DOUBLE</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOUBLE
	 * @generated
	 * @ordered
	 */
	public static final ParameterType DOUBLE_LITERAL = new ParameterType(DOUBLE, "DOUBLE", "DOUBLE"); //$NON-NLS-1$

	/**
	 * The '<em><b>BOOLEAN</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #BOOLEAN
	 * @generated
	 * @ordered
	 */
	public static final ParameterType BOOLEAN_LITERAL = new ParameterType(BOOLEAN, "BOOLEAN", "BOOLEAN"); //$NON-NLS-1$

	/**
	 * The '<em><b>LONG</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #LONG
	 * @generated
	 * @ordered
	 */
	public static final ParameterType LONG_LITERAL = new ParameterType(LONG, "LONG", "LONG"); //$NON-NLS-1$

	/**
	 * The '<em><b>SHORT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #SHORT
	 * @generated
	 * @ordered
	 */
	public static final ParameterType SHORT_LITERAL = new ParameterType(SHORT, "SHORT", "SHORT"); //$NON-NLS-1$

	/**
	 * The '<em><b>FLOAT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #FLOAT
	 * @generated
	 * @ordered
	 */
	public static final ParameterType FLOAT_LITERAL = new ParameterType(FLOAT, "FLOAT", "FLOAT"); //$NON-NLS-1$

	/**
	 * The '<em><b>CHAR</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #CHAR
	 * @generated
	 * @ordered
	 */
	public static final ParameterType CHAR_LITERAL = new ParameterType(CHAR, "CHAR", "CHAR"); //$NON-NLS-1$

	/**
	 * The '<em><b>BYTE</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #BYTE
	 * @generated
	 * @ordered
	 */
	public static final ParameterType BYTE_LITERAL = new ParameterType(BYTE, "BYTE", "BYTE"); //$NON-NLS-1$

	/**
	 * The '<em><b>DATE</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DATE
	 * @generated
	 * @ordered
	 */
	public static final ParameterType DATE_LITERAL = new ParameterType(DATE, "DATE", "DATE"); //$NON-NLS-1$

	/**
	 * The '<em><b>TIME</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #TIME
	 * @generated
	 * @ordered
	 */
	public static final ParameterType TIME_LITERAL = new ParameterType(TIME, "TIME", "TIME"); //$NON-NLS-1$

	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #TIMESTAMP
	 * @generated
	 * @ordered
	 */
	public static final ParameterType TIMESTAMP_LITERAL = new ParameterType(TIMESTAMP, "TIMESTAMP", "TIMESTAMP");

	/**
	 * An array of all the '<em><b>Parameter Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final ParameterType[] VALUES_ARRAY = new ParameterType[] 
	{
		STRING_LITERAL,
		INTEGER_LITERAL,
		DOUBLE_LITERAL,
		BOOLEAN_LITERAL,
		LONG_LITERAL,
		SHORT_LITERAL,
		FLOAT_LITERAL,
		CHAR_LITERAL,
		BYTE_LITERAL,
		DATE_LITERAL,
		TIME_LITERAL,
		TIMESTAMP_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Parameter Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ParameterType get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ParameterType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ParameterType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ParameterType result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Parameter Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ParameterType get(int value)
	{
		switch (value)
		{
			case STRING:
				return STRING_LITERAL;
			case INTEGER:
				return INTEGER_LITERAL;
			case DOUBLE:
				return DOUBLE_LITERAL;
			case BOOLEAN:
				return BOOLEAN_LITERAL;
			case LONG:
				return LONG_LITERAL;
			case SHORT:
				return SHORT_LITERAL;
			case FLOAT:
				return FLOAT_LITERAL;
			case CHAR:
				return CHAR_LITERAL;
			case BYTE:
				return BYTE_LITERAL;
			case DATE:
				return DATE_LITERAL;
			case TIME:
				return TIME_LITERAL;
			case TIMESTAMP:
				return TIMESTAMP_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private ParameterType(int value, String name, String literal)
	{
		super(value, name, literal);
	}

} //ParameterType
