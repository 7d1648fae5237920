package com.melreza.xmeta.model.repository.core.storage;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Storable Semantic Mapping</b></em>'.
 * <p>
 * The stored form of a package mapping registered in a sandbox: the namespace URI of its view
 * package, the mapping (with its map group) as XMI text, and its transform code.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getViewEPackageNsUri <em>View EPackage Ns Uri</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getXmiEncodedText <em>Xmi Encoded Text</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getJythonTransformText <em>Jython Transform Text</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.repository.core.storage.StoragePackage#getStorableSemanticMapping()
 * @model
 */
public interface StorableSemanticMapping extends EObject, XMetaRepositoryObject {
    /**
     * Returns the value of the '<em><b>View EPackage Ns Uri</b></em>' attribute.
     * @see #setViewEPackageNsUri(String)
     */
    String getViewEPackageNsUri();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getViewEPackageNsUri <em>View EPackage Ns Uri</em>}' attribute.
     * @param value the new value of the '<em>View EPackage Ns Uri</em>' attribute.
     */
    void setViewEPackageNsUri(String value);

    /**
     * Returns the value of the '<em><b>Xmi Encoded Text</b></em>' attribute.
     * @see #setXmiEncodedText(String)
     */
    String getXmiEncodedText();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getXmiEncodedText <em>Xmi Encoded Text</em>}' attribute.
     * @param value the new value of the '<em>Xmi Encoded Text</em>' attribute.
     */
    void setXmiEncodedText(String value);

    /**
     * Returns the value of the '<em><b>Jython Transform Text</b></em>' attribute.
     * @see #setJythonTransformText(String)
     */
    String getJythonTransformText();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping#getJythonTransformText <em>Jython Transform Text</em>}' attribute.
     * @param value the new value of the '<em>Jython Transform Text</em>' attribute.
     */
    void setJythonTransformText(String value);

} // StorableSemanticMapping
