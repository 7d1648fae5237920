/*
 * Implements an enum literal, a named element carrying an int value and a reference to the enum
 * that owns it. The value is boxed for eSet and unboxed after eGet; the owning enum passes through
 * with a cast.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnumLiteral;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMEnumLiteral
 */
public class XQMEnumLiteralImpl extends XQMNamedElementImpl implements XQMEnumLiteral {
  protected XQMEnumLiteralImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_ENUM_LITERAL;
  }

  /**
   * From XQMEnumLiteral
   */
  public int getValue() {
    // Proxy resolution is requested, then the result is cast to Integer and unboxed; a null stored
    // value would throw NullPointerException.
    return ((java.lang.Integer) eGet(XMetaCorePackage.Literals.XQM_ENUM_LITERAL__VALUE, true))
        .intValue();
  }

  public void setValue(int newValue) {
    eSet(XMetaCorePackage.Literals.XQM_ENUM_LITERAL__VALUE, new java.lang.Integer(newValue));
    return;
  }

  /**
   * This is the literal's own reference to its enum, while XQMEnumImpl.getLiterals reads the list
   * on the enum's side.
   */
  public XQMEnum getContainingEnum() {
    return (XQMEnum) eGet(XMetaCorePackage.Literals.XQM_ENUM_LITERAL__CONTAINING_ENUM, true);
  }

  public void setContainingEnum(XQMEnum newContainingEnum) {
    eSet(XMetaCorePackage.Literals.XQM_ENUM_LITERAL__CONTAINING_ENUM, newContainingEnum);
    return;
  }
} // XQMEnumLiteralImpl
