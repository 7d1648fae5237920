/*
 * Implements a class mapping, tying a view class to its persistent classes and feature mappings
 * and recording the package mapping that holds it. Single-valued references have getter and setter
 * pairs through EMF eGet and eSet, while the two lists are read-only getters whose returned EList
 * is edited in place.
 */
package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassMapping;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Model implementation class: XQMClassMapping
 */
public class XQMClassMappingImpl extends XQMMappingElementImpl implements XQMClassMapping {
  protected XQMClassMappingImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return XMetaCorePackage.Literals.XQM_CLASS_MAPPING;
  }

  /**
   * From XQMClassMapping
   */
  public XQMPackageMapping getContainingPackage() {
    // This feature's type is XQMPackageMapping, not the XQMPackage that
    // XQMClass.getContainingPackage returns, even though the two method names match.
    return (XQMPackageMapping) eGet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__CONTAINING_PACKAGE,
        true);
  }

  public void setContainingPackage(XQMPackageMapping newContainingPackage) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__CONTAINING_PACKAGE, newContainingPackage);
    return;
  }

  /**
   * No setter is offered; mappings to several persistent classes are built by adding to this list.
   */
  public EList getPersistentClasses() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__PERSISTENT_CLASSES, true);
  }

  public EList getFeatureMappings() {
    return (EList) eGet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__FEATURE_MAPPINGS, true);
  }

  public XQMClass getViewClass() {
    return (XQMClass) eGet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__VIEW_CLASS, true);
  }

  /**
   * Only the reference is stored; nothing here checks that the view class is also listed in the
   * persistent classes.
   */
  public void setViewClass(XQMClass newViewClass) {
    eSet(XMetaCorePackage.Literals.XQM_CLASS_MAPPING__VIEW_CLASS, newViewClass);
    return;
  }
} // XQMClassMappingImpl
