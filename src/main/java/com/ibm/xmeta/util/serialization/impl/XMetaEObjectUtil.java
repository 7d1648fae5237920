package com.ibm.xmeta.util.serialization.impl;

import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.XMetaUtils;

import org.eclipse.emf.ecore.EObject;

/**
 * EObject helpers of the serialization.
 */
public class XMetaEObjectUtil
{
    private XMetaEObjectUtil()
    {
    }

    /**
     * @return the rid of the object, or null when it has none yet
     * @throws InvalidUsageException when the object's class has no id attribute
     */
    public static String getRid(EObject eObject) throws InvalidUsageException
    {
        // Delegates unchanged; null and exception behaviour are those of XMetaUtils.getRid.
        return XMetaUtils.getRid(eObject);
    }
}
