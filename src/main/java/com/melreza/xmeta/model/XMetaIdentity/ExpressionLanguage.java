package com.melreza.xmeta.model.XMetaIdentity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Expression Language</b></em>',
 * and utility methods for working with them.
 */
public final class ExpressionLanguage extends AbstractEnumerator {
  /**
   * The '<em><b>JAVA</b></em>' literal value.
   * @see #JAVA_LITERAL
   */
  public static final int JAVA = 1;

  /**
   * The '<em><b>JAVA</b></em>' literal object.
   * @see #JAVA
   */
  public static final ExpressionLanguage JAVA_LITERAL = new ExpressionLanguage(JAVA, "JAVA", "JAVA");

  /**
   * The '<em><b>JYTHON</b></em>' literal value.
   * @see #JYTHON_LITERAL
   */
  public static final int JYTHON = 2;

  /**
   * The '<em><b>JYTHON</b></em>' literal object.
   * @see #JYTHON
   */
  public static final ExpressionLanguage JYTHON_LITERAL = new ExpressionLanguage(JYTHON, "JYTHON", "JYTHON");

  /**
   * An array of all the '<em><b>Expression Language</b></em>' enumerators.
   */
  private static final ExpressionLanguage[] VALUES_ARRAY =
    new ExpressionLanguage[]
    {
      JAVA_LITERAL,
      JYTHON_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Expression Language</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Expression Language</b></em>' literal with the specified literal value.
   */
  public static ExpressionLanguage get(String literal)
  {
    // Matches on the literal string, which for both values is the same as the name; the match is
    // case-sensitive.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionLanguage result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // An unknown or null literal gives null instead of throwing, so callers must check the result.
    return null;
  }

  /**
   * Returns the '<em><b>Expression Language</b></em>' literal with the specified name.
   */
  public static ExpressionLanguage getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ExpressionLanguage result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Expression Language</b></em>' literal with the specified integer value.
   */
  public static ExpressionLanguage get(int value)
  {
    // Only 1 and 2 map to values; 0 or any other number falls through to null.
    switch (value)
    {
      case JAVA: return JAVA_LITERAL;
      case JYTHON: return JYTHON_LITERAL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   */
  private ExpressionLanguage(int value, String name, String literal)
  {
    // The constants are the only instances, so comparing them with == is safe only because this
    // constructor is private.
    super(value, name, literal);
  }

} //ExpressionLanguage
