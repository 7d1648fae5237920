/*
 * Implements the computed-value identity component, which adds no properties to
 * XQMIdentityComponentImpl and only overrides the reported EClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMComputedValue;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMComputedValue
 */
public class XQMComputedValueImpl extends XQMIdentityComponentImpl implements XQMComputedValue {
  protected XQMComputedValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Because of this override, reflective access sees XQM_COMPUTED_VALUE, which tells a computed
    // value apart from an attribute value.
    return XMetaCorePackage.Literals.XQM_COMPUTED_VALUE;
  }
} // XQMComputedValueImpl
