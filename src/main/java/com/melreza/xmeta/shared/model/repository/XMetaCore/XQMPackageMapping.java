/*
 * Mapping element tying a view package to hub packages, with a map group name, a root hub package,
 * raw ELists of hub and unmapped packages, and the class mappings.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMPackageMapping
        extends XQMMappingElement {

    String getMapGroupName();

    void setMapGroupName(String newMapGroupName);

    XQMPackage getViewPackage();

    void setViewPackage(XQMPackage newViewPackage);

    EList getHubPackages();

    EList getUnmappedPackages();

    XQMPackage getRootHubPackage();

    void setRootHubPackage(XQMPackage newRootHubPackage);

    EList getClassMappings();
}
