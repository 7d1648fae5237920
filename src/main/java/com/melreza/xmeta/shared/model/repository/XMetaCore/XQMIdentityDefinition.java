/*
 * Identity definition contract: a selection value string, a selection structural feature, a raw
 * EList of identity components, and a link to an XQMIdentityDefinitionSet, all as plain getters
 * and setters.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XQMIdentityDefinition
        extends EObject, XMetaRepositoryObject {

    String getSelectionValue();

    void setSelectionValue(String newSelectionValue);

    EList getIdentityComponents();

    XQMStructuralFeature getSelectionFeature();

    void setSelectionFeature(XQMStructuralFeature newSelectionFeature);

    XQMIdentityDefinitionSet getContainingSet();

    void setContainingSet(XQMIdentityDefinitionSet newContainingSet);
}
