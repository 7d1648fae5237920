package com.melreza.xmeta.emf.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * What an update by rid does with the target rids of a reference: add them, remove them,
 * or replace the reference's targets with them.
 */
public class UpdateAction
implements Serializable
{
    private static final long serialVersionUID = -4027519366182243108L;

    public static final UpdateAction ADD = new UpdateAction("Add");
    public static final UpdateAction REMOVE = new UpdateAction("Remove");
    public static final UpdateAction REPLACE = new UpdateAction("Replace");
    /**
     * Static fields initialise in textual order: the constants above take ordinals 0, 1, 2, then
     * this line resets the counter. New constants go above it and into VALUES at their ordinal.
     */
    private static int nextOrdinal_ = 0;
    private final int ordinal_ = nextOrdinal_++;
    private final String name_;
    private static final UpdateAction[] VALUES = { ADD, REMOVE, REPLACE };

    private UpdateAction(String name)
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
        // Returns the shared constant, so == comparisons still hold after deserialization.
        return VALUES[ordinal_];
    }
}
