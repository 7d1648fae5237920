package com.ibm.xmeta.util.serialization.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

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
     * @throws IdAttributeNotFoundException when the object has no id attribute
     */
    public static String getRid(EObject eObject) throws IdAttributeNotFoundException
    {
        return ECoreUtils.getEObjectId(eObject);
    }
}
