/*
 * Mapping element that maps one view feature onto a raw EList of persistent features and links to
 * an XQMClassMapping.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMStructuralFeatureMapping
        extends XQMMappingElement {

    XQMStructuralFeature getViewFeature();

    void setViewFeature(XQMStructuralFeature newViewFeature);

    EList getPersistentFeatures();

    /**
     * Unlike the other containing-class members, this one is typed XQMClassMapping, not XQMClass.
     */
    XQMClassMapping getContainingClass();

    void setContainingClass(XQMClassMapping newContainingClass);
}
