package com.melreza.xmeta.model.repository.core.storage;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Storable Transient EPackage</b></em>'.
 * <p>
 * The stored form of a transient EPackage registered in a sandbox: its namespace URI and its
 * definition as XMI text.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getNsUri <em>Ns Uri</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getXmiEncodedText <em>Xmi Encoded Text</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.repository.core.storage.StoragePackage#getStorableTransientEPackage()
 * @model
 */
public interface StorableTransientEPackage extends EObject, XMetaRepositoryObject {
    /**
     * Returns the value of the '<em><b>Ns Uri</b></em>' attribute.
     * @see #setNsUri(String)
     */
    String getNsUri();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getNsUri <em>Ns Uri</em>}' attribute.
     * @param value the new value of the '<em>Ns Uri</em>' attribute.
     */
    void setNsUri(String value);

    /**
     * Returns the value of the '<em><b>Xmi Encoded Text</b></em>' attribute.
     * @see #setXmiEncodedText(String)
     */
    String getXmiEncodedText();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage#getXmiEncodedText <em>Xmi Encoded Text</em>}' attribute.
     * @param value the new value of the '<em>Xmi Encoded Text</em>' attribute.
     */
    void setXmiEncodedText(String value);

} // StorableTransientEPackage
