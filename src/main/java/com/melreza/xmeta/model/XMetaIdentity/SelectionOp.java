package com.melreza.xmeta.model.XMetaIdentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Selection Op</b></em>',
 * and utility methods for working with them.
 */
public final class SelectionOp extends AbstractEnumerator {
  /**
   * The '<em><b>None</b></em>' literal value.
   * @see #NONE_LITERAL
   */
  public static final int NONE = 1;

  /**
   * The '<em><b>None</b></em>' literal object.
   * @see #NONE
   */
  public static final SelectionOp NONE_LITERAL = new SelectionOp(NONE, "NONE", "NONE");

  /**
   * The '<em><b>All</b></em>' literal value.
   * @see #ALL_LITERAL
   */
  public static final int ALL = 2;

  /**
   * The '<em><b>All</b></em>' literal object.
   * @see #ALL
   */
  public static final SelectionOp ALL_LITERAL = new SelectionOp(ALL, "ALL", "ALL");

  /**
   * The '<em><b>First</b></em>' literal value.
   * @see #FIRST_LITERAL
   */
  public static final int FIRST = 3;

  /**
   * The '<em><b>First</b></em>' literal object.
   * @see #FIRST
   */
  public static final SelectionOp FIRST_LITERAL = new SelectionOp(FIRST, "FIRST", "FIRST");

  /**
   * The '<em><b>Or</b></em>' literal value.
   * @see #OR_LITERAL
   */
  public static final int OR = 4;

  /**
   * The '<em><b>Or</b></em>' literal object.
   * @see #OR
   */
  public static final SelectionOp OR_LITERAL = new SelectionOp(OR, "OR", "OR");

  /**
   * The '<em><b>Xor</b></em>' literal value.
   * @see #XOR_LITERAL
   */
  public static final int XOR = 5;

  /**
   * The '<em><b>Xor</b></em>' literal object.
   * @see #XOR
   */
  public static final SelectionOp XOR_LITERAL = new SelectionOp(XOR, "XOR", "XOR");

  /**
   * An array of all the '<em><b>Selection Op</b></em>' enumerators.
   */
  private static final SelectionOp[] VALUES_ARRAY =
    new SelectionOp[]
    {
      NONE_LITERAL,
      ALL_LITERAL,
      FIRST_LITERAL,
      OR_LITERAL,
      XOR_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Selection Op</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Selection Op</b></em>' literal with the specified literal value.
   */
  public static SelectionOp get(String literal)
  {
    // Search in array order, NONE first; with five entries a linear scan is cheap.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SelectionOp result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // Unknown or null literals return null; the match is case-sensitive, so "all" finds nothing
    // while "ALL" finds ALL_LITERAL.
    return null;
  }

  /**
   * Returns the '<em><b>Selection Op</b></em>' literal with the specified name.
   */
  public static SelectionOp getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SelectionOp result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Selection Op</b></em>' literal with the specified integer value.
   */
  public static SelectionOp get(int value)
  {
    // Integer codes run from 1 to 5 in the same order as VALUES_ARRAY; a new literal needs a case
    // here and an entry in that array.
    switch (value)
    {
      case NONE: return NONE_LITERAL;
      case ALL: return ALL_LITERAL;
      case FIRST: return FIRST_LITERAL;
      case OR: return OR_LITERAL;
      case XOR: return XOR_LITERAL;
    }
    // Any code outside 1..5, including 0, returns null rather than a default literal.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private SelectionOp(int value, String name, String literal)
  {
    // Private, so the five constants are the only instances and the lookups above can hand back
    // shared objects.
    super(value, name, literal);
  }

} //SelectionOp
