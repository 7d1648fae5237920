package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A representation of the model object '<em><b>Structural Feature Mapping</b></em>'.
 * <p>
 * The mapping of one view feature onto persistent features: the primary ones it is read from and
 * written to, the secondary ones it is also written to, and the expressions that transform its
 * values.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getViewFeature <em>View Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#isUnmapped <em>Unmapped</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getClassMapping <em>Class Mapping</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getPrimaryFeatureMappingDetails <em>Primary Feature Mapping Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getSecondaryFeatureMappingDetails <em>Secondary Feature Mapping Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getStructuralFeatureTransforms <em>Structural Feature Transforms</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getStructuralFeatureMapping()
 * @model
 */
public interface StructuralFeatureMapping extends MappingElement {
    /**
     * Returns the value of the '<em><b>View Feature</b></em>' reference.
     * @see #setViewFeature(EStructuralFeature)
     */
    EStructuralFeature getViewFeature();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getViewFeature <em>View Feature</em>}' reference.
     * @param value the new value of the '<em>View Feature</em>' reference.
     */
    void setViewFeature(EStructuralFeature value);

    /**
     * Returns the value of the '<em><b>Unmapped</b></em>' attribute.
     * @see #setUnmapped(boolean)
     */
    boolean isUnmapped();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#isUnmapped <em>Unmapped</em>}' attribute.
     * @param value the new value of the '<em>Unmapped</em>' attribute.
     */
    void setUnmapped(boolean value);

    /**
     * Returns the value of the '<em><b>Class Mapping</b></em>' reference.
     * @see #setClassMapping(ClassMapping)
     */
    ClassMapping getClassMapping();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getClassMapping <em>Class Mapping</em>}' reference.
     * @param value the new value of the '<em>Class Mapping</em>' reference.
     */
    void setClassMapping(ClassMapping value);

    /**
     * Returns the value of the '<em><b>Primary Feature Mapping Details</b></em>' containment reference list.
     * @see #getPrimaryFeatureMappingDetails()
     */
    EList getPrimaryFeatureMappingDetails();

    /**
     * Returns the value of the '<em><b>Secondary Feature Mapping Details</b></em>' containment reference list.
     * @see #getSecondaryFeatureMappingDetails()
     */
    EList getSecondaryFeatureMappingDetails();

    /**
     * Returns the value of the '<em><b>Structural Feature Transforms</b></em>' containment reference list.
     * @see #getStructuralFeatureTransforms()
     */
    EList getStructuralFeatureTransforms();

} // StructuralFeatureMapping
