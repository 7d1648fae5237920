/*
 * Declares the accessors for a class element of the repository model. They cover the abstract and
 * interface flags, super and sub types, view and persistent mappings, declared and full lists of
 * attributes, references and operations, identity definitions, the displays attribute and the
 * containing package.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import org.eclipse.emf.common.util.EList;

/**
 * Model element for a class, kept inside a package, with its declared and inherited attributes,
 * references and operations, super types, identity definition and mappings.
 */
public interface XQMClass
        extends XQMClassifier {

    boolean isAbstract();

    void setAbstract(boolean newAbstract);

    boolean isInterface();

    void setInterface(boolean newInterface);

    /**
     * The lists come back as raw EList, so their elements arrive as Object and callers must cast
     * them.
     */
    EList getAllSuperTypes();

    EList getAllSubTypes();

    EList getViewMapping();

    EList getPersistentMapping();

    /**
     * The declared identity definition and the plain identity definition are two separate
     * properties, each with its own setter.
     */
    XQMIdentityDefinitionSet getDeclaredIdentityDefinition();

    void setDeclaredIdentityDefinition(XQMIdentityDefinitionSet newDeclaredIdentityDefinition);

    EList getDeclaredAttributes();

    EList getDeclaredOperations();

    EList getDeclaredReferences();

    EList getAllReferences();

    EList getAllAttributes();

    XQMAttribute getDisplaysAttribute();

    void setDisplaysAttribute(XQMAttribute newDisplaysAttribute);

    EList getAllOperations();

    XQMIdentityDefinitionSet getIdentityDefinition();

    void setIdentityDefinition(XQMIdentityDefinitionSet newIdentityDefinition);

    EList getSuperTypes();

    XQMPackage getContainingPackage();

    void setContainingPackage(XQMPackage newContainingPackage);
}
