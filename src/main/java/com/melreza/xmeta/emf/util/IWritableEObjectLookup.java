package com.melreza.xmeta.emf.util;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface allows objects to be stored in a lookup table for later
 * retrieval.
 */
public interface IWritableEObjectLookup extends IEObjectLookup {

    /**
     * Associates an <code>EObject</code> with the namespace URI and id value.
     * After making this call the method
     * <code>IEObjectLookup.lookup(namepaceUri, idValue)</code> is guaranteed
     * to return <code>obj</code>.
     * 
     * @param namespaceUri
     * @param idValue
     * @param obj
     */
    public abstract void put(String namespaceUri, String idValue, EObject obj)
            throws EObjectLookupException;

}
