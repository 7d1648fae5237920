/*
 * A serializable type-safe enumeration of the two for-update lock choices, ALL and NONE.
 * Deserialization swaps each copy back for the matching constant, so identity comparisons such as
 * option == ForUpdateOption.NONE stay valid.
 */
package com.melreza.xmeta.crud;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class ForUpdateOption
implements Serializable
{
    private static final long serialVersionUID = -190014869229773231L;

    public static final ForUpdateOption ALL = new ForUpdateOption("All");
    public static final ForUpdateOption NONE = new ForUpdateOption("None");
    private static int nextOrdinal_ = 0;
    private final int ordinal_ = nextOrdinal_++;
    private final String name_;
    /**
     * The static fields start in the order they are written. ALL and NONE are built while
     * nextOrdinal_ still holds its default zero, so they get ordinals 0 and 1. This array must
     * list them in that same order for readResolve to map a deserialized ordinal to the right
     * constant.
     */
    private static final ForUpdateOption[] VALUES = { ALL, NONE };

    private ForUpdateOption(String name)
    {
        name_ = name;
    }

    public String toString()
    {
        return name_;
    }

    private Object readResolve()
    throws ObjectStreamException
    {
        return VALUES[ordinal_];
    }

}
