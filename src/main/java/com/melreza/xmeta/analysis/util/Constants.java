package com.melreza.xmeta.analysis.util;

import com.melreza.xmeta.emf.util.XMetaBaseAttributes;

/**
 * Names the analysis services use.
 */
public class Constants
{
    /**
     * Name of the attribute holding an object's repository id (RID).
     */
    public static final String ATTRIBUTE_NAME_RID = XMetaBaseAttributes.REPOSITORY_ID;

    /**
     * Not instantiable; the class only holds constant names.
     */
    private Constants()
    {
    }
}
