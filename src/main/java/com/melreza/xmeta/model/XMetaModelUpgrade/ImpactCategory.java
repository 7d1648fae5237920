/*
 * Defines a closed set of six impact categories as singleton objects on top of EMF's
 * AbstractEnumerator. Each category pairs an int code from 0 to 5 with a name and a literal.
 * Callers reach a category through the public constants, through the VALUES list, or through
 * lookups by literal, by name or by int code. Every lookup returns null when nothing matches.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * How a model change affects existing applications, instances or mappings: not yet categorized,
 * transparent, automatable, needing manual syntactic or semantic work, or incompatible.
 */
public final class ImpactCategory extends AbstractEnumerator {
  public static final int UNCATEGORIZED = 0;

  public static final ImpactCategory UNCATEGORIZED_LITERAL = new ImpactCategory(UNCATEGORIZED, "UNCATEGORIZED", "UNCATEGORIZED");

  public static final int TRANSPARENT = 1;

  public static final ImpactCategory TRANSPARENT_LITERAL = new ImpactCategory(TRANSPARENT, "TRANSPARENT", "TRANSPARENT");

  public static final int AUTOMATABLE = 2;

  public static final ImpactCategory AUTOMATABLE_LITERAL = new ImpactCategory(AUTOMATABLE, "AUTOMATABLE", "AUTOMATABLE");

  public static final int MANUAL_SYNTACTIC = 3;

  public static final ImpactCategory MANUAL_SYNTACTIC_LITERAL = new ImpactCategory(MANUAL_SYNTACTIC, "MANUAL_SYNTACTIC", "MANUAL_SYNTACTIC");

  public static final int MANUAL_SEMANTIC = 4;

  public static final ImpactCategory MANUAL_SEMANTIC_LITERAL = new ImpactCategory(MANUAL_SEMANTIC, "MANUAL_SEMANTIC", "MANUAL_SEMANTIC");

  public static final int INCOMPATIBLE = 5;

  public static final ImpactCategory INCOMPATIBLE_LITERAL = new ImpactCategory(INCOMPATIBLE, "INCOMPATIBLE", "INCOMPATIBLE");

  /**
   * Entries are listed in ascending code order, so index i holds the category whose code is i;
   * both string lookups scan this array, and VALUES wraps it.
   */
  private static final ImpactCategory[] VALUES_ARRAY =
    new ImpactCategory[]
    {
      UNCATEGORIZED_LITERAL,
      TRANSPARENT_LITERAL,
      AUTOMATABLE_LITERAL,
      MANUAL_SYNTACTIC_LITERAL,
      MANUAL_SEMANTIC_LITERAL,
      INCOMPATIBLE_LITERAL,
    };

  /**
   * Read-only view over VALUES_ARRAY; add or remove calls through it throw
   * UnsupportedOperationException.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  public static ImpactCategory get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ImpactCategory result = VALUES_ARRAY[i];
      // Matches on the literal from toString; since each literal here equals its name,
      // get("AUTOMATABLE") and getByName("AUTOMATABLE") both yield AUTOMATABLE_LITERAL, and a null
      // argument matches nothing.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static ImpactCategory getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ImpactCategory result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static ImpactCategory get(int value)
  {
    // Maps a stored int code back to its singleton, for example 3 gives MANUAL_SYNTACTIC_LITERAL;
    // any code outside 0 to 5 falls through to null.
    switch (value)
    {
      case UNCATEGORIZED: return UNCATEGORIZED_LITERAL;
      case TRANSPARENT: return TRANSPARENT_LITERAL;
      case AUTOMATABLE: return AUTOMATABLE_LITERAL;
      case MANUAL_SYNTACTIC: return MANUAL_SYNTACTIC_LITERAL;
      case MANUAL_SEMANTIC: return MANUAL_SEMANTIC_LITERAL;
      case INCOMPATIBLE: return INCOMPATIBLE_LITERAL;
    }
    return null;
  }

  /**
   * Private, so the six constants stay the only instances and categories can be compared with ==.
   */
  private ImpactCategory(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //ImpactCategory
