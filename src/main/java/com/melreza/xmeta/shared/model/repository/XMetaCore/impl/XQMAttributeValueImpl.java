/*
 * Implements the attribute-value identity component, which adds one reference, the attribute it
 * refers to, on top of what XQMIdentityComponentImpl supplies. Like its siblings, it stores
 * nothing itself and reads and writes through EMF reflective access.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttributeValue;

import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMAttributeValue
 */
public class XQMAttributeValueImpl extends XQMIdentityComponentImpl implements XQMAttributeValue {
  protected XQMAttributeValueImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_ATTRIBUTE_VALUE;
  }

  /**
   * From XQMAttributeValue
   */
  public XQMAttribute getAttribute() {
    // With resolve set to true, a proxy reference is resolved before the cast, so callers get the
    // loaded attribute object rather than an unresolved proxy.
    return (XQMAttribute) eGet(XMetaCorePackage.Literals.XQM_ATTRIBUTE_VALUE__ATTRIBUTE, true);
  }

  public void setAttribute(XQMAttribute newAttribute) {
    eSet(XMetaCorePackage.Literals.XQM_ATTRIBUTE_VALUE__ATTRIBUTE, newAttribute);
    return;
  }
} // XQMAttributeValueImpl
