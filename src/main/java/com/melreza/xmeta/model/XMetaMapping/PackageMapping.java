package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

/**
 * A representation of the model object '<em><b>Package Mapping</b></em>'.
 * <p>
 * The mapping of one view package onto its persistent packages: the root hub package and the other
 * hub packages, the unmapped packages derived for features that are stored as they are, and the
 * mapping of each view class.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroupName <em>Map Group Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroup <em>Map Group</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getViewPackage <em>View Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getRootHubPackage <em>Root Hub Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getHubPackages <em>Hub Packages</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getUnmappedPackages <em>Unmapped Packages</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getClassMappings <em>Class Mappings</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getPackageMapping()
 * @model
 */
public interface PackageMapping extends MappingElement {
    /**
     * Returns the value of the '<em><b>Map Group Name</b></em>' attribute.
     * @see #setMapGroupName(String)
     */
    String getMapGroupName();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroupName <em>Map Group Name</em>}' attribute.
     * @param value the new value of the '<em>Map Group Name</em>' attribute.
     */
    void setMapGroupName(String value);

    /**
     * Returns the value of the '<em><b>Map Group</b></em>' reference.
     * @see #setMapGroup(MapGroup)
     */
    MapGroup getMapGroup();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroup <em>Map Group</em>}' reference.
     * @param value the new value of the '<em>Map Group</em>' reference.
     */
    void setMapGroup(MapGroup value);

    /**
     * Returns the value of the '<em><b>View Package</b></em>' reference.
     * @see #setViewPackage(EPackage)
     */
    EPackage getViewPackage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getViewPackage <em>View Package</em>}' reference.
     * @param value the new value of the '<em>View Package</em>' reference.
     */
    void setViewPackage(EPackage value);

    /**
     * Returns the value of the '<em><b>Root Hub Package</b></em>' reference.
     * @see #setRootHubPackage(EPackage)
     */
    EPackage getRootHubPackage();

    /**
     * Sets the value of the '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getRootHubPackage <em>Root Hub Package</em>}' reference.
     * @param value the new value of the '<em>Root Hub Package</em>' reference.
     */
    void setRootHubPackage(EPackage value);

    /**
     * Returns the value of the '<em><b>Hub Packages</b></em>' reference list.
     * @see #getHubPackages()
     */
    EList getHubPackages();

    /**
     * Returns the value of the '<em><b>Unmapped Packages</b></em>' reference list.
     * @see #getUnmappedPackages()
     */
    EList getUnmappedPackages();

    /**
     * Returns the value of the '<em><b>Class Mappings</b></em>' containment reference list.
     * @see #getClassMappings()
     */
    EList getClassMappings();

} // PackageMapping
