package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * A representation of the model object '<em><b>Class Mapping</b></em>'.
 * <p>
 * The mapping of one view class: either onto a main persistent class (MPO) with secondary ones
 * (SPO), or, when unmapped, onto a class derived into the unmapped package; with the mapping of
 * each of its features.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getViewClass <em>View Class</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isUnmapped <em>Unmapped</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isFinal <em>Final</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getPackageMapping <em>Package Mapping</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getFeatureMappings <em>Feature Mappings</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getMpoDetail <em>Mpo Detail</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getSpoDetails <em>Spo Details</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getUnmappedDetail <em>Unmapped Detail</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getClassRoutines <em>Class Routines</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getClassMapping()
 * @model
 */
public interface ClassMapping extends MappingElement {
    /**
     * Returns the value of the '<em><b>View Class</b></em>' reference.
     * @see #setViewClass(EClass)
     */
    EClass getViewClass();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getViewClass <em>View Class</em>}' reference.
     * @param value the new value of the '<em>View Class</em>' reference.
     */
    void setViewClass(EClass value);

    /**
     * Returns the value of the '<em><b>Unmapped</b></em>' attribute.
     * @see #setUnmapped(boolean)
     */
    boolean isUnmapped();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isUnmapped <em>Unmapped</em>}' attribute.
     * @param value the new value of the '<em>Unmapped</em>' attribute.
     */
    void setUnmapped(boolean value);

    /**
     * Returns the value of the '<em><b>Final</b></em>' attribute.
     * @see #setFinal(boolean)
     */
    boolean isFinal();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isFinal <em>Final</em>}' attribute.
     * @param value the new value of the '<em>Final</em>' attribute.
     */
    void setFinal(boolean value);

    /**
     * Returns the value of the '<em><b>Package Mapping</b></em>' reference.
     * @see #setPackageMapping(PackageMapping)
     */
    PackageMapping getPackageMapping();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getPackageMapping <em>Package Mapping</em>}' reference.
     * @param value the new value of the '<em>Package Mapping</em>' reference.
     */
    void setPackageMapping(PackageMapping value);

    /**
     * Returns the value of the '<em><b>Feature Mappings</b></em>' containment reference list.
     * @see #getFeatureMappings()
     */
    EList getFeatureMappings();

    /**
     * Returns the value of the '<em><b>Mpo Detail</b></em>' containment reference.
     * @see #setMpoDetail(MPODetail)
     */
    MPODetail getMpoDetail();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getMpoDetail <em>Mpo Detail</em>}' containment reference.
     * @param value the new value of the '<em>Mpo Detail</em>' containment reference.
     */
    void setMpoDetail(MPODetail value);

    /**
     * Returns the value of the '<em><b>Spo Details</b></em>' containment reference list.
     * @see #getSpoDetails()
     */
    EList getSpoDetails();

    /**
     * Returns the value of the '<em><b>Unmapped Detail</b></em>' containment reference.
     * @see #setUnmappedDetail(UnmappedDetail)
     */
    UnmappedDetail getUnmappedDetail();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getUnmappedDetail <em>Unmapped Detail</em>}' containment reference.
     * @param value the new value of the '<em>Unmapped Detail</em>' containment reference.
     */
    void setUnmappedDetail(UnmappedDetail value);

    /**
     * Returns the value of the '<em><b>Class Routines</b></em>' containment reference.
     * @see #setClassRoutines(ClassRoutines)
     */
    ClassRoutines getClassRoutines();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getClassRoutines <em>Class Routines</em>}' containment reference.
     * @param value the new value of the '<em>Class Routines</em>' containment reference.
     */
    void setClassRoutines(ClassRoutines value);

} // ClassMapping
