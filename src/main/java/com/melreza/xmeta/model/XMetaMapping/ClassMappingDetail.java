package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Class Mapping Detail</b></em>'.
 * <p>
 * The persistent class that a view class is mapped onto.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail#getPersistentClass <em>Persistent Class</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getClassMappingDetail()
 * @model abstract="true"
 */
public interface ClassMappingDetail extends EObject {
    /**
     * Returns the value of the '<em><b>Persistent Class</b></em>' reference.
     * @see #setPersistentClass(EClass)
     */
    EClass getPersistentClass();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail#getPersistentClass <em>Persistent Class</em>}' reference.
     * @param value the new value of the '<em>Persistent Class</em>' reference.
     */
    void setPersistentClass(EClass value);

} // ClassMappingDetail
