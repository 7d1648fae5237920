package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A representation of the model object '<em><b>Structural Feature Mapping Detail</b></em>'.
 * <p>
 * One persistent feature that a view feature maps onto, with the persistent class detail it
 * belongs to.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getPersistentFeature <em>Persistent Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getClassDetail <em>Class Detail</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getStructuralFeatureMappingDetail()
 * @model
 */
public interface StructuralFeatureMappingDetail extends EObject {
    /**
     * Returns the value of the '<em><b>Persistent Feature</b></em>' reference.
     * @see #setPersistentFeature(EStructuralFeature)
     */
    EStructuralFeature getPersistentFeature();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getPersistentFeature <em>Persistent Feature</em>}' reference.
     * @param value the new value of the '<em>Persistent Feature</em>' reference.
     */
    void setPersistentFeature(EStructuralFeature value);

    /**
     * Returns the value of the '<em><b>Class Detail</b></em>' reference.
     * @see #setClassDetail(ClassMappingDetail)
     */
    ClassMappingDetail getClassDetail();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getClassDetail <em>Class Detail</em>}' reference.
     * @param value the new value of the '<em>Class Detail</em>' reference.
     */
    void setClassDetail(ClassMappingDetail value);

} // StructuralFeatureMappingDetail
