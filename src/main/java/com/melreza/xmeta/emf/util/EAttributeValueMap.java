package com.melreza.xmeta.emf.util;

import java.util.LinkedHashMap;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Attribute values to be set on repository objects by an update by rid: EAttribute -> value.
 */
public class EAttributeValueMap extends LinkedHashMap<EAttribute, Object>
{
    /**
     * The map keeps attributes in insertion order, so iteration applies values in the order they
     * were put.
     */
    private static final long serialVersionUID = 1986044209711257317L;
}
