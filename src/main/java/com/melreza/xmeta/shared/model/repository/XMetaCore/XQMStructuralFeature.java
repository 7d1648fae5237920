/*
 * Typed element adding feature flags (changeable, derived, transient, unsettable, volatile,
 * indexed), a default value as a String, and raw ELists for persistent mapping, annotations and
 * view mapping.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

public interface XQMStructuralFeature
        extends XQMTypedElement {

    boolean isChangeable();

    void setChangeable(boolean newChangeable);

    String getDefaultValue();

    void setDefaultValue(String newDefaultValue);

    boolean isDerived();

    void setDerived(boolean newDerived);

    boolean isTransient();

    void setTransient(boolean newTransient);

    boolean isUnsettable();

    void setUnsettable(boolean newUnsettable);

    boolean isVolatile();

    void setVolatile(boolean newVolatile);

    boolean isIndexed();

    void setIndexed(boolean newIndexed);

    /**
     * The three lists here have no setters, so they are changed only by editing the returned
     * EList.
     */
    EList getPersistentMapping();

    EList getAnnotations();

    EList getViewMapping();
}
