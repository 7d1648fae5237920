package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Map Group</b></em>'.
 * <p>
 * A named group of package mappings; a view package has at most one mapping in each map group.
 * </p>
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.MapGroup#getPackageMappings <em>Package Mappings</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage#getMapGroup()
 * @model
 */
public interface MapGroup extends MappingElement {
    /**
     * Returns the value of the '<em><b>Package Mappings</b></em>' reference list.
     * @see #getPackageMappings()
     */
    EList getPackageMappings();

} // MapGroup
