package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

/**
 * Mapping of a class onto its storage or view.
 */
public interface XQMClassMapping
        extends XQMMappingElement {

    XQMPackageMapping getContainingPackage();

    void setContainingPackage(XQMPackageMapping newContainingPackage);

    /**
     * Raw EList like the other list getters here, so each element must be cast when read.
     */
    EList getPersistentClasses();

    EList getFeatureMappings();

    XQMClass getViewClass();

    void setViewClass(XQMClass newViewClass);
}
