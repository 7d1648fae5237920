package com.melreza.xmeta.emf.util;

import org.eclipse.emf.ecore.EObject;

/**
 * Searching for {@link EObject} is a very common requirement in EMF. This
 * interface provides a standardized way to search an object graph for
 * EObject, given
 * 
 * <ul>
 * <li>an EPackage namespace URI, and</li>
 * <li>the value of an id attribute associated with the object sought.</li>
 * </ul>
 * 
 */
public interface IEObjectLookup {

    /**
     * This method returns the first <code>EObject</code> in an object graph
     * root which meets the following conditions:
     * 
     * <ol>
     * <li>
     * The object traversal and invocation is guaranteed to not invoke getters
     * on transient features.</li>
     * 
     * <li>
     * The <code>EObject</code> returned
     * <ul>
     * <li>
     * belongs to the EPackage identified by the given <code>namepaceUri</code></li>
     * <li>has a value for its id attribute
     * equal to the <code>idValue</code>.</li>
     * </ul>
     * </li>
     * </ol>
     * 
     * If no <code>EObject</code> satisfies the above conditions, a particular
     * subinterface of IEObjectLookup may apply different semantics, but the
     * default response is to throw an {@link EObjectLookupException}.
     * 
     * @param namespaceUri
     *            An EPackage namespaceUri used as a "filter" to screen out
     *            <code>EObject</code> which do not belong to the EPackage
     *            identified by this argument.
     * @param idValue
     *            The value of an id attribute for the <code>EObject</code>
     *            sought. For lookups where an "XMI ID" is the "IdAttribute"
     *            attribute name, this parameter is the value of the
     *            <code>xmi:id</code> attribute.
     * @return The object found.
     */
    public abstract EObject lookup(String namespaceUri, String idValue)
            throws EObjectLookupException;

}
