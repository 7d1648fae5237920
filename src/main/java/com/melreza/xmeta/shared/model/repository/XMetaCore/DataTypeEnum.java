/*
 * Defines a closed set of 22 data type enumerators in the EMF enumerator style. Each one pairs an
 * int constant with a shared instance whose name and literal are the constant's own name. The
 * values run from 0 to 21 with no gaps, and VALUES_ARRAY holds the instances in that same order.
 * Three lookups find an instance by literal, by name or by int value, and each returns null when
 * nothing matches. The private constructor keeps these shared instances the only ones.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Instance type of a data type: the Java primitive or object type its values take, the repository
 * text type, an enumeration, or a custom type.
 */
public final class DataTypeEnum extends AbstractEnumerator {
  /**
   * get(int) switches on these int constants; each is also stored as the value of its literal
   * instance.
   */
  public static final int BOOLEAN = 0;

  /**
   * Name and literal are the same string, so get(String) and getByName accept the same text;
   * "BOOLEAN" finds this instance through either one.
   */
  public static final DataTypeEnum BOOLEAN_LITERAL = new DataTypeEnum(BOOLEAN, "BOOLEAN", "BOOLEAN");

  public static final int BOOLEAN_OBJECT = 1;

  public static final DataTypeEnum BOOLEAN_OBJECT_LITERAL = new DataTypeEnum(BOOLEAN_OBJECT, "BOOLEAN_OBJECT", "BOOLEAN_OBJECT");

  public static final int BYTE = 2;

  public static final DataTypeEnum BYTE_LITERAL = new DataTypeEnum(BYTE, "BYTE", "BYTE");

  public static final int BYTE_OBJECT = 3;

  public static final DataTypeEnum BYTE_OBJECT_LITERAL = new DataTypeEnum(BYTE_OBJECT, "BYTE_OBJECT", "BYTE_OBJECT");

  public static final int BYTE_ARRAY = 4;

  public static final DataTypeEnum BYTE_ARRAY_LITERAL = new DataTypeEnum(BYTE_ARRAY, "BYTE_ARRAY", "BYTE_ARRAY");

  public static final int CHAR = 5;

  public static final DataTypeEnum CHAR_LITERAL = new DataTypeEnum(CHAR, "CHAR", "CHAR");

  public static final int CHAR_OBJECT = 6;

  public static final DataTypeEnum CHAR_OBJECT_LITERAL = new DataTypeEnum(CHAR_OBJECT, "CHAR_OBJECT", "CHAR_OBJECT");

  public static final int DATE = 7;

  public static final DataTypeEnum DATE_LITERAL = new DataTypeEnum(DATE, "DATE", "DATE");

  public static final int DOUBLE = 8;

  public static final DataTypeEnum DOUBLE_LITERAL = new DataTypeEnum(DOUBLE, "DOUBLE", "DOUBLE");

  public static final int DOUBLE_OBJECT = 9;

  public static final DataTypeEnum DOUBLE_OBJECT_LITERAL = new DataTypeEnum(DOUBLE_OBJECT, "DOUBLE_OBJECT", "DOUBLE_OBJECT");

  public static final int ENUM = 10;

  public static final DataTypeEnum ENUM_LITERAL = new DataTypeEnum(ENUM, "ENUM", "ENUM");

  public static final int FLOAT = 11;

  public static final DataTypeEnum FLOAT_LITERAL = new DataTypeEnum(FLOAT, "FLOAT", "FLOAT");

  public static final int FLOAT_OBJECT = 12;

  public static final DataTypeEnum FLOAT_OBJECT_LITERAL = new DataTypeEnum(FLOAT_OBJECT, "FLOAT_OBJECT", "FLOAT_OBJECT");

  public static final int INT = 13;

  public static final DataTypeEnum INT_LITERAL = new DataTypeEnum(INT, "INT", "INT");

  public static final int INT_OBJECT = 14;

  public static final DataTypeEnum INT_OBJECT_LITERAL = new DataTypeEnum(INT_OBJECT, "INT_OBJECT", "INT_OBJECT");

  public static final int LONG = 15;

  public static final DataTypeEnum LONG_LITERAL = new DataTypeEnum(LONG, "LONG", "LONG");

  public static final int LONG_OBJECT = 16;

  public static final DataTypeEnum LONG_OBJECT_LITERAL = new DataTypeEnum(LONG_OBJECT, "LONG_OBJECT", "LONG_OBJECT");

  public static final int SHORT = 17;

  public static final DataTypeEnum SHORT_LITERAL = new DataTypeEnum(SHORT, "SHORT", "SHORT");

  public static final int SHORT_OBJECT = 18;

  public static final DataTypeEnum SHORT_OBJECT_LITERAL = new DataTypeEnum(SHORT_OBJECT, "SHORT_OBJECT", "SHORT_OBJECT");

  public static final int STRING = 19;

  public static final DataTypeEnum STRING_LITERAL = new DataTypeEnum(STRING, "STRING", "STRING");

  public static final int XMETA_TEXT = 20;

  public static final DataTypeEnum XMETA_TEXT_LITERAL = new DataTypeEnum(XMETA_TEXT, "XMETA_TEXT", "XMETA_TEXT");

  /**
   * CUSTOM holds the highest value, 21. A new enumerator needs its own new value, a case in
   * get(int) and a slot in VALUES_ARRAY at the index equal to that value.
   */
  public static final int CUSTOM = 21;

  public static final DataTypeEnum CUSTOM_LITERAL = new DataTypeEnum(CUSTOM, "CUSTOM", "CUSTOM");

  /**
   * The entry at index i has value i, so VALUES lists the enumerators in ascending order of value;
   * BYTE_ARRAY, for example, sits at index 4.
   */
  private static final DataTypeEnum[] VALUES_ARRAY =
    new DataTypeEnum[]
    {
      BOOLEAN_LITERAL,
      BOOLEAN_OBJECT_LITERAL,
      BYTE_LITERAL,
      BYTE_OBJECT_LITERAL,
      BYTE_ARRAY_LITERAL,
      CHAR_LITERAL,
      CHAR_OBJECT_LITERAL,
      DATE_LITERAL,
      DOUBLE_LITERAL,
      DOUBLE_OBJECT_LITERAL,
      ENUM_LITERAL,
      FLOAT_LITERAL,
      FLOAT_OBJECT_LITERAL,
      INT_LITERAL,
      INT_OBJECT_LITERAL,
      LONG_LITERAL,
      LONG_OBJECT_LITERAL,
      SHORT_LITERAL,
      SHORT_OBJECT_LITERAL,
      STRING_LITERAL,
      XMETA_TEXT_LITERAL,
      CUSTOM_LITERAL,
    };

  /**
   * Callers get a read-only list view over the array, so they cannot add, remove or replace
   * enumerators; the list is raw and its elements come back as Object.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static DataTypeEnum get(String literal)
  {
    // Linear scan that compares the literal returned by toString with equals; the match is
    // case-sensitive, so "string" gives null, and a null argument never matches.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DataTypeEnum result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static DataTypeEnum getByName(String name)
  {
    // Same scan as get(String), but against the name rather than the literal.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DataTypeEnum result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static DataTypeEnum get(int value)
  {
    // A switch instead of indexing VALUES_ARRAY, so a value outside 0 to 21 such as -1 or 22
    // returns null rather than throwing ArrayIndexOutOfBoundsException.
    switch (value)
    {
      case BOOLEAN: return BOOLEAN_LITERAL;
      case BOOLEAN_OBJECT: return BOOLEAN_OBJECT_LITERAL;
      case BYTE: return BYTE_LITERAL;
      case BYTE_OBJECT: return BYTE_OBJECT_LITERAL;
      case BYTE_ARRAY: return BYTE_ARRAY_LITERAL;
      case CHAR: return CHAR_LITERAL;
      case CHAR_OBJECT: return CHAR_OBJECT_LITERAL;
      case DATE: return DATE_LITERAL;
      case DOUBLE: return DOUBLE_LITERAL;
      case DOUBLE_OBJECT: return DOUBLE_OBJECT_LITERAL;
      case ENUM: return ENUM_LITERAL;
      case FLOAT: return FLOAT_LITERAL;
      case FLOAT_OBJECT: return FLOAT_OBJECT_LITERAL;
      case INT: return INT_LITERAL;
      case INT_OBJECT: return INT_OBJECT_LITERAL;
      case LONG: return LONG_LITERAL;
      case LONG_OBJECT: return LONG_OBJECT_LITERAL;
      case SHORT: return SHORT_LITERAL;
      case SHORT_OBJECT: return SHORT_OBJECT_LITERAL;
      case STRING: return STRING_LITERAL;
      case XMETA_TEXT: return XMETA_TEXT_LITERAL;
      case CUSTOM: return CUSTOM_LITERAL;
    }
    return null;
  }

  /**
   * Private, so the 22 constants are the only instances and enumerators can be compared with ==.
   */
  private DataTypeEnum(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //DataTypeEnum
