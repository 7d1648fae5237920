/*
 * Implements a named set of identity definitions owned by a class, holding a list of
 * XQMIdentityDefinition objects and a reference to that class. The list is edited through its
 * getter, and the class reference has a getter and a setter, both through EMF's reflective eGet
 * and eSet.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMIdentityDefinitionSet
 */
public class XQMIdentityDefinitionSetImpl extends XQMNamedElementImpl implements
    XQMIdentityDefinitionSet {
  protected XQMIdentityDefinitionSetImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION_SET;
  }

  /**
   * From XQMIdentityDefinitionSet
   */
  public EList getIdentityDefinitions() {
    // Each entry is an identity definition whose own getContainingSet reads the reverse direction
    // of this list.
    return (EList) eGet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION_SET__IDENTITY_DEFINITIONS,
        true);
  }

  public XQMClass getContainingClass() {
    // XQMClass can refer to such a set through two separate features, declaredIdentityDefinition
    // and identityDefinition; this getter reads the set's own containing-class feature.
    return (XQMClass) eGet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION_SET__CONTAINING_CLASS,
        true);
  }

  public void setContainingClass(XQMClass newContainingClass) {
    eSet(XMetaCorePackage.Literals.XQM_IDENTITY_DEFINITION_SET__CONTAINING_CLASS, newContainingClass);
    return;
  }
} // XQMIdentityDefinitionSetImpl
