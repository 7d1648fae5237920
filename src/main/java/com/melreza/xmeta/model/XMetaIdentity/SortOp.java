package com.melreza.xmeta.model.XMetaIdentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Sort Op</b></em>',
 * and utility methods for working with them.
 */
public final class SortOp extends AbstractEnumerator {
  /**
   * The '<em><b>None</b></em>' literal value.
   * @see #NONE_LITERAL
   */
  public static final int NONE = 1;

  /**
   * The '<em><b>None</b></em>' literal object.
   * @see #NONE
   */
  public static final SortOp NONE_LITERAL = new SortOp(NONE, "NONE", "NONE");

  /**
   * The '<em><b>Sorted</b></em>' literal value.
   * @see #SORTED_LITERAL
   */
  public static final int SORTED = 2;

  /**
   * The '<em><b>Sorted</b></em>' literal object.
   * @see #SORTED
   */
  public static final SortOp SORTED_LITERAL = new SortOp(SORTED, "SORTED", "SORTED");

  /**
   * The '<em><b>Unsorted</b></em>' literal value.
   * @see #UNSORTED_LITERAL
   */
  public static final int UNSORTED = 3;

  /**
   * The '<em><b>Unsorted</b></em>' literal object.
   * @see #UNSORTED
   */
  public static final SortOp UNSORTED_LITERAL = new SortOp(UNSORTED, "UNSORTED", "UNSORTED");

  /**
   * An array of all the '<em><b>Sort Op</b></em>' enumerators.
   */
  private static final SortOp[] VALUES_ARRAY =
    new SortOp[]
    {
      NONE_LITERAL,
      SORTED_LITERAL,
      UNSORTED_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Sort Op</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Sort Op</b></em>' literal with the specified literal value.
   */
  public static SortOp get(String literal)
  {
    // The literal and the name are identical for every entry, so get(String) and getByName return
    // the same result.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SortOp result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // A null or unmatched literal returns null; no default such as NONE is substituted.
    return null;
  }

  /**
   * Returns the '<em><b>Sort Op</b></em>' literal with the specified name.
   */
  public static SortOp getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      SortOp result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Sort Op</b></em>' literal with the specified integer value.
   */
  public static SortOp get(int value)
  {
    // Codes 1 to 3 map in the order of VALUES_ARRAY; a new literal must be added both to that
    // array and to this switch.
    switch (value)
    {
      case NONE: return NONE_LITERAL;
      case SORTED: return SORTED_LITERAL;
      case UNSORTED: return UNSORTED_LITERAL;
    }
    // An out-of-range code such as 0 or 4 returns null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private SortOp(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //SortOp
