/*
 * Type-safe enumeration of the two repositories, Active and Staging, whose deserialized copies
 * resolve back to the shared constants so they can still be compared with ==.
 */
package com.melreza.xmeta.crud;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type safe enumeration of the repositories a request is run against.
 */
public class RepositoryType
implements Serializable
{
    private static final long serialVersionUID = 3092768147728640113L;

    public static final RepositoryType ACTIVE = new RepositoryType("Active");
    public static final RepositoryType STAGING = new RepositoryType("Staging");
    private static int nextOrdinal_ = 0;
    private final int ordinal_ = nextOrdinal_++;
    private final String name_;
    /**
     * The constants get ordinals 0 and 1 in declaration order, so this array must list them in
     * that order; a deserialized STAGING (ordinal 1) resolves to VALUES[1].
     */
    private static final RepositoryType[] VALUES = { ACTIVE, STAGING };

    private RepositoryType(String name)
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
