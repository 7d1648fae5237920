package com.melreza.xmeta.shared.model.XMetaQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc --> A representation of the literals of the enumeration '<em><b>Query Status</b></em>', and
 * utility methods for working with them. <!-- end-user-doc -->
 * 
 * @see com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage#getQueryStatus()
 * @model
 * @generated
 */
public final class QueryStatus extends AbstractEnumerator
{
	/**
	 * The '<em><b>COMPILED</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #COMPILED_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int COMPILED = 1;

	/**
	 * The '<em><b>READY</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #READY_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int READY = 2;

	/**
	 * The '<em><b>RUNNING</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #RUNNING_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int RUNNING = 3;

	/**
	 * The '<em><b>HAS RESULT</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #HAS_RESULT_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int HAS_RESULT = 4;

	/**
	 * The '<em><b>ABORTED</b></em>' literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #ABORTED_LITERAL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int ABORTED = 5;

	/**
	 * The '<em><b>COMPILED</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #COMPILED
	 * @generated
	 * @ordered
	 */
	public static final QueryStatus COMPILED_LITERAL = new QueryStatus(COMPILED, "COMPILED", "COMPILED");

	/**
	 * The '<em><b>READY</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #READY
	 * @generated
	 * @ordered
	 */
	public static final QueryStatus READY_LITERAL = new QueryStatus(READY, "READY", "READY");

	/**
	 * The '<em><b>RUNNING</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #RUNNING
	 * @generated
	 * @ordered
	 */
	public static final QueryStatus RUNNING_LITERAL = new QueryStatus(RUNNING, "RUNNING", "RUNNING");

	/**
	 * The '<em><b>HAS RESULT</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #HAS_RESULT
	 * @generated
	 * @ordered
	 */
	public static final QueryStatus HAS_RESULT_LITERAL = new QueryStatus(HAS_RESULT, "HAS_RESULT", "HAS_RESULT");

	/**
	 * The '<em><b>ABORTED</b></em>' literal object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #ABORTED
	 * @generated
	 * @ordered
	 */
	public static final QueryStatus ABORTED_LITERAL = new QueryStatus(ABORTED, "ABORTED", "ABORTED");

	/**
	 * An array of all the '<em><b>Query Status</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final QueryStatus[] VALUES_ARRAY = new QueryStatus[] 
	{
		COMPILED_LITERAL,
		READY_LITERAL,
		RUNNING_LITERAL,
		HAS_RESULT_LITERAL,
		ABORTED_LITERAL,
	};

	/**
	 * A public read-only list of all the '<em><b>Query Status</b></em>' enumerators. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Query Status</b></em>' literal with the specified literal value. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static QueryStatus get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			QueryStatus result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Query Status</b></em>' literal with the specified name. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static QueryStatus getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			QueryStatus result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Query Status</b></em>' literal with the specified integer value. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static QueryStatus get(int value)
	{
		switch (value)
		{
			case COMPILED:
				return COMPILED_LITERAL;
			case READY:
				return READY_LITERAL;
			case RUNNING:
				return RUNNING_LITERAL;
			case HAS_RESULT:
				return HAS_RESULT_LITERAL;
			case ABORTED:
				return ABORTED_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private QueryStatus(int value, String name, String literal)
	{
		super(value, name, literal);
	}

} //QueryStatus
