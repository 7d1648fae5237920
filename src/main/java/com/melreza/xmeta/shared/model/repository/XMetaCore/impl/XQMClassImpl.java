/*
 * Implements the class metaclass, exposing flags, single-valued references and many-valued lists,
 * all through EMF's reflective eGet and eSet keyed by XMetaCorePackage.Literals constants. Scalar
 * and single-reference properties each have a getter and a setter. List properties have only a
 * getter, because a many-valued feature in EMF is changed by editing the list eGet returns.
 * Declared and "all" variants, such as declaredAttributes and allAttributes, are read from
 * separate features. How the "all" values are produced is left to the model behind these feature
 * constants.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinitionSet;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMClass
 */
public class XQMClassImpl extends XQMClassifierImpl implements XQMClass {
  protected XQMClassImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective access checks the features used below against this EClass, so a feature constant
    // added to this class must belong to XQM_CLASS or one of its supertypes.
    return XMetaCorePackage.Literals.XQM_CLASS;
  }

  /**
   * From XQMClass
   */
  public boolean isAbstract() {
    // The Boolean cast and the unboxing assume eGet yields a non-null Boolean for this feature; a
    // null would throw NullPointerException.
    return ((java.lang.Boolean) eGet(XMetaCorePackage.Literals.XQM_CLASS__ABSTRACT, true))
        .booleanValue();
  }

  public void setAbstract(boolean newAbstract) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__ABSTRACT, new java.lang.Boolean(newAbstract));
    return;
  }

  public boolean isInterface() {
    return ((java.lang.Boolean) eGet(XMetaCorePackage.Literals.XQM_CLASS__INTERFACE, true))
        .booleanValue();
  }

  public void setInterface(boolean newInterface) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__INTERFACE, new java.lang.Boolean(newInterface));
    return;
  }

  /**
   * For a many-valued feature, EMF's eGet returns the list held for that feature, so callers add
   * and remove elements on the returned EList instead of calling a setter.
   */
  public EList getAllSuperTypes() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__ALL_SUPER_TYPES, true);
  }

  public EList getAllSubTypes() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__ALL_SUB_TYPES, true);
  }

  public EList getViewMapping() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__VIEW_MAPPING, true);
  }

  public EList getPersistentMapping() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__PERSISTENT_MAPPING, true);
  }

  /**
   * The declared and the effective identity definition are read from two distinct features, so
   * setting one leaves the other as it is.
   */
  public XQMIdentityDefinitionSet getDeclaredIdentityDefinition() {
    return (XQMIdentityDefinitionSet) eGet(
        XMetaCorePackage.Literals.XQM_CLASS__DECLARED_IDENTITY_DEFINITION, true);
  }

  public void setDeclaredIdentityDefinition(XQMIdentityDefinitionSet newDeclaredIdentityDefinition) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__DECLARED_IDENTITY_DEFINITION,
        newDeclaredIdentityDefinition);
    return;
  }

  /**
   * The declared lists (attributes, operations, references) are separate features from the
   * allAttributes, allOperations and allReferences lists read further down.
   */
  public EList getDeclaredAttributes() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__DECLARED_ATTRIBUTES, true);
  }

  public EList getDeclaredOperations() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__DECLARED_OPERATIONS, true);
  }

  public EList getDeclaredReferences() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__DECLARED_REFERENCES, true);
  }

  public EList getAllReferences() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__ALL_REFERENCES, true);
  }

  public EList getAllAttributes() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__ALL_ATTRIBUTES, true);
  }

  /**
   * Names the one attribute chosen for display; it is kept apart from the displays flag on each
   * XQMAttribute, which is a separate feature.
   */
  public XQMAttribute getDisplaysAttribute() {
    return (XQMAttribute) eGet(XMetaCorePackage.Literals.XQM_CLASS__DISPLAYS_ATTRIBUTE, true);
  }

  public void setDisplaysAttribute(XQMAttribute newDisplaysAttribute) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__DISPLAYS_ATTRIBUTE, newDisplaysAttribute);
    return;
  }

  public EList getAllOperations() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__ALL_OPERATIONS, true);
  }

  public XQMIdentityDefinitionSet getIdentityDefinition() {
    return (XQMIdentityDefinitionSet) eGet(XMetaCorePackage.Literals.XQM_CLASS__IDENTITY_DEFINITION,
        true);
  }

  public void setIdentityDefinition(XQMIdentityDefinitionSet newIdentityDefinition) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__IDENTITY_DEFINITION, newIdentityDefinition);
    return;
  }

  public EList getSuperTypes() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS__SUPER_TYPES, true);
  }

  public XQMPackage getContainingPackage() {
    return (XQMPackage) eGet(XMetaCorePackage.Literals.XQM_CLASS__CONTAINING_PACKAGE, true);
  }

  /**
   * The setter only stores the reference; whatever eSet does to keep an opposite end in step
   * depends on how this feature is defined in the model.
   */
  public void setContainingPackage(XQMPackage newContainingPackage) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS__CONTAINING_PACKAGE, newContainingPackage);
    return;
  }
} // XQMClassImpl
