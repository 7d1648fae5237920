/*
 * Implements the attribute metaclass with no fields of its own: every getter calls EMF's
 * reflective eGet and every setter calls eSet, each keyed by a feature constant from
 * XMetaCorePackage.Literals. eStaticClass names the EClass those features belong to. The two
 * primitive properties, displays and length, are boxed on set and unboxed on get, while the type
 * and containing-class references pass through with only a cast.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMDataType;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMAttribute
 */
public class XQMAttributeImpl extends XQMStructuralFeatureImpl implements XQMAttribute {
  protected XQMAttributeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective eGet and eSet resolve the feature constants below against this EClass, so each
    // constant used here must belong to it or to one of its supertypes.
    return XMetaCorePackage.Literals.XQM_ATTRIBUTE;
  }

  /**
   * From XQMAttribute
   */
  public boolean isDisplays() {
    // Passing true asks eGet to resolve proxies; the result is then cast and unboxed, so a null
    // value here would throw NullPointerException.
    return ((java.lang.Boolean) eGet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__DISPLAYS, true))
        .booleanValue();
  }

  public void setDisplays(boolean newDisplays) {
    eSet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__DISPLAYS, new java.lang.Boolean(newDisplays));
    return;
  }

  public int getLength() {
    return ((java.lang.Integer) eGet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__LENGTH, true))
        .intValue();
  }

  public void setLength(int newLength) {
    // The int is boxed because eSet takes an Object; getLength unboxes it again.
    eSet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__LENGTH, new java.lang.Integer(newLength));
    return;
  }

  public XQMDataType getAttributeType() {
    return (XQMDataType) eGet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__ATTRIBUTE_TYPE, true);
  }

  public void setAttributeType(XQMDataType newAttributeType) {
    eSet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__ATTRIBUTE_TYPE, newAttributeType);
    return;
  }

  public XQMClass getContainingClass() {
    return (XQMClass) eGet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__CONTAINING_CLASS, true);
  }

  public void setContainingClass(XQMClass newContainingClass) {
    eSet(XMetaCorePackage.Literals.XQM_ATTRIBUTE__CONTAINING_CLASS, newContainingClass);
    return;
  }
} // XQMAttributeImpl
