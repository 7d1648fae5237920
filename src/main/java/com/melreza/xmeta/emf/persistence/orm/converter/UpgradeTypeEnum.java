/*
 * Defines integer codes for how a schema artifact changed between versions. CHANGE_DESCS holds the
 * matching text names at the same indexes.
 */
package com.melreza.xmeta.emf.persistence.orm.converter;

public class UpgradeTypeEnum
{
    public static final int ARTIFACT_UNCHANGED = 0;
    public static final int ARTIFACT_NEW = 1;
    public static final int ARTIFACT_MODIFIED = 2;
    public static final int ARTIFACT_RENAMED = 3;
    public static final int ARTIFACT_DELETED = 4;

    public static final String[] CHANGE_DESCS = { "UNCHANGED", "NEW", "MODIFIED", "RENAMED", "DELETED" };

    public static String getDescription(int type)
    {
        // Maps a code to its name by array index, so 3 gives "RENAMED". Values outside 0 to 4
        // throw ArrayIndexOutOfBoundsException.
        return CHANGE_DESCS[type];
    }

    public static int getARTIFACT_DELETED()
    {
        return ARTIFACT_DELETED;
    }

    public static int getARTIFACT_MODIFIED()
    {
        return ARTIFACT_MODIFIED;
    }

    public static int getARTIFACT_NEW()
    {
        return ARTIFACT_NEW;
    }

    public static int getARTIFACT_RENAMED()
    {
        return ARTIFACT_RENAMED;
    }

    public static int getARTIFACT_UNCHANGED()
    {
        return ARTIFACT_UNCHANGED;
    }
}
