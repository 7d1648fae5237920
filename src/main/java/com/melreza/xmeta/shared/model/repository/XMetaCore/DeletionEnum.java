/*
 * Defines three deletion enumerators in the EMF enumerator style, with int values 0 to 2 and a
 * name and literal equal to the constant's name. VALUES_ARRAY keeps the enumerators in order of
 * value, and the lookups by literal, by name or by int return null when nothing matches.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * What deleting an object does to the objects a reference reaches: delete them too, refuse the
 * deletion while they exist, or only drop the link.
 */
public final class DeletionEnum extends AbstractEnumerator {
  public static final int CASCADES = 0;

  public static final DeletionEnum CASCADES_LITERAL = new DeletionEnum(CASCADES, "CASCADES", "CASCADES");

  public static final int RESTRICTS = 1;

  public static final DeletionEnum RESTRICTS_LITERAL = new DeletionEnum(RESTRICTS, "RESTRICTS", "RESTRICTS");

  public static final int DISASSOCIATES = 2;

  public static final DeletionEnum DISASSOCIATES_LITERAL = new DeletionEnum(DISASSOCIATES, "DISASSOCIATES", "DISASSOCIATES");

  private static final DeletionEnum[] VALUES_ARRAY =
    new DeletionEnum[]
    {
      CASCADES_LITERAL,
      RESTRICTS_LITERAL,
      DISASSOCIATES_LITERAL,
    };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Case-sensitive comparison of the literal; "cascades" and null both return null.
   */
  public static DeletionEnum get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DeletionEnum result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static DeletionEnum getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      DeletionEnum result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Values other than 0, 1 and 2 fall through the switch to null rather than throwing.
   */
  public static DeletionEnum get(int value)
  {
    switch (value)
    {
      case CASCADES: return CASCADES_LITERAL;
      case RESTRICTS: return RESTRICTS_LITERAL;
      case DISASSOCIATES: return DISASSOCIATES_LITERAL;
    }
    return null;
  }

  private DeletionEnum(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //DeletionEnum
