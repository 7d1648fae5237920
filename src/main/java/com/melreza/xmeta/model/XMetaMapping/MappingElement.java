package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Mapping Element</b></em>'.
 * <p>
 * The common part of the elements of a mapping: a name, a description and an identifier.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getName <em>Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getDescription <em>Description</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getMappingElement()
 * @model abstract="true"
 */
public interface MappingElement extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getName <em>Name</em>}' attribute.
     * @param value the new value of the '<em>Name</em>' attribute.
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     * @see #setDescription(String)
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getDescription <em>Description</em>}' attribute.
     * @param value the new value of the '<em>Description</em>' attribute.
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * @see #setId(String)
     */
    String getId();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getId <em>Id</em>}' attribute.
     * @param value the new value of the '<em>Id</em>' attribute.
     */
    void setId(String value);

} // MappingElement
