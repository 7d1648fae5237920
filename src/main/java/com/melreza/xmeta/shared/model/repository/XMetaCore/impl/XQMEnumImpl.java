/*
 * Implements the enum metaclass as a data type that also holds a list of literals, inheriting
 * every data-type property from XQMDataTypeImpl and overriding the reported EClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMEnum;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMEnum
 */
public class XQMEnumImpl extends XQMDataTypeImpl implements XQMEnum {
  protected XQMEnumImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_ENUM;
  }

  /**
   * From XQMEnum
   */
  public EList getLiterals() {
    // There is no setter: literals are added to or removed from the returned EList directly, and
    // each XQMEnumLiteral also records its enum through getContainingEnum.
    return (EList) eGet(XMetaCorePackage.Literals.XQM_ENUM__LITERALS, true);
  }
} // XQMEnumImpl
