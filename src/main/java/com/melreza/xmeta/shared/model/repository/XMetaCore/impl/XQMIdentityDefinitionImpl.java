/*
 * Implements an identity definition, which groups identity components under a selection feature
 * and a selection value and points back to the set that holds it. Components are held in a list
 * changed in place through its getter; the other properties have getter and setter pairs. All
 * access goes through EMF's reflective eGet and eSet.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMStructuralFeature;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMIdentityDefinition
 */
public class XQMIdentityDefinitionImpl extends XMetaRepositoryObjectImpl implements
    XQMIdentityDefinition {
  protected XQMIdentityDefinitionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION;
  }

  /**
   * From XQMIdentityDefinition
   */
  public String getSelectionValue() {
    // The selection value is a plain String and is not checked against the type of the selection
    // feature.
    return (String) eGet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__SELECTION_VALUE, true);
  }

  public void setSelectionValue(String newSelectionValue) {
    eSet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__SELECTION_VALUE, newSelectionValue);
    return;
  }

  public EList getIdentityComponents() {
    // This list is the only way to change the components, since no setter exists for a many-valued
    // feature here.
    return (EList) eGet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__IDENTITY_COMPONENTS,
        true);
  }

  /**
   * The return type is XQMStructuralFeature, so either an attribute or another structural feature
   * may serve as the selection feature.
   */
  public XQMStructuralFeature getSelectionFeature() {
    return (XQMStructuralFeature) eGet(
        XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__SELECTION_FEATURE, true);
  }

  public void setSelectionFeature(XQMStructuralFeature newSelectionFeature) {
    eSet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__SELECTION_FEATURE, newSelectionFeature);
    return;
  }

  public XQMIdentityDefinitionSet getContainingSet() {
    return (XQMIdentityDefinitionSet) eGet(
        XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__CONTAINING_SET, true);
  }

  /**
   * Sets this definition's back reference only; the definition is placed in the set's list through
   * XQMIdentityDefinitionSetImpl.getIdentityDefinitions.
   */
  public void setContainingSet(XQMIdentityDefinitionSet newContainingSet) {
    eSet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION__CONTAINING_SET, newContainingSet);
    return;
  }
} // XQMIdentityDefinitionImpl
