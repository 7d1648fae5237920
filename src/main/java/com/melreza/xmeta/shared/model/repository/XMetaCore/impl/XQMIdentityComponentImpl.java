/*
 * Abstract base for the parts of an identity definition, holding only the reference back to the
 * XQMIdentityDefinition that contains it. XQMAttributeValueImpl and XQMComputedValueImpl extend it
 * and override eStaticClass.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityComponent;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;

import org.eclipse.emf.ecore.EClass;

/**
 * Model abstract implementation class: XQMIdentityComponent
 */
public abstract class XQMIdentityComponentImpl extends XMetaRepositoryObjectImpl implements
    XQMIdentityComponent {
  /**
   * The class is abstract, so this constructor runs only as part of building a concrete subclass.
   */
  protected XQMIdentityComponentImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Subclasses override this to report their own EClass; the containing-identity feature used
    // below belongs to this base EClass, so it stays valid for them too.
    return XMetaCorePackage.Literals.XQM_IDENTITY_COMPONENT;
  }

  /**
   * From XQMIdentityComponent
   */
  public XQMIdentityDefinition getContainingIdentity() {
    // Resolves proxies before casting, so a component loaded from a separate resource returns the
    // actual definition object.
    return (XQMIdentityDefinition) eGet(
        XMetaCorePackage.Literals.XQM_IDENTITY_COMPONENT__CONTAINING_IDENTITY, true);
  }

  public void setContainingIdentity(XQMIdentityDefinition newContainingIdentity) {
    eSet(XMetaCorePackage.Literals.XQM_IDENTITY_COMPONENT__CONTAINING_IDENTITY,
        newContainingIdentity);
    return;
  }
} // XQMIdentityComponentImpl
