/*
 * Context defines the two fixed constants READ (value 1) and WRITE (value 2) as an EMF enumerator;
 * the static lookups return the constant matching a literal string, a name or an int value, or
 * null when nothing matches.
 */
package com.melreza.xmeta.model.XMetaMapping;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Where a mapping expression applies: when reading persistent objects into view objects, or when
 * writing view objects back.
 */
public final class Context extends AbstractEnumerator {
  public static final int READ = 1;

  public static final Context READ_LITERAL = new Context(READ, "READ", "READ");

  public static final int WRITE = 2;

  public static final Context WRITE_LITERAL = new Context(WRITE, "WRITE", "WRITE");

  /**
   * Both string lookups scan this array in order, so a new constant must be added here as well.
   */
  private static final Context[] VALUES_ARRAY =
    new Context[]
    {
      READ_LITERAL,
      WRITE_LITERAL,
    };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static Context get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      Context result = VALUES_ARRAY[i];
      // A null or unknown literal matches nothing, and the method returns null.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static Context getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      Context result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static Context get(int value)
  {
    switch (value)
    {
      // For example, get(2) returns WRITE_LITERAL, while get(0) falls through to null.
      case READ: return READ_LITERAL;
      case WRITE: return WRITE_LITERAL;
    }
    return null;
  }

  /**
   * The constructor is private, so READ_LITERAL and WRITE_LITERAL are the only instances and can
   * be compared with ==.
   */
  private Context(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //Context
