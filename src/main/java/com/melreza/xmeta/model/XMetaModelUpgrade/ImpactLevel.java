/*
 * Defines a closed enumeration in which each impact level exists as an int code plus one shared
 * ImpactLevel instance, with lookups by literal, by name and by code. The private constructor
 * means the eleven static literals are the only instances. VALUES exposes them read-only in code
 * order.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Overall impact level of a model upgrade, from level 0 (no impact) to level 8, unknown, or a full
 * redeploy.
 */
public final class ImpactLevel extends AbstractEnumerator {
  /**
   * Each int code is paired with the literal built from it just below. A code and its literal must
   * change together, since get(int) switches on the codes.
   */
  public static final int LEVEL_0 = 0;

  public static final ImpactLevel LEVEL_0_LITERAL = new ImpactLevel(LEVEL_0, "LEVEL_0", "LEVEL_0");

  public static final int LEVEL_1 = 1;

  public static final ImpactLevel LEVEL_1_LITERAL = new ImpactLevel(LEVEL_1, "LEVEL_1", "LEVEL_1");

  public static final int LEVEL_2 = 2;

  public static final ImpactLevel LEVEL_2_LITERAL = new ImpactLevel(LEVEL_2, "LEVEL_2", "LEVEL_2");

  public static final int LEVEL_3 = 3;

  public static final ImpactLevel LEVEL_3_LITERAL = new ImpactLevel(LEVEL_3, "LEVEL_3", "LEVEL_3");

  public static final int LEVEL_4 = 4;

  public static final ImpactLevel LEVEL_4_LITERAL = new ImpactLevel(LEVEL_4, "LEVEL_4", "LEVEL_4");

  public static final int LEVEL_5 = 5;

  public static final ImpactLevel LEVEL_5_LITERAL = new ImpactLevel(LEVEL_5, "LEVEL_5", "LEVEL_5");

  public static final int LEVEL_6 = 6;

  public static final ImpactLevel LEVEL_6_LITERAL = new ImpactLevel(LEVEL_6, "LEVEL_6", "LEVEL_6");

  public static final int LEVEL_7 = 7;

  public static final ImpactLevel LEVEL_7_LITERAL = new ImpactLevel(LEVEL_7, "LEVEL_7", "LEVEL_7");

  public static final int LEVEL_8 = 8;

  public static final ImpactLevel LEVEL_8_LITERAL = new ImpactLevel(LEVEL_8, "LEVEL_8", "LEVEL_8");

  public static final int UNKNOWN = 9;

  public static final ImpactLevel UNKNOWN_LITERAL = new ImpactLevel(UNKNOWN, "UNKNOWN", "UNKNOWN");

  public static final int REDEPLOY = 10;

  public static final ImpactLevel REDEPLOY_LITERAL = new ImpactLevel(REDEPLOY, "REDEPLOY", "REDEPLOY");

  /**
   * Kept in ascending code order, so VALUES_ARRAY[i] has code i for 0 through 10. The linear
   * searches below return the first match in this order.
   */
  private static final ImpactLevel[] VALUES_ARRAY =
    new ImpactLevel[]
    {
      LEVEL_0_LITERAL,
      LEVEL_1_LITERAL,
      LEVEL_2_LITERAL,
      LEVEL_3_LITERAL,
      LEVEL_4_LITERAL,
      LEVEL_5_LITERAL,
      LEVEL_6_LITERAL,
      LEVEL_7_LITERAL,
      LEVEL_8_LITERAL,
      UNKNOWN_LITERAL,
      REDEPLOY_LITERAL,
    };

  /**
   * Read-only view over the private array, so callers can iterate all literals but cannot add,
   * remove or replace any.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Matches against toString(), which for an AbstractEnumerator is the literal. Since every
   * literal here equals its name, this returns the same as getByName. Unknown text or null gives
   * null rather than an exception.
   */
  public static ImpactLevel get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ImpactLevel result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static ImpactLevel getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ImpactLevel result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Maps a code straight to its literal. Any code outside 0 to 10, for example 11 or -1, falls
   * through the switch and returns null.
   */
  public static ImpactLevel get(int value)
  {
    switch (value)
    {
      case LEVEL_0: return LEVEL_0_LITERAL;
      case LEVEL_1: return LEVEL_1_LITERAL;
      case LEVEL_2: return LEVEL_2_LITERAL;
      case LEVEL_3: return LEVEL_3_LITERAL;
      case LEVEL_4: return LEVEL_4_LITERAL;
      case LEVEL_5: return LEVEL_5_LITERAL;
      case LEVEL_6: return LEVEL_6_LITERAL;
      case LEVEL_7: return LEVEL_7_LITERAL;
      case LEVEL_8: return LEVEL_8_LITERAL;
      case UNKNOWN: return UNKNOWN_LITERAL;
      case REDEPLOY: return REDEPLOY_LITERAL;
    }
    return null;
  }

  private ImpactLevel(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //ImpactLevel
